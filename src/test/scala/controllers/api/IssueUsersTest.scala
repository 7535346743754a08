/*
 * Covers the per-issue user lists: setting assignees and sharers, the finders of assignable and
 * sharable users, locked users being left out, and who is notified of a comment. alice, the first
 * user to sign up and so the site admin, owns web and issue 1; bob, carol and dave are ordinary
 * users.
 */
package controllers.api

import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.test.Helpers._

class IssueUsersTest extends ApiTest {

  /** alice's issue 1 in "web", with bob, carol and dave signed up; returns the tokens. */
  def withPeople[T](block: Map[String, String] => T): T = withApp {
    val tokens = Map("alice" -> aliceWithProject()) ++ Seq("bob", "carol", "dave").map(id => id -> signUp(id))
    status(call("POST", P + "/issues", Json.arr(Json.obj("title" -> "broken")), tokens("alice")))
    block(tokens)
  }

  /**
   * Collects every loginId field anywhere in the response, in document order.
   */
  def loginIds(method: String, path: String, body: JsValue = null, token: String = null): Seq[String] =
    (contentAsJson(call(method, path, body, token)) \\ "loginId").map(_.as[String])

  @Test def assigneesAndSharers(): Unit = withPeople { tokens =>
    val alice = tokens("alice")
    // The assignees were sent as carol, bob and come back as bob, carol.
    assertEquals(Json.arr("bob", "carol"), contentAsJson(call("POST", P + "/issues/1/assignees", Json.obj("assignees" -> Json.arr("carol", "bob")), alice)) \ "assignees")
    assertEquals(Json.arr("dave"), contentAsJson(call("POST", P + "/issues/1/share", Json.obj("sharers" -> Json.arr("dave")), alice)) \ "sharers")
    val issue = contentAsJson(call("GET", P + "/issues/1"))
    assertEquals((Json.arr("bob", "carol"), Json.arr("dave")), (issue \ "assignees", issue \ "sharers"))
    assertEquals(BAD_REQUEST, status(call("POST", P + "/issues/1/assignees", Json.obj("assignees" -> Json.arr("nobody")), alice)))
    // One unknown user fails the whole call: dave stays the only sharer, as the next read shows.
    assertEquals(BAD_REQUEST, status(call("POST", P + "/issues/1/share", Json.obj("sharers" -> Json.arr("dave", "nobody")), alice)))
    assertEquals(Json.arr("dave"), contentAsJson(call("GET", P + "/issues/1")) \ "sharers")
  }

  @Test def findersOfUsers(): Unit = withPeople { tokens =>
    status(call("POST", P + "/issues/1/assignees", Json.obj("assignees" -> Json.arr("bob")), tokens("alice")))
    status(call("POST", P + "/issues/1/share", Json.obj("sharers" -> Json.arr("carol", "dave")), tokens("alice")))
    // With nobody locked, every signed-up user is assignable in the project; query=Car narrows the
    // list to carol.
    assertEquals(Seq("alice", "bob", "carol", "dave"), loginIds("GET", P + "/assignableUsers"))
    assertEquals(Seq("carol"), loginIds("GET", P + "/assignableUsers?query=Car"))
    // For issue 1, the assignee bob is left out.
    assertEquals(Seq("alice", "carol", "dave"), loginIds("GET", P + "/issues/1/assignableUsers"))
    // Only bob is sharable: alice and the two sharers carol and dave are left out.
    assertEquals(Seq("bob"), loginIds("GET", P + "/issues/1/sharableUsers"))
    // The query lists loginIds separated by commas; only dave, who is a sharer, comes back.
    assertEquals(Seq("dave"), loginIds("GET", P + "/issues/1/findSharer?query=bob,dave"))
  }

  @Test def lockedUserNeitherAssignableNorFound(): Unit = withPeople { tokens =>
    // alice can lock dave because, as the first user, she is site admin.
    status(call("PATCH", "/-_-api/v1/admin/users/dave", Json.obj("state" -> "LOCKED"), tokens("alice")))
    assertEquals(BAD_REQUEST, status(call("POST", P + "/issues/1/assignees", Json.obj("assignees" -> Json.arr("dave")), tokens("alice"))))
    assertEquals(Seq("alice", "bob", "carol"), loginIds("GET", P + "/assignableUsers"))
  }

  @Test def commentNotificationReceivers(): Unit = withPeople { tokens =>
    status(call("POST", P + "/issues/1/assignees", Json.obj("assignees" -> Json.arr("bob")), tokens("alice")))
    status(call("POST", P + "/issues/1/comments", Json.obj("body" -> "me too"), tokens("carol")))
    val body = Json.obj("body" -> "@dave and @ghost, see this")
    // carol, the sender, is left out though she commented; the author alice, the assignee bob and
    // the mentioned dave are included, and the unknown @ghost is dropped.
    assertEquals(Seq("alice", "bob", "dave"), loginIds("POST", P + "/issues/1/commentNotiReceivers", body, tokens("carol")))
  }
}
