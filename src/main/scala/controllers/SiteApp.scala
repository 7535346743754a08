package controllers

import models.User
import play.api.mvc._

object SiteApp extends Controller {

  /** The users ordered by loginId, 10 a page; pageNum is the page index from 0. */
  def userList(pageNum: Int) = Action {
    Ok(views.html.site.userList(User.find.orderBy("loginId").findPagingList(10).getPage(pageNum)))
  }
}
