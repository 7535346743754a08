/*
 * Builds the reverse-routing Call for creating a milestone. The owner and project name go into the
 * URL as encoded path segments after the shared route prefix.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc._

package controllers.api {

  class ReverseMilestoneApi {
    

    def newMilestone(owner:String, projectName:String): Call = {
      Call("POST", _prefix + { _defaultPrefix } + "-_-api/v1/owners/" + implicitly[PathBindable[String]].unbind("owner", dynamicString(owner)) + "/projects/" + implicitly[PathBindable[String]].unbind("projectName", dynamicString(projectName)) + "/milestones")
    }
  
  }

}
