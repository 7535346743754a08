package controllers

import play.api.mvc._

object SiteApp extends Controller {

  def userList(pageNum: Int) = Action { NotImplemented }
}
