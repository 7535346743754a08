/*
 * Returns a HandlerRef for the GlobalApi hello action, which takes no arguments, recorded as GET
 * on _prefix plus -_-api/v1/hello.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package controllers.api.ref {
  class ReverseGlobalApi() {
    def hello(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.GlobalApi.hello(), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.GlobalApi", "hello", Seq(), "GET", """""", _prefix + { """-_-api/v1/hello""" }))
  
  }
}
