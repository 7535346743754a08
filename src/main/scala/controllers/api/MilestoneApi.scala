package controllers.api

object MilestoneApi extends ApiController {

  def newMilestone(owner: String,  projectName: String) = Api { _ => error(NotImplemented, "not implemented yet") }
}
