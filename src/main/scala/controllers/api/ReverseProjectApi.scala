/*
 * Builds reverse-routing Calls for project endpoints, each joining the imported route prefixes
 * with an owner path segment and, for most, a project name segment. Each method only pairs an HTTP
 * method with a composed URL string; nothing is sent.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc._

package controllers.api {

  class ReverseProjectApi {
    

    def titleHeads(owner:String, projectName:String, query:String = ""): Call = {
      // An empty query yields no parameter, so titleHeads("a", "b") ends at "/titleHeads" with no
      // question mark, while query "x" appends "?query=x".
      Call("GET", _prefix + { _defaultPrefix } + "-_-api/v1/owners/" + implicitly[PathBindable[String]].unbind("owner", dynamicString(owner)) + "/projects/" + implicitly[PathBindable[String]].unbind("projectName", dynamicString(projectName)) + "/titleHeads" + queryString(List(if(query == "") None else Some(implicitly[QueryStringBindable[String]].unbind("query", query)))))
    }
  
    def newLabel(owner:String, projectName:String): Call = {
      Call("POST", _prefix + { _defaultPrefix } + "-_-api/v1/owners/" + implicitly[PathBindable[String]].unbind("owner", dynamicString(owner)) + "/projects/" + implicitly[PathBindable[String]].unbind("projectName", dynamicString(projectName)) + "/labels")
    }
  
    def exports(owner:String, projectName:String): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "-_-api/v1/owners/" + implicitly[PathBindable[String]].unbind("owner", dynamicString(owner)) + "/projects/" + implicitly[PathBindable[String]].unbind("projectName", dynamicString(projectName)) + "/exports")
    }
  
    def newProject(owner:String): Call = {
      Call("POST", _prefix + { _defaultPrefix } + "-_-api/v1/owners/" + implicitly[PathBindable[String]].unbind("owner", dynamicString(owner)) + "/projects")
    }
  
  }

}
