/*
 * Returns a HandlerRef for WatcherApi's getWatchers. Unlike the other templates, $number<[0-9]+>
 * admits only digits, so posts/12/watchers fits the pattern but posts/abc/watchers does not.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package controllers.api.ref {
  class ReverseWatcherApi() {
    def getWatchers(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.WatcherApi.getWatchers(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.WatcherApi", "getWatchers", Seq(classOf[String], classOf[String], classOf[Long]), "GET", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/posts/$number<[0-9]+>/watchers""" }))
  
  }
}
