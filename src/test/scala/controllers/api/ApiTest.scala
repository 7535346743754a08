package controllers.api

import models.User
import play.api.libs.json._
import play.api.mvc._
import play.api.test._
import play.api.test.Helpers._
import scala.concurrent.Future

/**
 * Runs requests through the application's router on an in-memory database.
 */
trait ApiTest {

  def withApp[T](block: => T): T = running(FakeApplication(additionalConfiguration = inMemoryDatabase()))(block)

  def call(method: String, path: String, body: JsValue = null, token: String = null): Future[Result] = {
    val request = FakeRequest(method, path).withHeaders(Option(token).map(t => AUTHORIZATION -> ("token " + t)).toSeq: _*)
    (if (body == null) route(request) else route(request.withJsonBody(body))).getOrElse(sys.error("no route for " + path))
  }

  /** The path of the project "web" of alice, which aliceWithProject makes. */
  val P = "/-_-api/v1/owners/alice/projects/web"

  /** Signs alice up (the site admin, being the first user), makes her project "web"; returns her token. */
  def aliceWithProject(): String = {
    val token = signUp("alice")
    status(call("POST", "/-_-api/v1/owners/alice/projects", Json.obj("name" -> "web"), token))
    token
  }

  /** A user signed up and given a token through the routes; returns the token. */
  def signUp(loginId: String): String = {
    status(call("POST", "/-_-api/v1/users", Json.obj("loginId" -> loginId, "password" -> "secret", "name" -> loginId.capitalize, "email" -> (loginId + "@example.com"))))
    (contentAsJson(call("POST", "/-_-api/v1/users/token", Json.obj("loginId" -> loginId, "password" -> "secret"))) \ "token").as[String]
  }

  /** A user saved through the model, with a token of its own; returns the token. */
  def saveUser(loginId: String, siteAdmin: Boolean = false): String = {
    val user = new User
    user.loginId = loginId
    user.name = loginId.capitalize
    user.siteAdmin = siteAdmin
    user.token = "token-" + loginId
    user.save()
    user.token
  }
}
