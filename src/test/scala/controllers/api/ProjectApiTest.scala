/*
 * Drives the project routes: creation and who may do it, labels and milestones with their
 * validation, title lookups across issues and postings, and the full project export. Each test
 * gets a fresh in-memory application; alice, as the first user, is the site admin.
 */
package controllers.api

import models.Organization
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.test.Helpers._

class ProjectApiTest extends ApiTest {

  @Test def newProject(): Unit = withApp {
    val created = call("POST", "/-_-api/v1/owners/alice/projects", Json.obj("name" -> "web"), signUp("alice"))
    assertEquals(CREATED, status(created))
    assertEquals((JsString("alice"), JsString("web")), (contentAsJson(created) \ "owner", contentAsJson(created) \ "name"))
  }

  @Test def whoMayCreateAProject(): Unit = withApp {
    val admin = aliceWithProject()
    val bob = signUp("bob")
    val organization = new Organization
    organization.name = "org"
    organization.save()
    // Traces the answers: no token gets 401, an unknown owner 404, bob creating for alice 403, a
    // second web for alice 409 because owner and name must be unique, bob creating for the
    // organization org 201, and the admin creating for bob 201.
    def create(owner: String, token: String) = status(call("POST", s"/-_-api/v1/owners/$owner/projects", Json.obj("name" -> "web"), token))
    assertEquals(UNAUTHORIZED, create("bob", null))
    assertEquals(NOT_FOUND, create("nobody", bob))
    assertEquals(FORBIDDEN, create("alice", bob))
    assertEquals(CONFLICT, create("alice", admin))
    assertEquals(CREATED, create("org", bob))
    assertEquals(CREATED, create("bob", admin))
  }

  @Test def labelsAndMilestones(): Unit = withApp {
    val token = aliceWithProject()
    val label = call("POST", P + "/labels", Json.obj("name" -> "bug", "color" -> "red"), token)
    assertEquals((CREATED, JsString("red")), (status(label), contentAsJson(label) \ "color"))
    val milestone = call("POST", P + "/milestones", Json.obj("title" -> "v1", "contents" -> "first", "dueDate" -> "2026-12-31"), token)
    assertEquals(CREATED, status(milestone))
    assertEquals(JsString("OPEN"), contentAsJson(milestone) \ "state")
    // The due date comes back as epoch milliseconds, the same value SimpleDateFormat yields for
    // that day in the JVM's default time zone.
    assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").parse("2026-12-31").getTime, (contentAsJson(milestone) \ "dueDate").as[Long])
    assertEquals(BAD_REQUEST, status(call("POST", P + "/labels", Json.obj("name" -> " "), token)))
    assertEquals(BAD_REQUEST, status(call("POST", P + "/milestones", Json.obj("title" -> ""), token)))
    // A month of 13 and a day of 45 are rejected with 400.
    assertEquals(BAD_REQUEST, status(call("POST", P + "/milestones", Json.obj("title" -> "v2", "dueDate" -> "2026-13-45"), token)))
    assertEquals(NOT_FOUND, status(call("POST", "/-_-api/v1/owners/alice/projects/none/labels", Json.obj("name" -> "bug"), token)))
  }

  @Test def titleHeadsByTitleAndNumber(): Unit = withApp {
    val token = aliceWithProject()
    status(call("POST", P + "/issues", Json.arr(Json.obj("title" -> "Fix Login"), Json.obj("title" -> "Add logout")), token))
    status(call("POST", P + "/posts", Json.arr(Json.obj("title" -> "login notes")), token))
    def heads(query: String) = (contentAsJson(call("GET", P + "/titleHeads" + query)) \\ "title").map(_.as[String])
    // The query matches titles regardless of case: LOGIN finds Fix Login and the posting login
    // notes but not Add logout.
    assertEquals(Seq("Fix Login", "login notes"), heads("?query=LOGIN"))
    // No title contains 2, so Add logout is found by its issue number 2.
    assertEquals(Seq("Add logout"), heads("?query=2"))
    // An empty query returns all three heads: two issues and one posting.
    assertEquals(3, heads("").size)
  }

  @Test def exportsTheWholeProject(): Unit = withApp {
    val token = aliceWithProject()
    status(call("POST", P + "/labels", Json.obj("name" -> "bug", "color" -> "red"), token))
    status(call("POST", P + "/milestones", Json.obj("title" -> "v1"), token))
    status(call("POST", P + "/issues", Json.arr(Json.obj("title" -> "broken", "body" -> "it is")), token))
    status(call("POST", P + "/issuelabel/1", Json.obj("labels" -> Json.arr("bug")), token))
    status(call("POST", P + "/issues/1/comments", Json.obj("body" -> "seen"), token))
    status(call("POST", P + "/posts", Json.arr(Json.obj("title" -> "news")), token))
    val exported = contentAsJson(call("GET", P + "/exports"))
    // Labels are exported with only their name and color.
    assertEquals(Json.arr(Json.obj("name" -> "bug", "color" -> "red")), exported \ "labels")
    assertEquals(Seq(JsString("v1")), exported \ "milestones" \\ "title")
    val issue = (exported \ "issues")(0)
    // Issues carry their labels by name and their author by loginId.
    assertEquals((JsString("broken"), Json.arr("bug"), JsString("alice")), (issue \ "title", issue \ "labels", issue \ "author"))
    assertEquals(Seq(JsString("seen")), issue \ "comments" \\ "body")
    assertEquals(Seq(JsString("news")), exported \ "postings" \\ "title")
  }
}
