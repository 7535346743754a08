/*
 * Serves the issue endpoints of a project. Each looks its issue up by owner, project name and
 * number through Issue.withPeople, answering 404 when either is missing. It then changes fields,
 * labels, people or comments and saves through touch or saveManyToManyAssociations. Writes go
 * through UserAction and need a valid token, while reads, the change check, the user searches and
 * translate use Api and need none. Parsing and validation come from ApiController, so a bad
 * request halts with 400 before anything is written.
 */
package controllers.api

import models._
import play.api.libs.json._
import play.api.mvc._
import scala.collection.JavaConverters._

object IssueApi extends ApiController {

  def issue(owner: String, projectName: String, number: Long): Issue = article(Issue.withPeople, project(owner, projectName), number)

  def newIssues(owner: String, projectName: String) = UserAction { (current, request) =>
    createAll(request, Issue.find, project(owner, projectName), current)(new Issue)
  }

  def getIssue(owner: String, projectName: String, number: Long) = Api { _ =>
    Ok(issueJson(issue(owner, projectName, number)))
  }

  /**
   * title is required and replaces the old one, while body keeps its stored value when the field
   * is absent, so {"title": "x"} renames only.
   */
  def updateIssue(owner: String, projectName: String, number: Long) = UserAction { (_, request) =>
    val updated = issue(owner, projectName, number)
    val json = jsonBody(request)
    updated.title = text(json, "title")
    updated.body = (json \ "body").asOpt[String].getOrElse(updated.body)
    touch(updated)
    Ok(issueJson(updated))
  }

  /**
   * The state is set before it is checked, but a value other than OPEN or CLOSED halts before
   * touch, so nothing is written.
   */
  def updateIssueState(owner: String, projectName: String, number: Long) = UserAction { (_, request) =>
    val updated = issue(owner, projectName, number)
    updated.state = text(jsonBody(request), "state")
    if (updated.state != "OPEN" && updated.state != "CLOSED") halt(BadRequest, "state must be OPEN or CLOSED")
    touch(updated)
    Ok(Json.obj("number" -> updated.number.longValue, "state" -> updated.state))
  }

  def updateIssueContent(owner: String, projectName: String, number: Long) = UserAction { (_, request) =>
    updateContent(issue(owner, projectName, number), request)
  }

  /**
   * Open to any caller: compares a submitted body with the stored one, so resending the stored
   * text gives {"changed": false}. Unlike text(), an empty body is accepted here.
   */
  def detectChange(owner: String, projectName: String, number: Long) = Api { request =>
    val stored = issue(owner, projectName, number)
    val body = (jsonBody(request) \ "body").asOpt[String].getOrElse(halt(BadRequest, "body is required"))
    Ok(Json.obj("changed" -> (body != stored.body)))
  }

  def updateIssueLabel(owner: String, projectName: String, number: Long) = UserAction { (_, request) =>
    updateLabels(issue(owner, projectName, number), request)
  }

  /**
   * Each call moves weight by exactly one in its direction and saves; the caller is not recorded,
   * so repeated calls keep adding.
   */
  def upvoteWeight(owner: String, projectName: String, number: Long) = UserAction { (_, _) => vote(issue(owner, projectName, number), 1) }

  def downvoteWeight(owner: String, projectName: String, number: Long) = UserAction { (_, _) => vote(issue(owner, projectName, number), -1) }

  private def vote(voted: Issue, change: Int) = {
    voted.weight += change
    touch(voted)
    Ok(Json.obj("number" -> voted.number.longValue, "weight" -> voted.weight))
  }

  def newIssueComment(owner: String, projectName: String, number: Long) = UserAction { (current, request) =>
    addComment(current, issue(owner, projectName, number), request)
  }

  def updateIssueComment(owner: String, projectName: String, number: Long, commentId: Long) = UserAction { (current, request) =>
    updateComment(current, issue(owner, projectName, number), commentId, request)
  }

  /** Creates the issues of an exported project here under new numbers, with their comments. */
  def imports(owner: String, projectName: String) = UserAction { (current, request) =>
    val into = project(owner, projectName)
    val issues = (jsonBody(request) \ "issues").asOpt[Seq[JsValue]].getOrElse(halt(BadRequest, "issues must be a list"))
    // Every title is checked before the loop, so one missing title answers 400 before any issue is
    // saved.
    issues.foreach(text(_, "title"))
    val labels = labelsByName(into)
    // An author that is absent, not a string or not a loginId here falls back to the caller.
    def userOr(loginId: JsValue, default: User) = loginId.asOpt[String].flatMap(id => Option(User.findByLoginId(id))).getOrElse(default)
    val numbers = issues.map { exported =>
      val imported = new Issue
      // Only OPEN or CLOSED is kept; any other or missing state becomes OPEN.
      imported.state = (exported \ "state").asOpt[String].filter(Set("OPEN", "CLOSED")).getOrElse("OPEN")
      // create gives each issue the next number of this project, so exported numbers are not kept.
      // The answer lists the new numbers in the order of the input.
      create(imported, Issue.find, into, text(exported, "title"), (exported \ "body").asOpt[String].getOrElse(""), userOr(exported \ "author", current))
      // Labels are matched by name against this project's labels, and unknown names and unknown
      // assignee loginIds are dropped. The row is already saved by create, so both lists are
      // written explicitly below.
      imported.labels = (exported \ "labels").asOpt[Seq[String]].getOrElse(Nil).flatMap(labels.get).asJava
      imported.assignees = (exported \ "assignees").asOpt[Seq[String]].getOrElse(Nil).flatMap(id => Option(User.findByLoginId(id))).asJava
      imported.saveManyToManyAssociations("labels")
      imported.saveManyToManyAssociations("assignees")
      (exported \ "comments").asOpt[Seq[JsValue]].getOrElse(Nil).foreach { comment =>
        Comment.on(imported, text(comment, "body"), userOr(comment \ "author", current))
      }
      imported.number.longValue
    }
    Created(Json.obj("numbers" -> numbers))
  }

  /**
   * The list replaces the old assignees, and every loginId must belong to an ACTIVE user or the
   * request answers 400 with nothing changed.
   */
  def updateAssginees(owner: String, projectName: String, number: Long) = UserAction { (_, request) =>
    val updated = issue(owner, projectName, number)
    updated.assignees = users(strings(jsonBody(request), "assignees"), onlyActive = true).asJava
    updated.saveManyToManyAssociations("assignees")
    Ok(Json.obj("number" -> updated.number.longValue, "assignees" -> loginIds(updated.assignees)))
  }

  def updateSharer(owner: String, projectName: String, number: Long) = UserAction { (_, request) =>
    val updated = issue(owner, projectName, number)
    // Unlike assignees, sharers may be LOCKED users; an unknown loginId still answers 400.
    updated.sharers = users(strings(jsonBody(request), "sharers"), onlyActive = false).asJava
    updated.saveManyToManyAssociations("sharers")
    Ok(Json.obj("number" -> updated.number.longValue, "sharers" -> loginIds(updated.sharers)))
  }

  /** The users of those loginIds: 400 for an unknown one, or a LOCKED one when only ACTIVE users may be. */
  private def users(ids: Seq[String], onlyActive: Boolean): Seq[User] = ids.distinct.map { id =>
    // Duplicates collapse before lookup: ["ann", "ann", "bob"] gives two users. A LOCKED user
    // passes only when onlyActive is false.
    Option(User.findByLoginId(id)).filter(!onlyActive || _.state == User.Active).getOrElse(halt(BadRequest, "no such active user " + id))
  }

  /** ACTIVE users whose loginId or name contains the query, less the excluded ones. */
  private def activeUsers(query: String, excluded: Iterable[User] = Nil): Result = {
    // Ebean's contains matches a substring anywhere, so query "an" finds loginId "ann" as well as
    // a name with "an" inside it. Exclusion compares ids.
    val found = User.find.where().eq("state", User.Active).or(com.avaje.ebean.Expr.contains("loginId", query), com.avaje.ebean.Expr.contains("name", query)).findList().asScala
    Ok(usersJson(found.filterNot(user => excluded.exists(_.id == user.id))))
  }

  def findAssignableUsersOfProject(owner: String, projectName: String, query: String) = Api { _ =>
    // The project is looked up only so that an unknown owner or project answers 404.
    project(owner, projectName)
    activeUsers(query)
  }

  def findAssignableUsers(owner: String, projectName: String, number: Long, query: String) = Api { _ =>
    activeUsers(query, issue(owner, projectName, number).assignees.asScala)
  }

  def findSharableUsers(owner: String, projectName: String, number: Long, query: String) = Api { _ =>
    val shared = issue(owner, projectName, number)
    // The author is excluded along with the current sharers.
    activeUsers(query, shared.sharers.asScala :+ shared.author)
  }

  def findSharerByloginIds(owner: String, projectName: String, number: Long, query: String) = Api { _ =>
    // Query "ann, bob" becomes {"ann", "bob"}; only current sharers with those loginIds come back,
    // and names that are not sharers are ignored.
    val wanted = query.split(",").map(_.trim).toSet
    Ok(usersJson(issue(owner, projectName, number).sharers.asScala.filter(user => wanted(user.loginId))))
  }

  /** Who hears of a comment being written: author, assignees, earlier commenters and @mentions, less the caller. */
  def commentNotiRecivers(owner: String, projectName: String, number: Long) = UserAction { (current, request) =>
    val commented = issue(owner, projectName, number)
    // Each @name in the body is looked up as a loginId, for example "@ann see @bob" gives ann and
    // bob; names with no user are skipped.
    val mentioned = "@([A-Za-z0-9_.-]+)".r.findAllMatchIn(text(jsonBody(request), "body")).flatMap(m => Option(User.findByLoginId(m.group(1))))
    val receivers = Seq(commented.author) ++ commented.assignees.asScala ++ Comment.of(commented).asScala.map(_.author) ++ mentioned
    // usersJson lists each receiver once, so an author who also commented or was mentioned appears
    // a single time.
    Ok(usersJson(receivers.filter(_.id != current.id)))
  }

  /** Asks the service at translation.url with the same JSON: 400 for a blank text or target, 502 when it fails. */
  def translate() = Api { request =>
    // text and target are only checked here; the whole request body is then forwarded unchanged.
    val json = jsonBody(request)
    text(json, "text")
    text(json, "target")
    scala.util.Try {
      // A missing translation.url makes get throw inside the Try, which also answers 502.
      val url = play.api.Play.current.configuration.getString("translation.url").get
      val connection = new java.net.URL(url).openConnection().asInstanceOf[java.net.HttpURLConnection]
      connection.setRequestMethod("POST")
      connection.setDoOutput(true)
      connection.setRequestProperty(CONTENT_TYPE, "application/json")
      // The service must answer JSON with a string text field; anything else throws inside the Try
      // and answers 502.
      connection.getOutputStream.write(Json.stringify(json).getBytes("UTF-8"))
      (Json.parse(scala.io.Source.fromInputStream(connection.getInputStream, "UTF-8").mkString) \ "text").as[String]
    }.map(translated => Ok(Json.obj("text" -> translated))).getOrElse(error(BadGateway, "the translation service failed"))
  }
}
