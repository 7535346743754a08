/*
 * Supplies JavaScript reverse routes for project endpoints: label and project creation as POST,
 * and exports and title-head lookup as GET. Each emitted function joins the prefix,
 * "-_-api/v1/owners/" and the encoded owner and project segments, then returns the method and URL
 * through _wA. Only titleHeads adds a query string.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}

package controllers.api.javascript {

import play.core.Router.JavascriptReverseRoute

import play.api.mvc.{ QueryStringBindable, PathBindable }

class ReverseProjectApi {


/**
 * The query argument goes through the String query-string unbinder into the array given to _qS. A
 * null query puts null in that array instead of calling the unbinder, while the path arguments get
 * no such check.
 */
def titleHeads : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.ProjectApi.titleHeads",
  """
      function(owner,projectName,query) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/owners/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("owner", encodeURIComponent(owner)) + "/projects/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("projectName", encodeURIComponent(projectName)) + "/titleHeads" + _qS([(query == null ? null : (""" + implicitly[QueryStringBindable[String]].javascriptUnbind + """)("query", query))])})
      }
   """
)
                        

def newLabel : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.ProjectApi.newLabel",
  """
      function(owner,projectName) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/owners/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("owner", encodeURIComponent(owner)) + "/projects/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("projectName", encodeURIComponent(projectName)) + "/labels"})
      }
   """
)
                        

def exports : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.ProjectApi.exports",
  """
      function(owner,projectName) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/owners/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("owner", encodeURIComponent(owner)) + "/projects/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("projectName", encodeURIComponent(projectName)) + "/exports"})
      }
   """
)
                        

/**
 * Takes only the owner, so the URL stops at "/projects" with no project segment.
 */
def newProject : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.ProjectApi.newProject",
  """
      function(owner) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/owners/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("owner", encodeURIComponent(owner)) + "/projects"})
      }
   """
)
                        

}

}
