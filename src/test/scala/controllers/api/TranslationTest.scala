/*
 * Checks the translation route against a local translation service started on a free port: a good
 * request is translated, a blank text gets 400, and any failure of the service, whether an error
 * answer or no answer at all, gets 502.
 */
package controllers.api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.test._
import play.api.test.Helpers._

class TranslationTest extends ApiTest {

  /**
   * Each call starts its own application with translation.url pointed at the given url and posts
   * without a token.
   */
  def translate(url: String, body: JsValue): (Int, JsValue) =
    running(FakeApplication(additionalConfiguration = inMemoryDatabase() + ("translation.url" -> url))) {
      val result = call("POST", "/-_-api/v1/translation", body)
      (status(result), contentAsJson(result))
    }

  @Test def translatesThroughTheService(): Unit = {
    val service = stubs.TranslationService.start(0)
    val url = "http://127.0.0.1:" + service.getAddress.getPort + "/translate"
    val request = Json.obj("text" -> "Hello world", "source" -> "en", "target" -> "es")
    try {
      assertEquals((OK, Json.obj("text" -> "hola mundo")), translate(url, request))
      assertEquals(BAD_REQUEST, translate(url, Json.obj("text" -> " ", "target" -> "es"))._1)
      assertEquals(BAD_GATEWAY, translate(url, Json.obj("text" -> "hello", "target" -> "xx"))._1)
    } finally service.stop(0)
    // Once the service is stopped, nothing answers at that url, so the route gives 502.
    assertEquals(BAD_GATEWAY, translate(url, request)._1)
  }
}
