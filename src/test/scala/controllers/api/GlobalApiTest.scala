/*
 * Checks that the hello route answers an anonymous caller with a null loginId and names the user
 * whose token, stored straight on the model by saveUser, is sent.
 */
package controllers.api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.test.Helpers._

class GlobalApiTest extends ApiTest {

  @Test def helloNamesTheCurrentUser(): Unit = withApp {
    val anonymous = call("GET", "/-_-api/v1/hello")
    assertEquals(OK, status(anonymous))
    assertEquals(Json.obj("message" -> "hello", "loginId" -> JsNull), contentAsJson(anonymous))
    val token = saveUser("alice")
    assertEquals(JsString("alice"), contentAsJson(call("GET", "/-_-api/v1/hello", token = token)) \ "loginId")
  }
}
