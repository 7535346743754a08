/*
 * Builds reverse-routing Calls for user, favorite and admin endpoints, each a method-and-URL pair
 * under the imported route prefix. Methods with an id argument put it into the URL as a single
 * encoded path segment; the rest are fixed paths.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc._

package controllers.api {

  class ReverseUserApi {
    

    def newToken(): Call = {
      // Posts to a fixed path under "users/", distinct from newUser, which posts to "users"
      // itself.
      Call("POST", _prefix + { _defaultPrefix } + "-_-api/v1/users/token")
    }
  
    def getFoveriteIssues(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "-_-api/v1/favoriteIssues")
    }
  
    def getFoveriteProjects(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "-_-api/v1/favoriteProjects")
    }
  
    def toggleFoveriteProject(projectId:String): Call = {
      Call("POST", _prefix + { _defaultPrefix } + "-_-api/v1/favoriteProjects/" + implicitly[PathBindable[String]].unbind("projectId", dynamicString(projectId)))
    }
  
    def users(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "-_-api/v1/admin/users")
    }
  
    def getFoveriteOrganizations(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "-_-api/v1/favoriteOrganizations")
    }
  
    def toggleFoveriteIssue(issueId:String): Call = {
      Call("POST", _prefix + { _defaultPrefix } + "-_-api/v1/favoriteIssues/" + implicitly[PathBindable[String]].unbind("issueId", dynamicString(issueId)))
    }
  
    def updateUserState(user:String): Call = {
      // Uses PATCH on the same admin users path that users() reads with GET, adding the user as a
      // trailing segment.
      Call("PATCH", _prefix + { _defaultPrefix } + "-_-api/v1/admin/users/" + implicitly[PathBindable[String]].unbind("user", dynamicString(user)))
    }
  
    // Parameters left at their default values are omitted from the query string
    def getIssuesByUser(filter:String = "assigned", page:Int = 1, pageNum:Int = 10): Call = {
      // For example, getIssuesByUser(page = 2) gives "-_-api/v1/user/issues?page=2" after the
      // prefixes, while getIssuesByUser() with all defaults gives no query string at all.
      Call("GET", _prefix + { _defaultPrefix } + "-_-api/v1/user/issues" + queryString(List(if(filter == "assigned") None else Some(implicitly[QueryStringBindable[String]].unbind("filter", filter)), if(page == 1) None else Some(implicitly[QueryStringBindable[Int]].unbind("page", page)), if(pageNum == 10) None else Some(implicitly[QueryStringBindable[Int]].unbind("pageNum", pageNum)))))
    }
  
    def toggleFoveriteOrganization(organizationId:String): Call = {
      Call("POST", _prefix + { _defaultPrefix } + "-_-api/v1/favoriteOrganizations/" + implicitly[PathBindable[String]].unbind("organizationId", dynamicString(organizationId)))
    }
  
    def statistics(user:String): Call = {
      // The user value lands between "users/" and "/statistics", so its encoding affects only that
      // middle segment.
      Call("GET", _prefix + { _defaultPrefix } + "-_-api/v1/users/" + implicitly[PathBindable[String]].unbind("user", dynamicString(user)) + "/statistics")
    }
  
    def newUser(): Call = {
      Call("POST", _prefix + { _defaultPrefix } + "-_-api/v1/users")
    }
  
  }

}
