/*
 * Creates a milestone in a project for a signed-in user. It answers the saved fields, with dueDate
 * as epoch milliseconds.
 */
package controllers.api

import models._
import play.api.libs.json._

object MilestoneApi extends ApiController {

  def newMilestone(owner: String, projectName: String) = UserAction { (_, request) =>
    val json = jsonBody(request)
    val milestone = new Milestone
    milestone.project = project(owner, projectName)
    milestone.title = text(json, "title")
    milestone.contents = (json \ "contents").asOpt[String].orNull
    milestone.dueDate = (json \ "dueDate").asOpt[String].filter(_.nonEmpty).map { date =>
      val format = new java.text.SimpleDateFormat("yyyy-MM-dd")
      // Non-lenient parsing rejects a day past the month's end instead of rolling it over. A
      // malformed date answers 400, and an empty or absent dueDate stores none.
      format.setLenient(false)
      scala.util.Try(format.parse(date)).getOrElse(halt(BadRequest, "dueDate must be yyyy-MM-dd"))
    }.orNull
    milestone.save()
    Created(Json.obj("id" -> milestone.id.longValue, "title" -> milestone.title, "contents" -> milestone.contents,
      "dueDate" -> Option(milestone.dueDate).map(_.getTime), "state" -> milestone.state))
  }
}
