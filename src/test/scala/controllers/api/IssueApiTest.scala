/*
 * Drives the issue routes end to end: batch creation with sequential numbers, reads, edits of
 * title, body and state, change detection, weight votes, labels, comments, the error answers, and
 * importing one project's export into another. withIssue gives each test a fresh in-memory
 * application in which alice's issue 1 already exists.
 */
package controllers.api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.test.Helpers._

class IssueApiTest extends ApiTest {

  /**
   * Issue 1 is titled broken with body "it is", and several assertions below compare against those
   * values.
   */
  def withIssue[T](block: String => T): T = withApp {
    val token = aliceWithProject()
    status(call("POST", P + "/issues", Json.arr(Json.obj("title" -> "broken", "body" -> "it is")), token))
    block(token)
  }

  @Test def newIssuesAreNumberedAndRead(): Unit = withIssue { token =>
    val created = call("POST", P + "/issues", Json.arr(Json.obj("title" -> "second"), Json.obj("title" -> "third")), token)
    assertEquals(CREATED, status(created))
    // The batch gets the next numbers after the existing issue 1, in the order the array lists
    // them.
    assertEquals(Seq(JsNumber(2), JsNumber(3)), contentAsJson(created) \\ "number")
    val issue = contentAsJson(call("GET", P + "/issues/1"))
    // Reading needs no token; a new issue starts OPEN and reports its author by loginId.
    assertEquals((JsString("broken"), JsString("it is"), JsString("OPEN"), JsString("alice")), (issue \ "title", issue \ "body", issue \ "state", issue \ "author"))
  }

  @Test def editsOfAnIssue(): Unit = withIssue { token =>
    assertEquals(JsString("fixed?"), contentAsJson(call("PUT", P + "/issues/1", Json.obj("title" -> "fixed?", "body" -> "maybe"), token)) \ "title")
    assertEquals(JsString("CLOSED"), contentAsJson(call("PATCH", P + "/issues/1", Json.obj("state" -> "CLOSED"), token)) \ "state")
    assertEquals(JsString("new"), contentAsJson(call("PATCH", P + "/issues/1/content", Json.obj("body" -> "new"), token)) \ "body")
    // detectChange compares the sent body with the stored one without needing a token: after the
    // edit the body is new, so sending new answers false and sending old answers true.
    assertEquals(JsBoolean(false), contentAsJson(call("POST", P + "/issues/1/detectChange", Json.obj("body" -> "new"))) \ "changed")
    assertEquals(JsBoolean(true), contentAsJson(call("POST", P + "/issues/1/detectChange", Json.obj("body" -> "old"))) \ "changed")
    status(call("POST", P + "/issues/1/upvoteWeight", token = token))
    // Two upvotes give 2 and the downvote brings it back to 1, which the final read confirms.
    assertEquals(JsNumber(2), contentAsJson(call("POST", P + "/issues/1/upvoteWeight", token = token)) \ "weight")
    assertEquals(JsNumber(1), contentAsJson(call("POST", P + "/issues/1/downvoteWeight", token = token)) \ "weight")
    val issue = contentAsJson(call("GET", P + "/issues/1"))
    assertEquals((JsString("fixed?"), JsString("new"), JsString("CLOSED"), JsNumber(1)), (issue \ "title", issue \ "body", issue \ "state", issue \ "weight"))
  }

  @Test def labelsAndComments(): Unit = withIssue { token =>
    for (name <- Seq("bug", "ui")) status(call("POST", P + "/labels", Json.obj("name" -> name), token))
    status(call("POST", P + "/issuelabel/1", Json.obj("labels" -> Json.arr("bug", "ui")), token))
    // Posting a label list replaces the issue's labels: bug and ui were set, and sending only ui
    // leaves just ui.
    assertEquals(Json.arr("ui"), contentAsJson(call("POST", P + "/issuelabel/1", Json.obj("labels" -> Json.arr("ui")), token)) \ "labels")
    assertEquals(BAD_REQUEST, status(call("POST", P + "/issuelabel/1", Json.obj("labels" -> Json.arr("nope")), token)))
    val comment = call("POST", P + "/issues/1/comments", Json.obj("body" -> "seen"), token)
    assertEquals(CREATED, status(comment))
    val id = (contentAsJson(comment) \ "id").as[Long]
    assertEquals(JsString("done"), contentAsJson(call("PUT", P + s"/issues/1/comments/$id", Json.obj("body" -> "done"), token)) \ "body")
    val issue = contentAsJson(call("GET", P + "/issues/1"))
    // The 400 for the unknown label nope left the labels at ui.
    assertEquals((Json.arr("ui"), Seq(JsString("done"))), (issue \ "labels", issue \ "comments" \\ "body"))
    // bob, who did not write the comment, may not edit it.
    assertEquals(FORBIDDEN, status(call("PUT", P + s"/issues/1/comments/$id", Json.obj("body" -> "mine"), signUp("bob"))))
    status(call("POST", P + "/issues", Json.arr(Json.obj("title" -> "other")), token))
    // The comment belongs to issue 1, so reaching it through issue 2 gives 404.
    assertEquals(NOT_FOUND, status(call("PUT", P + s"/issues/2/comments/$id", Json.obj("body" -> "x"), token)))
  }

  @Test def errorPaths(): Unit = withIssue { token =>
    assertEquals(NOT_FOUND, status(call("GET", "/-_-api/v1/owners/alice/projects/none/issues/1")))
    assertEquals(NOT_FOUND, status(call("GET", P + "/issues/9")))
    // One blank title rejects the whole batch: the read of issue 2 that follows is 404, so fine
    // was not saved either.
    assertEquals(BAD_REQUEST, status(call("POST", P + "/issues", Json.arr(Json.obj("title" -> "fine"), Json.obj("title" -> " ")), token)))
    assertEquals(NOT_FOUND, status(call("GET", P + "/issues/2")))
    // The issue list must be a JSON array; a single object gets 400.
    assertEquals(BAD_REQUEST, status(call("POST", P + "/issues", Json.obj("title" -> "not a list"), token)))
    assertEquals(BAD_REQUEST, status(call("PATCH", P + "/issues/1", Json.obj("state" -> "DONE"), token)))
    // The rejected state DONE left the issue OPEN.
    assertEquals(JsString("OPEN"), contentAsJson(call("GET", P + "/issues/1")) \ "state")
    assertEquals(UNAUTHORIZED, status(call("PATCH", P + "/issues/1", Json.obj("state" -> "CLOSED"))))
  }

  /**
   * The copy project already has an issue 1, so the two exported issues are renumbered 2 and 3,
   * keeping their titles, states and comments.
   */
  @Test def exportImportedIntoAnotherProject(): Unit = withIssue { token =>
    status(call("POST", P + "/issues/1/comments", Json.obj("body" -> "seen"), token))
    status(call("POST", P + "/issues", Json.arr(Json.obj("title" -> "done")), token))
    status(call("PATCH", P + "/issues/2", Json.obj("state" -> "CLOSED"), token))
    status(call("POST", "/-_-api/v1/owners/alice/projects", Json.obj("name" -> "copy"), token))
    val copy = "/-_-api/v1/owners/alice/projects/copy"
    status(call("POST", copy + "/issues", Json.arr(Json.obj("title" -> "already here")), token))
    val imported = call("POST", copy + "/issues/imports", contentAsJson(call("GET", P + "/exports")), token)
    assertEquals((CREATED, Json.obj("numbers" -> Json.arr(2, 3))), (status(imported), contentAsJson(imported)))
    val first = contentAsJson(call("GET", copy + "/issues/2"))
    assertEquals((JsString("broken"), JsString("OPEN"), Seq(JsString("seen"))), (first \ "title", first \ "state", first \ "comments" \\ "body"))
    assertEquals(JsString("CLOSED"), contentAsJson(call("GET", copy + "/issues/3")) \ "state")
    // A body whose issues field is not a list of issues gets 400.
    assertEquals(BAD_REQUEST, status(call("POST", copy + "/issues/imports", Json.obj("issues" -> "none"), token)))
  }
}
