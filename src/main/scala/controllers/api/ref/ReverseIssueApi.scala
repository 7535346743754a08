/*
 * Builds a HandlerRef for each IssueApi action by pairing the action call with a HandlerDef that
 * holds the controller name, action name, parameter types, verb and a path template added to
 * _prefix. Most templates sit under owners/$owner/projects/$projectName, and routes for a single
 * issue add $number as one more segment. Several routes share a template and differ only in their
 * verb string. String query arguments reach the action but have no placeholder in any template.
 * Each call builds new objects, and nothing is shared between methods.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package controllers.api.ref {
  class ReverseIssueApi() {
    /**
     * PUT on issues/$number. updateIssueState uses the same template with PATCH and getIssue with
     * GET, so only the verb string tells these three apart.
     */
    def updateIssue(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.updateIssue(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "updateIssue", Seq(classOf[String], classOf[String], classOf[Long]), "PUT", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>""" }))
  
    /**
     * This matches upvoteWeight in shape and differs only in the last path segment and the action
     * name.
     */
    def downvoteWeight(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.downvoteWeight(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "downvoteWeight", Seq(classOf[String], classOf[String], classOf[Long]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/downvoteWeight""" }))
  
    def updateIssueContent(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.updateIssueContent(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "updateIssueContent", Seq(classOf[String], classOf[String], classOf[Long]), "PATCH", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/content""" }))
  
    /**
     * The template puts issuelabel before $number, not issues/$number/..., in the same way as
     * updatePostLabel among the board routes.
     */
    def updateIssueLabel(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.updateIssueLabel(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "updateIssueLabel", Seq(classOf[String], classOf[String], classOf[Long]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issuelabel/$number<[^/]+>""" }))
  
    /**
     * There is no owner or project. The template is the fixed path -_-api/v1/translation, and the
     * type list is empty to match the action, which takes no arguments.
     */
    def translate(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.translate(), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "translate", Seq(), "POST", """""", _prefix + { """-_-api/v1/translation""" }))
  
    /**
     * The type list has three Strings but the template has only two placeholders. For example,
     * findAssignableUsersOfProject("a", "b", "x") records a path ending in /assignableUsers with
     * no trace of "x", which travels only through the action call.
     */
    def findAssignableUsersOfProject(owner:String, projectName:String, query:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.findAssignableUsersOfProject(owner, projectName, query), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "findAssignableUsersOfProject", Seq(classOf[String], classOf[String], classOf[String]), "GET", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/assignableUsers""" }))
  
    /**
     * PATCH on the same template as updateIssue (PUT) and getIssue (GET).
     */
    def updateIssueState(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.updateIssueState(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "updateIssueState", Seq(classOf[String], classOf[String], classOf[Long]), "PATCH", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>""" }))
  
    /**
     * The method name string keeps the action's spelling, commentNotiRecivers, while the path uses
     * commentNotiReceivers, so renaming one does not rename the other.
     */
    def commentNotiRecivers(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.commentNotiRecivers(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "commentNotiRecivers", Seq(classOf[String], classOf[String], classOf[Long]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/commentNotiReceivers""" }))
  
    def newIssueComment(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.newIssueComment(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "newIssueComment", Seq(classOf[String], classOf[String], classOf[Long]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/comments""" }))
  
    def detectChange(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.detectChange(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "detectChange", Seq(classOf[String], classOf[String], classOf[Long]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/detectChange""" }))
  
    /**
     * POST on the issues collection itself, with only owner and projectName, because a new issue
     * has no number yet.
     */
    def newIssues(owner:String, projectName:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.newIssues(owner, projectName), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "newIssues", Seq(classOf[String], classOf[String]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues""" }))
  
    /**
     * The two Long types come in the order number, then commentId, matching the nesting of
     * comments/$commentId under issues/$number.
     */
    def updateIssueComment(owner:String, projectName:String, number:Long, commentId:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.updateIssueComment(owner, projectName, number, commentId), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "updateIssueComment", Seq(classOf[String], classOf[String], classOf[Long], classOf[Long]), "PUT", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/comments/$commentId<[^/]+>""" }))
  
    /**
     * The type order String, String, Long, String follows the action's parameters. query has no
     * placeholder, so it reaches the action only as an argument.
     */
    def findAssignableUsers(owner:String, projectName:String, number:Long, query:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.findAssignableUsers(owner, projectName, number, query), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "findAssignableUsers", Seq(classOf[String], classOf[String], classOf[Long], classOf[String]), "GET", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/assignableUsers""" }))
  
    /**
     * imports is a literal segment where per-issue routes have $number, and [^/]+ would also match
     * the text imports. The POST verb differs from the GET, PUT and PATCH recorded for
     * issues/$number.
     */
    def imports(owner:String, projectName:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.imports(owner, projectName), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "imports", Seq(classOf[String], classOf[String]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/imports""" }))
  
    /**
     * The same shape as findAssignableUsers: query reaches only the action, and the path ends in
     * sharableUsers.
     */
    def findSharableUsers(owner:String, projectName:String, number:Long, query:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.findSharableUsers(owner, projectName, number, query), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "findSharableUsers", Seq(classOf[String], classOf[String], classOf[Long], classOf[String]), "GET", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/sharableUsers""" }))
  
    def getIssue(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.getIssue(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "getIssue", Seq(classOf[String], classOf[String], classOf[Long]), "GET", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>""" }))
  
    /**
     * The action name findSharerByloginIds and the path segment findSharer differ, and each string
     * is kept separately in the HandlerDef.
     */
    def findSharerByloginIds(owner:String, projectName:String, number:Long, query:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.findSharerByloginIds(owner, projectName, number, query), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "findSharerByloginIds", Seq(classOf[String], classOf[String], classOf[Long], classOf[String]), "GET", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/findSharer""" }))
  
    /**
     * The method name keeps the spelling updateAssginees, while the path segment is assignees.
     */
    def updateAssginees(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.updateAssginees(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "updateAssginees", Seq(classOf[String], classOf[String], classOf[Long]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/assignees""" }))
  
    def upvoteWeight(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.upvoteWeight(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "upvoteWeight", Seq(classOf[String], classOf[String], classOf[Long]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/upvoteWeight""" }))
  
    /**
     * A POST to issues/$number/share. The GET lookups findSharableUsers and findSharerByloginIds
     * sit on other segments under the same issue.
     */
    def updateSharer(owner:String, projectName:String, number:Long): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      controllers.api.IssueApi.updateSharer(owner, projectName, number), HandlerDef(this.getClass.getClassLoader, "", "controllers.api.IssueApi", "updateSharer", Seq(classOf[String], classOf[String], classOf[Long]), "POST", """""", _prefix + { """-_-api/v1/owners/$owner<[^/]+>/projects/$projectName<[^/]+>/issues/$number<[^/]+>/share""" }))
  
  }
}
