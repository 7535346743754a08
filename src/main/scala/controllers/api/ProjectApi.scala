/*
 * Creates projects and labels and reads whole projects. titleHeads searches a project's issues and
 * postings by title or number in memory. The exports result lists issues in the same shape
 * issueJson gives, which is the shape IssueApi.imports reads back: titles, bodies, states, author,
 * labels, assignees and comments.
 */
package controllers.api

import models._
import play.api.libs.json._
import scala.collection.JavaConverters._

object ProjectApi extends ApiController {

  /** The owner is a user (the caller, unless the caller is site admin) or an organization. */
  def newProject(owner: String) = UserAction { (current, request) =>
    val ownerUser = User.findByLoginId(owner)
    // The owner must exist as a user or as an organization before the body is read, so an unknown
    // owner answers 404 even without a body.
    if (ownerUser == null && Organization.find.where().eq("name", owner).findRowCount() == 0) halt(NotFound, "no such owner")
    if (ownerUser != null && ownerUser.id != current.id && !current.siteAdmin) halt(Forbidden, "the owner is another user")
    val name = text(jsonBody(request), "name")
    // Names are unique per owner: a second project with the same name under one owner answers 409.
    if (Project.findByName(owner, name) != null) halt(Conflict, "the owner has a project of that name")
    val project = new Project
    project.owner = owner
    project.name = name
    project.save()
    Created(Json.obj("id" -> project.id.longValue, "owner" -> project.owner, "name" -> project.name))
  }

  def newLabel(owner: String, projectName: String) = UserAction { (_, request) =>
    val json = jsonBody(request)
    val label = new Label
    label.project = project(owner, projectName)
    label.name = text(json, "name")
    // color is optional and stored as null when absent.
    label.color = (json \ "color").asOpt[String].orNull
    label.save()
    Created(Json.obj("id" -> label.id.longValue, "name" -> label.name, "color" -> label.color))
  }

  /** Issues and postings whose title contains the query, case aside, or whose number is the query. */
  def titleHeads(owner: String, projectName: String, query: String) = Api { _ =>
    val inProject = project(owner, projectName)
    def matching[A <: Article](kind: String, finder: play.db.ebean.Model.Finder[java.lang.Long, A]) =
      // Every article of the kind is loaded and then filtered. Query "12" matches number 12 as
      // well as any title containing "12"; the title test ignores case.
      finder.where().eq("project", inProject).orderBy("number").findList().asScala
        .filter(article => article.title.toLowerCase.contains(query.toLowerCase) || article.number.toString == query)
        .map(article => Json.obj("type" -> kind, "number" -> article.number.longValue, "title" -> article.title))
    // Issues come first, then postings, each ordered by number.
    Ok(JsArray(matching("issue", Issue.find) ++ matching("posting", Posting.find)))
  }

  def exports(owner: String, projectName: String) = Api { _ =>
    val exported = project(owner, projectName)
    // Needs no token. Labels and milestones are in id order and articles are in number order.
    Ok(Json.obj("owner" -> exported.owner, "name" -> exported.name,
      "labels" -> Label.ofProject(exported).asScala.map(label => Json.obj("name" -> label.name, "color" -> label.color)),
      "milestones" -> Milestone.find.where().eq("project", exported).orderBy("id").findList().asScala.map { milestone =>
        Json.obj("title" -> milestone.title, "contents" -> milestone.contents, "state" -> milestone.state, "dueDate" -> Option(milestone.dueDate).map(_.getTime))
      },
      "issues" -> Issue.withPeople.where().eq("project", exported).orderBy("number").findList().asScala.map(issueJson),
      "postings" -> Posting.find.where().eq("project", exported).orderBy("number").findList().asScala.map(articleJson)))
  }
}
