/*
 * Each method pairs a call to the matching BoardApi action with a HandlerDef and returns the two
 * together as a HandlerRef. The HandlerDef records the controller class, the action name, the
 * parameter types, the HTTP verb and a path template added to the route prefix imported as
 * _prefix. In the template, each $name<[^/]+> piece matches one non-empty path segment with no
 * slash. The arguments go only to the action call and are never written into the template, so
 * owner "a" still gives the literal text $owner<[^/]+>. No state is kept between calls.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package controllers.api.ref {
  class ReverseBoardApi() {
    /**
     * The Seq of classOf values lists String, String, Long in the same order as the action's
     * parameters, so it has to change whenever the action's signature changes.
     */
    def updatePostingContent(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.BoardApi.updatePostingContent(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.BoardApi", "updatePostingContent", Seq(classOf[String], classOf[String], classOf[Long]), "PATCH", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/posts/$number<[^/]+>/content""" }))
  
    def newPostings(owner:String, projectName:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.BoardApi.newPostings(owner, projectName), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.BoardApi", "newPostings", Seq(classOf[String], classOf[String]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/posts""" }))
  
    def newPostingComment(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.BoardApi.newPostingComment(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.BoardApi", "newPostingComment", Seq(classOf[String], classOf[String], classOf[Long]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/posts/$number<[^/]+>/comments""" }))
  
    /**
     * The label route puts postlabel before $number, not posts/$number/..., so the number is the
     * last segment.
     */
    def updatePostLabel(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.BoardApi.updatePostLabel(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.BoardApi", "updatePostLabel", Seq(classOf[String], classOf[String], classOf[Long]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/postlabel/$number<[^/]+>""" }))
  
    /**
     * This template follows _prefix directly, with no -_-api/v1 segment, and uses singular post/
     * and comment/; its four types end with two Longs, number and then commentId.
     */
    def updatePostingComment(user:String, project:String, number:Long, commentId:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.BoardApi.updatePostingComment(user, project, number, commentId), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.BoardApi", "updatePostingComment", Seq(classOf[String], classOf[String], classOf[Long], classOf[Long]), "PATCH", """""", _prefix + { """$user<[^/]+>/$project<[^/]+>/post/$number<[^/]+>/comment/$commentId<[^/]+>""" }))
  
  }
}
