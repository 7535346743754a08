/*
 * Builds the client-side JavaScript route functions for the board endpoints. Each def returns a
 * JavascriptReverseRoute that pairs the server action name with JavaScript source. That source
 * assembles the request URL and hands the method and URL to _wA. The Scala expressions spliced
 * between the string pieces are the imported prefix values and each PathBindable's
 * javascriptUnbind. They are evaluated whenever a def is called, so the emitted JavaScript carries
 * their results as literal text.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}

package controllers.api.javascript {

import play.core.Router.JavascriptReverseRoute

import play.api.mvc.PathBindable

class ReverseBoardApi {


/**
 * String arguments go through encodeURIComponent before their unbinder, while the Long number is
 * passed as is. For owner "a b", the unbinder receives "a%20b", and the number 7 lands between
 * "/posts/" and "/content".
 */
def updatePostingContent : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.BoardApi.updatePostingContent",
  """
      function(owner,projectName,number) {
      return _wA({method:"PATCH", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/owners/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("owner", encodeURIComponent(owner)) + "/projects/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("projectName", encodeURIComponent(projectName)) + "/posts/" + (""" + implicitly[PathBindable[Long]].javascriptUnbind + """)("number", number) + "/content"})
      }
   """
)
                        

def newPostings : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.BoardApi.newPostings",
  """
      function(owner,projectName) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/owners/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("owner", encodeURIComponent(owner)) + "/projects/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("projectName", encodeURIComponent(projectName)) + "/posts"})
      }
   """
)
                        

def newPostingComment : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.BoardApi.newPostingComment",
  """
      function(owner,projectName,number) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/owners/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("owner", encodeURIComponent(owner)) + "/projects/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("projectName", encodeURIComponent(projectName)) + "/posts/" + (""" + implicitly[PathBindable[Long]].javascriptUnbind + """)("number", number) + "/comments"})
      }
   """
)
                        

/**
 * Unlike the other post routes, the number follows "/postlabel/" directly with no "/posts/"
 * segment, and the method is POST rather than PATCH.
 */
def updatePostLabel : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.BoardApi.updatePostLabel",
  """
      function(owner,projectName,number) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/owners/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("owner", encodeURIComponent(owner)) + "/projects/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("projectName", encodeURIComponent(projectName)) + "/postlabel/" + (""" + implicitly[PathBindable[Long]].javascriptUnbind + """)("number", number)})
      }
   """
)
                        

/**
 * Only this route skips the "-_-api/v1" segment. The user and project values come right after the
 * prefix, followed by "/post/" and "/comment/", with both Long values appended unencoded.
 */
def updatePostingComment : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.BoardApi.updatePostingComment",
  """
      function(user,project,number,commentId) {
      return _wA({method:"PATCH", url:"""" + _prefix + { _defaultPrefix } + """" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("user", encodeURIComponent(user)) + "/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("project", encodeURIComponent(project)) + "/post/" + (""" + implicitly[PathBindable[Long]].javascriptUnbind + """)("number", number) + "/comment/" + (""" + implicitly[PathBindable[Long]].javascriptUnbind + """)("commentId", commentId)})
      }
   """
)
                        

}

}
