package controllers.api

object ProjectApi extends ApiController {

  def titleHeads(owner: String,  projectName: String,  query: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def newLabel(owner: String,  projectName: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def exports(owner: String,  projectName: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def newProject(owner: String) = Api { _ => error(NotImplemented, "not implemented yet") }
}
