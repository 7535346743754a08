/*
 * Each method pairs a UserApi action call with a HandlerDef holding the controller, action name,
 * parameter types, verb and a path template added to _prefix, and returns them as a HandlerRef.
 * None of these templates has an owner or project segment. Each favorite kind uses a fixed path
 * for its GET list and the same path plus one id segment for its POST toggle. Admin routes sit
 * under -_-api/v1/admin/users. No state is shared between methods.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package controllers.api.ref {
  class ReverseUserApi() {
    /**
     * token is a literal segment under users, next to newUser's POST on users and statistics under
     * users/$user.
     */
    def newToken(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.newToken(), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "newToken", Seq(), "POST", """""", _prefix + { """-_-api/v1/users/token""" }))
  
    /**
     * The action and method name strings are spelled Foverite, while the path says favoriteIssues,
     * and each spelling is recorded separately.
     */
    def getFoveriteIssues(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.getFoveriteIssues(), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "getFoveriteIssues", Seq(), "GET", """""", _prefix + { """-_-api/v1/favoriteIssues""" }))
  
    def getFoveriteProjects(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.getFoveriteProjects(), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "getFoveriteProjects", Seq(), "GET", """""", _prefix + { """-_-api/v1/favoriteProjects""" }))
  
    /**
     * Adds $projectId<[^/]+> to the favoriteProjects list path. The single String type matches the
     * one placeholder, and the verb is POST, not the list's GET.
     */
    def toggleFoveriteProject(projectId:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.toggleFoveriteProject(projectId), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "toggleFoveriteProject", Seq(classOf[String]), "POST", """""", _prefix + { """-_-api/v1/favoriteProjects/$projectId<[^/]+>""" }))
  
    /**
     * No parameters, so the type list is empty. The path is the admin collection that
     * updateUserState extends with $user.
     */
    def users(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.users(), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "users", Seq(), "GET", """""", _prefix + { """-_-api/v1/admin/users""" }))
  
    def getFoveriteOrganizations(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.getFoveriteOrganizations(), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "getFoveriteOrganizations", Seq(), "GET", """""", _prefix + { """-_-api/v1/favoriteOrganizations""" }))
  
    def toggleFoveriteIssue(issueId:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.toggleFoveriteIssue(issueId), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "toggleFoveriteIssue", Seq(classOf[String]), "POST", """""", _prefix + { """-_-api/v1/favoriteIssues/$issueId<[^/]+>""" }))
  
    /**
     * PATCH on admin/users/$user. user is a String segment and the only argument.
     */
    def updateUserState(user:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.updateUserState(user), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "updateUserState", Seq(classOf[String]), "PATCH", """""", _prefix + { """-_-api/v1/admin/users/$user<[^/]+>""" }))
  
    /**
     * The types are String, Int, Int, in the order filter, page, pageNum. None of the three has a
     * placeholder in the fixed path -_-api/v1/user/issues, which uses the singular user, not
     * users.
     */
    def getIssuesByUser(filter:String, page:Int, pageNum:Int): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.getIssuesByUser(filter, page, pageNum), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "getIssuesByUser", Seq(classOf[String], classOf[Int], classOf[Int]), "GET", """""", _prefix + { """-_-api/v1/user/issues""" }))
  
    /**
     * The same shape as the project and issue toggles: the list path plus one $organizationId
     * segment, with POST.
     */
    def toggleFoveriteOrganization(organizationId:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.toggleFoveriteOrganization(organizationId), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "toggleFoveriteOrganization", Seq(classOf[String]), "POST", """""", _prefix + { """-_-api/v1/favoriteOrganizations/$organizationId<[^/]+>""" }))
  
    /**
     * GET on users/$user/statistics, where $user takes any segment without a slash.
     */
    def statistics(user:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.statistics(user), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "statistics", Seq(classOf[String]), "GET", """""", _prefix + { """-_-api/v1/users/$user<[^/]+>/statistics""" }))
  
    /**
     * No arguments. POST on the bare users collection, separate from the admin/users listing.
     */
    def newUser(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.UserApi.newUser(), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.UserApi", "newUser", Seq(), "POST", """""", _prefix + { """-_-api/v1/users""" }))
  
  }
}
