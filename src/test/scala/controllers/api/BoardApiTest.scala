/*
 * Drives the posting routes end to end: numbered creation, body edits, labels, comments, watchers,
 * and the 400, 401, 403 and 404 answers. Each test runs in a fresh in-memory application that
 * withPosting prepares.
 */
package controllers.api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.test.Helpers._

class BoardApiTest extends ApiTest {

  /**
   * Issue 1 is filed before every test, yet the first posting is still numbered 1, and posting 1
   * gives 404 until a posting is made, so posting numbers and lookups stay apart from issue ones.
   */
  def withPosting[T](block: String => T): T = withApp {
    val token = aliceWithProject()
    status(call("POST", P + "/issues", Json.arr(Json.obj("title" -> "an issue")), token))
    block(token)
  }

  @Test def postingsContentCommentsAndLabels(): Unit = withPosting { token =>
    val created = call("POST", P + "/posts", Json.arr(Json.obj("title" -> "news", "body" -> "old")), token)
    assertEquals((CREATED, Seq(JsNumber(1))), (status(created), contentAsJson(created) \\ "number"))
    assertEquals(JsString("new"), contentAsJson(call("PATCH", P + "/posts/1/content", Json.obj("body" -> "new"), token)) \ "body")
    status(call("POST", P + "/labels", Json.obj("name" -> "info"), token))
    // Labels must already exist in the project: info was made just before, while the unknown nope
    // gets 400.
    assertEquals(Json.arr("info"), contentAsJson(call("POST", P + "/postlabel/1", Json.obj("labels" -> Json.arr("info")), token)) \ "labels")
    assertEquals(BAD_REQUEST, status(call("POST", P + "/postlabel/1", Json.obj("labels" -> Json.arr("nope")), token)))
    val comment = call("POST", P + "/posts/1/comments", Json.obj("body" -> "nice"), token)
    assertEquals(CREATED, status(comment))
    // Comments are edited through the page path /alice/web/post/1/comment/{id}, outside the API
    // prefix, using the id that the create call returned.
    val path = "/alice/web/post/1/comment/" + (contentAsJson(comment) \ "id").as[Long]
    assertEquals(JsString("nicer"), contentAsJson(call("PATCH", path, Json.obj("body" -> "nicer"), token)) \ "body")
    // bob, who did not write the comment, gets 403; an id with no comment gets 404.
    assertEquals(FORBIDDEN, status(call("PATCH", path, Json.obj("body" -> "mine"), signUp("bob"))))
    assertEquals(NOT_FOUND, status(call("PATCH", "/alice/web/post/1/comment/999", Json.obj("body" -> "x"), token)))
  }

  @Test def watchersAreAuthorAndCommenters(): Unit = withPosting { token =>
    status(call("POST", P + "/posts", Json.arr(Json.obj("title" -> "news")), token))
    status(call("POST", P + "/posts/1/comments", Json.obj("body" -> "hi"), signUp("bob")))
    status(call("POST", P + "/posts/1/comments", Json.obj("body" -> "again"), token))
    // alice is both author and commenter but is listed once, ahead of bob.
    assertEquals(Seq(JsString("alice"), JsString("bob")), contentAsJson(call("GET", P + "/posts/1/watchers")) \\ "loginId")
    assertEquals(NOT_FOUND, status(call("GET", P + "/posts/2/watchers")))
    // route is called directly because call raises an error when no route matches; a non-numeric
    // posting number matches no route at all.
    assertEquals(None, play.api.test.Helpers.route(play.api.test.FakeRequest("GET", P + "/posts/one/watchers")))
  }

  @Test def errorPaths(): Unit = withPosting { token =>
    assertEquals(BAD_REQUEST, status(call("POST", P + "/posts", Json.arr(Json.obj("body" -> "no title")), token)))
    assertEquals(NOT_FOUND, status(call("PATCH", P + "/posts/1/content", Json.obj("body" -> "x"), token)))
    assertEquals(NOT_FOUND, status(call("POST", P + "/posts/1/comments", Json.obj("body" -> "x"), token)))
    // Without a token the create is refused with 401 before the body is judged.
    assertEquals(UNAUTHORIZED, status(call("POST", P + "/posts", Json.arr(Json.obj("title" -> "x")))))
  }
}
