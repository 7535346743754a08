/*
 * A Twirl template object that renders one Page of users as an HTML table, followed by the shared
 * user-list pagination partial. render and f are the Template1 entry points, and both delegate to
 * apply; ref returns the object itself.
 */
package views.html.site

import play.twirl.api._
import play.twirl.api.TemplateMagic._
import com.avaje.ebean.Page
import models.User
import scala.collection.JavaConversions._

object userList extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template1[Page[User],play.twirl.api.HtmlFormat.Appendable] {

  /**
   * One page of users in a table (loginId, name, email, state) with the user list pagination under it.
   */
  def apply(page: Page[User]):play.twirl.api.HtmlFormat.Appendable = {
    // Under HtmlFormat, _display_ HTML-escapes the user fields while format.raw writes markup as
    // given. page.getList yields only the current page's rows, and the pagination partial gets the
    // same page.
    _display_(Seq[Any](format.raw("<!DOCTYPE html>\n<html>\n<head><title>Users</title></head>\n<body>\n<table class=\"users\">\n  <tr><th>loginId</th><th>name</th><th>email</th><th>state</th></tr>\n"),
      _display_(for(user <- page.getList) yield {_display_(Seq[Any](format.raw("  <tr><td>"),_display_(user.loginId),format.raw("</td><td>"),_display_(user.name),format.raw("</td><td>"),_display_(user.email),format.raw("</td><td>"),_display_(user.state),format.raw("</td></tr>\n")))}),
      format.raw("</table>\n"),_display_(partial_paginationForUserList(page, 5, "pagination")),format.raw("</body>\n</html>\n")))
  }

  def render(page: Page[User]): play.twirl.api.HtmlFormat.Appendable = apply(page)

  def f: (Page[User] => play.twirl.api.HtmlFormat.Appendable) = (page) => apply(page)

  def ref: this.type = this

}
