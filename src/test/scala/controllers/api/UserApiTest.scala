/*
 * Covers the user routes: sign-up and tokens, the site admin's user list and locking, per-user
 * statistics and issue lists with paging, toggling favorites, and the paged user list page. Each
 * test runs in a fresh in-memory application; the first user to sign up becomes site admin.
 */
package controllers.api

import models._
import org.junit.Assert._
import org.junit.Test
import play.api.libs.json._
import play.api.test.Helpers._

class UserApiTest extends ApiTest {

  /**
   * Saves an issue through the models, not the routes: it makes the author's project p on first
   * use, takes the next issue number in that project and sets the author by loginId, which must
   * already exist.
   */
  def saveIssue(author: String, title: String): Issue = {
    val project = Option(Project.findByName(author, "p")).getOrElse { val p = new Project; p.owner = author; p.name = "p"; p.save(); p }
    val issue = new Issue
    issue.project = project
    issue.number = Article.nextNumber(Issue.find, project)
    issue.title = title
    issue.author = User.findByLoginId(author)
    issue.save()
    issue
  }

  @Test def newUserAndToken(): Unit = withApp {
    val created = call("POST", "/-_-api/v1/users", Json.obj("loginId" -> "alice", "password" -> "pw", "name" -> "Alice", "email" -> "a@x"))
    assertEquals(CREATED, status(created))
    assertEquals(JsString("Alice"), contentAsJson(created) \ "name")
    // The response has no password field at all.
    assertEquals(None, (contentAsJson(created) \ "password").asOpt[String])
    val token = (contentAsJson(call("POST", "/-_-api/v1/users/token", Json.obj("loginId" -> "alice", "password" -> "pw"))) \ "token").as[String]
    assertEquals(JsString("alice"), contentAsJson(call("GET", "/-_-api/v1/hello", token = token)) \ "loginId")
    assertTrue(User.findByLoginId("alice").siteAdmin)
  }

  @Test def adminListsAndLocksUsers(): Unit = withApp {
    val admin = signUp("root")
    val bob = signUp("bob")
    // The admin list is ordered by loginId: bob, then root.
    assertEquals(Seq("bob", "root"), (contentAsJson(call("GET", "/-_-api/v1/admin/users", token = admin)) \\ "loginId").map(_.as[String]))
    assertEquals(FORBIDDEN, status(call("GET", "/-_-api/v1/admin/users", token = bob)))
    assertEquals(FORBIDDEN, status(call("PATCH", "/-_-api/v1/admin/users/root", Json.obj("state" -> "LOCKED"), bob)))
    assertEquals(BAD_REQUEST, status(call("PATCH", "/-_-api/v1/admin/users/bob", Json.obj("state" -> "GONE"), admin)))
    assertEquals(NOT_FOUND, status(call("PATCH", "/-_-api/v1/admin/users/nobody", Json.obj("state" -> "LOCKED"), admin)))
    assertEquals(JsString("LOCKED"), contentAsJson(call("PATCH", "/-_-api/v1/admin/users/bob", Json.obj("state" -> "LOCKED"), admin)) \ "state")
    // After the lock, bob's token is refused with 401, and a fresh token with the right password
    // is refused with 403.
    assertEquals(UNAUTHORIZED, status(call("GET", "/-_-api/v1/favoriteProjects", token = bob)))
    assertEquals(FORBIDDEN, status(call("POST", "/-_-api/v1/users/token", Json.obj("loginId" -> "bob", "password" -> "secret"))))
  }

  @Test def signUpAndTokenErrors(): Unit = withApp {
    signUp("alice")
    assertEquals(CONFLICT, status(call("POST", "/-_-api/v1/users", Json.obj("loginId" -> "alice", "password" -> "x"))))
    assertEquals(BAD_REQUEST, status(call("POST", "/-_-api/v1/users", Json.obj("loginId" -> " ", "password" -> "x"))))
    // A wrong password and an unknown loginId both get 401; likewise an unknown token.
    assertEquals(UNAUTHORIZED, status(call("POST", "/-_-api/v1/users/token", Json.obj("loginId" -> "alice", "password" -> "wrong"))))
    assertEquals(UNAUTHORIZED, status(call("POST", "/-_-api/v1/users/token", Json.obj("loginId" -> "nobody", "password" -> "secret"))))
    assertEquals(UNAUTHORIZED, status(call("GET", "/-_-api/v1/favoriteIssues", token = "forged")))
  }

  @Test def statisticsAndIssuesByUser(): Unit = withApp {
    val token = signUp("alice")
    val first = saveIssue("alice", "first")
    saveIssue("alice", "second")
    first.assignees.add(User.findByLoginId("alice"))
    // Adding to assignees after the save does not persist on its own; saveManyToManyAssociations
    // writes the join row.
    first.saveManyToManyAssociations("assignees")
    assertEquals(Json.obj("issues" -> 2, "postings" -> 0, "comments" -> 0, "assignedIssues" -> 1), contentAsJson(call("GET", "/-_-api/v1/users/alice/statistics")))
    assertEquals(NOT_FOUND, status(call("GET", "/-_-api/v1/users/nobody/statistics")))
    // With no filter only first, the issue assigned to alice, is listed, not every issue she
    // wrote.
    assertEquals(Seq(JsString("first")), contentAsJson(call("GET", "/-_-api/v1/user/issues", token = token)) \\ "title")
    val created = contentAsJson(call("GET", "/-_-api/v1/user/issues?filter=created&page=2&pageNum=1", token = token))
    // Two created issues spread over two pages mean one issue per page, and first lands on page 2,
    // so second is listed ahead of it.
    assertEquals((Seq(JsString("first")), JsNumber(2)), (created \\ "title", created \ "totalPageCount"))
    assertEquals(BAD_REQUEST, status(call("GET", "/-_-api/v1/user/issues?filter=mine", token = token)))
    // An unknown filter and a page of 0 are both rejected with 400.
    assertEquals(BAD_REQUEST, status(call("GET", "/-_-api/v1/user/issues?page=0", token = token)))
  }

  @Test def favoritesToggle(): Unit = withApp {
    val token = signUp("alice")
    val issue = saveIssue("alice", "first")
    val organization = new Organization
    organization.name = "org"
    organization.save()
    for ((kind, id) <- Seq("Projects" -> issue.project.id, "Issues" -> issue.id, "Organizations" -> organization.id)) {
      // Each POST toggles the favorite: the first call answers true and adds the id to the list,
      // and the second answers false and empties it.
      assertEquals(JsBoolean(true), contentAsJson(call("POST", s"/-_-api/v1/favorite$kind/$id", token = token)) \ "favorite")
      assertEquals(Seq(JsNumber(BigDecimal(id))), contentAsJson(call("GET", s"/-_-api/v1/favorite$kind", token = token)) \\ "id")
      assertEquals(JsBoolean(false), contentAsJson(call("POST", s"/-_-api/v1/favorite$kind/$id", token = token)) \ "favorite")
      assertEquals(JsArray(), contentAsJson(call("GET", s"/-_-api/v1/favorite$kind", token = token)))
      assertEquals(NOT_FOUND, status(call("POST", s"/-_-api/v1/favorite$kind/999", token = token)))
      // The non-numeric id abc still reaches a handler and gets 404; call would raise an error if
      // no route matched.
      assertEquals(NOT_FOUND, status(call("POST", s"/-_-api/v1/favorite$kind/abc", token = token)))
    }
  }

  @Test def userListPages(): Unit = withApp {
    for (i <- 1 to 11) saveUser("user%02d".format(i))
    val first = contentAsString(call("GET", "/sites/userList"))
    // Eleven users with one page of ten: the first page ends at user10, and its links to page 2
    // carry pageNum=1, so pageNum counts pages from zero.
    assertTrue(first.contains("user10") && !first.contains("user11"))
    assertTrue(first.contains("href=\"/sites/userList?pageNum=1\" pageNum=\"2\">2<"))
    assertTrue(first.contains("href=\"/sites/userList?pageNum=1\" pageNum=\"2\">Next<"))
    val second = contentAsString(call("GET", "/sites/userList?pageNum=1"))
    assertTrue(second.contains("<td>user11</td>") && !second.contains("user10"))
    // The second page holds only user11, and its Prev link leaves pageNum out.
    assertTrue(second.contains("href=\"/sites/userList\" pageNum=\"1\">Prev<"))
  }
}
