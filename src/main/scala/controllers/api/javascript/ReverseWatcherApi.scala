/*
 * Supplies the JavaScript reverse route for listing a post's watchers. It is a GET that nests the
 * encoded owner and project name, then the unencoded Long post number, under
 * ".../owners/{owner}/projects/{projectName}/posts/{number}/watchers", returned through _wA.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}

package controllers.api.javascript {

import play.core.Router.JavascriptReverseRoute

import play.api.mvc.PathBindable

class ReverseWatcherApi {


def getWatchers : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.WatcherApi.getWatchers",
  """
      function(owner,projectName,number) {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/owners/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("owner", encodeURIComponent(owner)) + "/projects/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("projectName", encodeURIComponent(projectName)) + "/posts/" + (""" + implicitly[PathBindable[Long]].javascriptUnbind + """)("number", number) + "/watchers"})
      }
   """
)
                        

}

}
