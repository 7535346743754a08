/*
 * Each method pairs a ProjectApi action call with a HandlerDef giving the controller, action name,
 * parameter types, verb and a path template added to _prefix, and returns them as a HandlerRef.
 * Three routes sit under owners/$owner/projects/$projectName. newProject stops at
 * owners/$owner/projects, because the project name is not yet part of the path.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package controllers.api.ref {
  class ReverseProjectApi() {
    /**
     * The type list has three Strings but the template has two placeholders. query is passed only
     * to the action, for example titleHeads("a", "b", "x") still records a path ending in
     * /titleHeads.
     */
    def titleHeads(owner:String, projectName:String, query:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.ProjectApi.titleHeads(owner, projectName, query), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.ProjectApi", "titleHeads", Seq(classOf[String], classOf[String], classOf[String]), "GET", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/titleHeads""" }))
  
    def newLabel(owner:String, projectName:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.ProjectApi.newLabel(owner, projectName), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.ProjectApi", "newLabel", Seq(classOf[String], classOf[String]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/labels""" }))
  
    /**
     * GET, unlike the other three routes in this class, which are POST.
     */
    def exports(owner:String, projectName:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.ProjectApi.exports(owner, projectName), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.ProjectApi", "exports", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/exports""" }))
  
    /**
     * A single String parameter, because only the owner appears in the path.
     */
    def newProject(owner:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.ProjectApi.newProject(owner), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.ProjectApi", "newProject", Seq(classOf[String]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects""" }))
  
  }
}
