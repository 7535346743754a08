/*
 * Handles accounts and each user's own lists. It covers sign-up, password login that issues a
 * token, admin listing and locking of users, counts per user, paged issue lists and favourites.
 * The token from newToken is what ApiController's currentUser matches, so signing in again
 * replaces the token used until then. Because currentUser accepts only ACTIVE users, locking a
 * user stops its token at once. Favourites are lists on the user, written through
 * saveManyToManyAssociations after each toggle.
 */
package controllers.api

import models._
import play.api.libs.json._
import scala.collection.JavaConverters._

object UserApi extends ApiController {

  def newUser() = Api { request =>
    val json = jsonBody(request)
    val loginId = text(json, "loginId")
    val password = text(json, "password")
    if (User.findByLoginId(loginId) != null) halt(Conflict, "loginId is taken")
    val user = new User
    user.loginId = loginId
    // The password is hashed with a fresh random salt; newToken later reads that salt back as the
    // text before the first ':' of the stored value.
    user.password = User.hashPassword(password, User.randomHex(8))
    user.name = (json \ "name").asOpt[String].orNull
    user.email = (json \ "email").asOpt[String].orNull
    // The count is taken before save, so only the account created while the user table is empty
    // becomes site admin.
    user.siteAdmin = User.find.findRowCount() == 0
    user.save()
    Created(Json.obj("id" -> user.id.longValue, "loginId" -> user.loginId, "name" -> user.name, "email" -> user.email))
  }

  def newToken() = Api { request =>
    val json = jsonBody(request)
    val user = User.findByLoginId(text(json, "loginId"))
    val password = text(json, "password")
    // An unknown loginId and a wrong password give the same 401. The locked check comes after the
    // password check, so 403 needs correct credentials.
    if (user == null || User.hashPassword(password, user.password.takeWhile(_ != ':')) != user.password)
      halt(Unauthorized, "wrong loginId or password")
    if (user.state == User.Locked) halt(Forbidden, "the user is locked")
    // The new token overwrites the stored one, so any earlier token of this user stops working.
    user.token = User.randomHex(20)
    user.update()
    Ok(Json.obj("token" -> user.token))
  }

  def users() = AdminAction { (_, _) =>
    Ok(JsArray(User.find.orderBy("loginId").findList().asScala.map { user =>
      Json.obj("loginId" -> user.loginId, "name" -> user.name, "email" -> user.email, "state" -> user.state, "siteAdmin" -> user.siteAdmin)
    }))
  }

  def updateUserState(loginId: String) = AdminAction { (_, request) =>
    val target = user(loginId)
    val state = text(jsonBody(request), "state")
    // Only ACTIVE and LOCKED are accepted; a LOCKED user can no longer sign in or use its token.
    if (state != User.Active && state != User.Locked) halt(BadRequest, "state must be ACTIVE or LOCKED")
    target.state = state
    target.update()
    Ok(Json.obj("loginId" -> target.loginId, "state" -> target.state))
  }

  def statistics(loginId: String) = Api { _ =>
    val target = user(loginId)
    Ok(Json.obj(
      "issues" -> Issue.find.where().eq("author", target).findRowCount(),
      "postings" -> Posting.find.where().eq("author", target).findRowCount(),
      "comments" -> Comment.find.where().eq("author", target).findRowCount(),
      "assignedIssues" -> Issue.find.where().eq("assignees.id", target.id).findRowCount()))
  }

  /**
   * filter is checked before the paging values. page is 1-based and pageNum is the page size.
   */
  def getIssuesByUser(filter: String, page: Int, pageNum: Int) = UserAction { (current, _) =>
    val query = filter match {
      case "assigned" => Issue.find.where().eq("assignees.id", current.id)
      case "created" => Issue.find.where().eq("author", current)
      case "shared" => Issue.find.where().eq("sharers.id", current.id)
      case _ => halt(BadRequest, "filter must be assigned, created or shared")
    }
    if (page < 1 || pageNum < 1) halt(BadRequest, "page and pageNum start at 1")
    // page 2 with pageNum 10 reads Ebean page 1, the 11th to 20th issues, newest first; id breaks
    // ties between equal dates.
    val found = query.orderBy("createdDate desc, id desc").findPagingList(pageNum).getPage(page - 1)
    Ok(Json.obj("issues" -> found.getList.asScala.map { issue =>
      Json.obj("id" -> issue.id.longValue, "owner" -> issue.project.owner, "project" -> issue.project.name,
        "number" -> issue.number.longValue, "title" -> issue.title, "state" -> issue.state)
    }, "page" -> page, "totalPageCount" -> found.getTotalPageCount))
  }

  def getFoveriteProjects() = UserAction { (current, _) =>
    Ok(JsArray(current.favoriteProjects.asScala.map(project => Json.obj("id" -> project.id.longValue, "owner" -> project.owner, "name" -> project.name))))
  }

  def getFoveriteIssues() = UserAction { (current, _) =>
    Ok(JsArray(current.favoriteIssues.asScala.map { issue =>
      Json.obj("id" -> issue.id.longValue, "owner" -> issue.project.owner, "project" -> issue.project.name, "number" -> issue.number.longValue, "title" -> issue.title)
    }))
  }

  def getFoveriteOrganizations() = UserAction { (current, _) =>
    Ok(JsArray(current.favoriteOrganizations.asScala.map(organization => Json.obj("id" -> organization.id.longValue, "name" -> organization.name))))
  }

  def toggleFoveriteProject(projectId: String) = UserAction { (current, _) =>
    toggle(current, "favoriteProjects", current.favoriteProjects, Project.find, projectId)
  }

  def toggleFoveriteIssue(issueId: String) = UserAction { (current, _) =>
    toggle(current, "favoriteIssues", current.favoriteIssues, Issue.find, issueId)
  }

  def toggleFoveriteOrganization(organizationId: String) = UserAction { (current, _) =>
    toggle(current, "favoriteOrganizations", current.favoriteOrganizations, Organization.find, organizationId)
  }

  /** Adds the row with that id to the user's favourites, or removes it when it is there. */
  private def toggle[A](current: User, property: String, favorites: java.util.List[A], finder: play.db.ebean.Model.Finder[java.lang.Long, A], id: String) = {
    // A non-numeric id makes toLong throw, which the Try turns into null. That null, like a
    // missing row, answers 404.
    val row = found(scala.util.Try(finder.byId(id.toLong)).getOrElse(null.asInstanceOf[A]), "id")
    // remove reports whether the row was there. If it was, it has just been taken out and the
    // answer is false; otherwise it is added and the answer is true.
    val added = !favorites.remove(row)
    if (added) favorites.add(row)
    current.saveManyToManyAssociations(property)
    Ok(Json.obj("favorite" -> added))
  }
}
