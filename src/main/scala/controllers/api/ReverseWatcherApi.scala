/*
 * Builds the GET Call that lists the watchers of a post. Owner and project name are encoded as
 * path segments, and the Long post number goes through its path binder after "/posts/".
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc._

package controllers.api {

  class ReverseWatcherApi {
    

    def getWatchers(owner:String, projectName:String, number:Long): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "-_-api/v1/owners/" + implicitly[PathBindable[String]].unbind("owner", dynamicString(owner)) + "/projects/" + implicitly[PathBindable[String]].unbind("projectName", dynamicString(projectName)) + "/posts/" + implicitly[PathBindable[Long]].unbind("number", number) + "/watchers")
    }
  
  }

}
