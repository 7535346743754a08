package controllers.api

import models._
import play.api.libs.json._
import play.api.mvc._
import scala.collection.JavaConverters._

/**
 * What every API controller shares: the current user of a request (the token in
 * "Authorization: token <token>" of an ACTIVE user), the error answers {"error": reason}, and
 * the lookups that answer 404. An action ends early by throwing the answer as a Halt.
 */
trait ApiController extends Controller {

  class Halt(val result: Result) extends RuntimeException(null, null, false, false)

  def error(status: Status, reason: String): Result = status(Json.obj("error" -> reason))

  def halt(status: Status, reason: String): Nothing = throw new Halt(error(status, reason))

  def currentUser(request: RequestHeader): Option[User] =
    request.headers.get(AUTHORIZATION).filter(_.startsWith("token ")).map(_.substring(6).trim).filter(_.nonEmpty)
      .flatMap(token => Option(User.find.where().eq("token", token).findUnique())).filter(_.state == User.Active)

  def Api(f: Request[AnyContent] => Result): Action[AnyContent] = Action { request =>
    try f(request) catch { case halted: Halt => halted.result }
  }

  /** An action for a signed-in user: 401 without a valid token. */
  def UserAction(f: (User, Request[AnyContent]) => Result): Action[AnyContent] = Api { request =>
    f(currentUser(request).getOrElse(halt(Unauthorized, "a valid token is required")), request)
  }

  /** An action for the site admin: 401 without a valid token, 403 for anyone else. */
  def AdminAction(f: (User, Request[AnyContent]) => Result): Action[AnyContent] = UserAction { (user, request) =>
    if (!user.siteAdmin) halt(Forbidden, "only the site admin may do this")
    f(user, request)
  }

  def jsonBody(request: Request[AnyContent]): JsValue = request.body.asJson.getOrElse(halt(BadRequest, "a JSON body is required"))

  /** A required text field: 400 when it is missing or blank. */
  def text(json: JsValue, field: String): String =
    (json \ field).asOpt[String].filter(_.trim.nonEmpty).getOrElse(halt(BadRequest, field + " is required"))

  def strings(json: JsValue, field: String): Seq[String] =
    (json \ field).asOpt[Seq[String]].getOrElse(halt(BadRequest, field + " must be a list of strings"))

  def found[A](value: A, what: String): A = Option(value).getOrElse(halt(NotFound, "no such " + what))

  def project(owner: String, projectName: String): Project = found(Project.findByName(owner, projectName), "project")

  def user(loginId: String): User = found(User.findByLoginId(loginId), "user")

  def userJson(user: User): JsObject = Json.obj("loginId" -> user.loginId, "name" -> user.name)

  /** The user json of each user once, ordered by loginId. */
  def usersJson(users: Iterable[User]): JsValue = JsArray(users.groupBy(_.id).values.map(_.head).toSeq.sortBy(_.loginId).map(userJson))

  def loginIds(users: java.util.List[User]): Seq[String] = users.asScala.map(_.loginId).sorted

  def article[A <: Article](finder: com.avaje.ebean.Query[A], project: Project, number: Long): A =
    found(finder.where().eq("project", project).eq("number", number).findUnique(), "number")

  def labelNames(article: Article): Seq[String] = article.labels.asScala.map(_.name).sorted

  def commentJson(comment: Comment): JsObject = Json.obj("id" -> comment.id.longValue, "author" -> comment.author.loginId, "body" -> comment.body)

  /** The posting json; the issue json adds to it. */
  def articleJson(article: Article): JsObject = Json.obj("number" -> article.number.longValue, "title" -> article.title,
    "body" -> article.body, "author" -> article.author.loginId, "createdDate" -> article.createdDate.getTime,
    "updatedDate" -> article.updatedDate.getTime, "labels" -> labelNames(article),
    "comments" -> Comment.of(article).asScala.map(comment => commentJson(comment) + ("createdDate" -> JsNumber(comment.createdDate.getTime))))

  def issueJson(issue: Issue): JsObject = articleJson(issue) ++ Json.obj("state" -> issue.state, "weight" -> issue.weight,
    "milestone" -> Option(issue.milestone).map(_.title), "assignees" -> loginIds(issue.assignees), "sharers" -> loginIds(issue.sharers))

  /** Saves a new issue or posting under the next number of its project and kind. */
  def create[A <: Article](article: A, finder: play.db.ebean.Model.Finder[java.lang.Long, A], project: Project, title: String, body: String, author: User): A = {
    article.project = project
    article.number = Article.nextNumber(finder, project)
    article.title = title
    article.body = body
    article.author = author
    article.createdDate = new java.util.Date
    article.updatedDate = article.createdDate
    article.save()
    article
  }

  /** Creates the issues or postings of a list of {title, body}: 400, and none saved, when one lacks a title. */
  def createAll[A <: Article](request: Request[AnyContent], finder: play.db.ebean.Model.Finder[java.lang.Long, A], project: Project, author: User)(make: => A): Result = {
    val drafts = jsonBody(request).asOpt[Seq[JsValue]].getOrElse(halt(BadRequest, "a list of {title, body} is required"))
      .map(draft => (text(draft, "title"), (draft \ "body").asOpt[String].getOrElse("")))
    Created(JsArray(drafts.map { case (title, body) =>
      val article = create(make, finder, project, title, body, author)
      Json.obj("number" -> article.number.longValue, "title" -> article.title)
    }))
  }

  def touch(article: Article): Unit = {
    article.updatedDate = new java.util.Date
    article.update()
  }

  def updateContent(article: Article, request: Request[AnyContent]): Result = {
    article.body = text(jsonBody(request), "body")
    touch(article)
    Ok(Json.obj("number" -> article.number.longValue, "body" -> article.body))
  }

  def labelsByName(project: Project): Map[String, Label] = Label.ofProject(project).asScala.map(label => label.name -> label).toMap

  /** Sets the labels of an issue or posting by name from its project's labels: 400 for another name. */
  def updateLabels(article: Article, request: Request[AnyContent]): Result = {
    val byName = labelsByName(article.project)
    val labels = strings(jsonBody(request), "labels").map(name => byName.getOrElse(name, halt(BadRequest, "no label " + name)))
    article.labels = new java.util.ArrayList(labels.asJava)
    touch(article)
    Ok(Json.obj("number" -> article.number.longValue, "labels" -> labelNames(article)))
  }

  def addComment(user: User, article: Article, request: Request[AnyContent]): Result =
    Created(commentJson(Comment.on(article, text(jsonBody(request), "body"), user)))

  /** Edits a comment of the article: 404 for a comment of another, 403 unless its author or the site admin. */
  def updateComment(user: User, article: Article, commentId: Long, request: Request[AnyContent]): Result = {
    val comment = found(Comment.findOn(article, commentId), "comment")
    if (comment.author.id != user.id && !user.siteAdmin) halt(Forbidden, "only its author or the site admin may edit a comment")
    comment.body = text(jsonBody(request), "body")
    comment.update()
    Ok(commentJson(comment))
  }
}
