/*
 * Supplies one JavaScript reverse route: a no-argument GET whose URL is the application prefix
 * followed by "-_-api/v1/hello", wrapped by _wA.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}

package controllers.api.javascript {

import play.core.Router.JavascriptReverseRoute

class ReverseGlobalApi {


def hello : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.GlobalApi.hello",
  """
      function() {
      return _wA({method:"GET", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/hello"})
      }
   """
)
                        

}

}
