/*
 * Builds the reverse-routing Call for a GET hello endpoint under the route prefix.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.api.mvc._

package controllers.api {

  class ReverseGlobalApi {
    

    def hello(): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "-_-api/v1/hello")
    }
  
  }

}
