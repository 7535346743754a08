/*
 * Returns a HandlerRef for MilestoneApi's newMilestone, recorded as a POST on the project's
 * milestones path with two String parameters, owner and then projectName.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package controllers.api.ref {
  class ReverseMilestoneApi() {
    def newMilestone(owner:String, projectName:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.MilestoneApi.newMilestone(owner, projectName), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.MilestoneApi", "newMilestone", Seq(classOf[String], classOf[String]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/milestones""" }))
  
  }
}
