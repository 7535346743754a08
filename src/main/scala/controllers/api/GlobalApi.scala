/*
 * Greets any caller, adding the loginId only when its token is valid.
 */
package controllers.api

import play.api.libs.json._

object GlobalApi extends ApiController {

  def hello() = Api { request =>
    Ok(Json.obj("message" -> "hello", "loginId" -> currentUser(request).map(_.loginId)))
  }
}
