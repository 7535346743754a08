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

  def usersJson(users: Iterable[User]): JsValue = JsArray(users.toSeq.sortBy(_.loginId).map(userJson))

  def loginIds(users: java.util.List[User]): Seq[String] = users.asScala.map(_.loginId).sorted
}
