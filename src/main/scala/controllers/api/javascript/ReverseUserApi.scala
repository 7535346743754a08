/*
 * Supplies JavaScript reverse routes for user-level endpoints: tokens, user creation, favorites,
 * admin user listing and state, and per-user issues and statistics. None of these URLs carries an
 * owner or project; they sit directly under the prefix and "-_-api/v1". Each favorite kind has a
 * GET listing route and a POST toggle route. The toggle route's single id is encoded and placed as
 * the last path segment.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}

package controllers.api.javascript {

import play.core.Router.JavascriptReverseRoute

import play.api.mvc.{ QueryStringBindable, PathBindable }

class ReverseUserApi {


def newToken : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.newToken",
  """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/users/token"})
      }
   """
)
                        

def getFoveriteIssues : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.getFoveriteIssues",
  """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/favoriteIssues"})
      }
   """
)
                        

def getFoveriteProjects : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.getFoveriteProjects",
  """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/favoriteProjects"})
      }
   """
)
                        

/**
 * The projectId is a String here, so encodeURIComponent is applied before the String unbinder,
 * unlike the Long post numbers in the board routes.
 */
def toggleFoveriteProject : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.toggleFoveriteProject",
  """
      function(projectId) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/favoriteProjects/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("projectId", encodeURIComponent(projectId))})
      }
   """
)
                        

/**
 * Shares the "-_-api/v1/admin/users" path with updateUserState. The GET here has no user segment,
 * while the PATCH appends the encoded user name.
 */
def users : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.users",
  """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/admin/users"})
      }
   """
)
                        

def getFoveriteOrganizations : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.getFoveriteOrganizations",
  """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/favoriteOrganizations"})
      }
   """
)
                        

def toggleFoveriteIssue : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.toggleFoveriteIssue",
  """
      function(issueId) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/favoriteIssues/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("issueId", encodeURIComponent(issueId))})
      }
   """
)
                        

def updateUserState : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.updateUserState",
  """
      function(user) {
      return _wA({method:"PATCH", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/admin/users/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("user", encodeURIComponent(user))})
      }
   """
)
                        

/**
 * Each of filter, page and pageNum is optional in the emitted function: a null argument becomes a
 * null entry in the _qS array rather than being unbound. The String filter and the Int page values
 * use their QueryStringBindable unbinders. Those unbinders receive the raw value with no
 * encodeURIComponent step, unlike the path arguments.
 */
def getIssuesByUser : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.getIssuesByUser",
  """
      function(filter,page,pageNum) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/user/issues" + _qS([(filter == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("filter", filter)), (page == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("page", page)), (pageNum == null ? null : (""" + implicitly[QueryStringBindable[Int]].javascriptUnbind + """)("pageNum", pageNum))])})
      }
   """
)
                        

def toggleFoveriteOrganization : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.toggleFoveriteOrganization",
  """
      function(organizationId) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/favoriteOrganizations/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("organizationId", encodeURIComponent(organizationId))})
      }
   """
)
                        

/**
 * Uses plural "users", unlike "user/issues" in getIssuesByUser. The encoded user name becomes the
 * segment between "/users/" and "/statistics".
 */
def statistics : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.statistics",
  """
      function(user) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/users/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("user", encodeURIComponent(user)) + "/statistics"})
      }
   """
)
                        

/**
 * Both newUser and newToken are POSTs under "-_-api/v1/users", differing only in the "/token"
 * suffix.
 */
def newUser : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.UserApi.newUser",
  """
      function() {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/users"})
      }
   """
)
                        

}

}
