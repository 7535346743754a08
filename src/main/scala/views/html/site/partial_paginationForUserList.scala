/*
 * Renders an HTML pagination list for a paged Ebean query result, with every entry linking to the
 * user list route. apply turns the page's zero-based index into a 1-based number and shifts it so
 * a window of pageNum/2 pages on each side stays within 1 and the last page. makeList then builds
 * the Prev, numbered and Next items through makeLink. render and f only forward to apply.
 */
package views.html.site

import play.twirl.api._
import play.twirl.api.TemplateMagic._

import play.api.templates.PlayMagic._
import controllers._
import scala.collection.JavaConversions._
import scala.collection.JavaConverters._
import play.core.j.PlayMagicForJava._
import play.mvc.Http.Context.Implicit._

object partial_paginationForUserList extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template3[com.avaje.ebean.Page[_ <: play.db.ebean.Model],Int,String,play.twirl.api.HtmlFormat.Appendable] {

  def apply/*1.2*/(page: com.avaje.ebean.Page[_ <: play.db.ebean.Model], pageNum: Int, divId: String):play.twirl.api.HtmlFormat.Appendable = {
    // Ebean's page index is zero-based; this 1-based number becomes the centre of the numbered
    // window and may be shifted below.
    var currentPageNum = page.getPageIndex + 1
    val lastPageNum = page.getTotalPageCount
    // 全部=> (pageNum)个の模式
    currentPageNum match {
      // Shift near the start: with pageNum 5, page 2 becomes 3, so the window runs 1 to 5 instead
      // of 0 to 4.
      case current if current <= pageNum / 2 => currentPageNum = pageNum / 2 + 1
      // Shift near the end: with pageNum 5 and 10 pages, page 9 becomes 8, giving 6 to 10; the
      // default case leaves the number as it is.
      case current if current > lastPageNum - pageNum / 2 => currentPageNum = lastPageNum - pageNum / 2
      case _ => ""
    }

    // One page link; the link of the current page is marked active
    def makeLink(title: String, index: Int):play.twirl.api.HtmlFormat.Appendable = {
      // The route gets the zero-based index (index - 1), while the label and the active test use
      // the 1-based index compared with the real page position, not the shifted centre.
      _display_(Seq[Any](format.raw("\n    "),format.raw("<li class=\""),_display_(if((page.getPageIndex + 1).equals(index)) {_display_(Seq[Any](format.raw("active")))}),format.raw("\">\n      <a href=\""),_display_(routes.SiteApp.userList(index - 1)),format.raw("\" pageNum=\""),_display_(index),format.raw("\">"),_display_(title),format.raw("</a>\n    </li>\n")))
    }

    // Prev link, page links around currentPageNum (or all pages if fewer than pageNum), Next link
    def makeList(currentPageNum: Int):play.twirl.api.HtmlFormat.Appendable = {
      // Prev targets 1-based page getPageIndex and Next targets getPageIndex + 2. With fewer pages
      // than pageNum every page is listed; otherwise currentPageNum ± pageNum/2 is listed.
      _display_(Seq[Any](format.raw("\n    "),format.raw("<div class='pagination' id=\""),_display_(divId),format.raw("\"><ul>\n    "),
        _display_(if(page.hasPrev) {_display_(Seq[Any](format.raw("\n        "),_display_(makeLink("Prev", page.getPageIndex)),format.raw("\n    ")))} else {_display_(Seq[Any](format.raw("\n        "),format.raw("<li class=\"disabled\"><a>Prev</a></li>\n    ")))}),format.raw("\n\n    "),
        _display_(if(page.getTotalPageCount < pageNum) {_display_(Seq[Any](format.raw("\n        "),_display_(for(x <- 1 to page.getTotalPageCount) yield {_display_(Seq[Any](format.raw("\n            "),_display_(makeLink(x + "", x)),format.raw("\n        ")))}),format.raw("\n    ")))} else {_display_(Seq[Any](format.raw("\n        "),_display_(for(x <- (currentPageNum - pageNum / 2) to (currentPageNum + pageNum / 2)) yield {_display_(Seq[Any](format.raw("\n            "),_display_(makeLink(x + "", x)),format.raw("\n        ")))}),format.raw("\n    ")))}),format.raw("\n\n\n    "),
        _display_(if(page.hasNext) {_display_(Seq[Any](format.raw("\n        "),_display_(makeLink("Next", page.getPageIndex + 2)),format.raw("\n    ")))} else {_display_(Seq[Any](format.raw("\n        "),format.raw("<li class=\"disabled\"><a>Next</a></li>\n    ")))}),format.raw("\n\n    "),
        format.raw("</ul></div>\n")))
    }

    // The output is the list built around the shifted currentPageNum.
    _display_(Seq[Any](format.raw/*1.760*/("""

"""),_display_(/*13.2*/makeList(currentPageNum)),format.raw/*13.47*/("""
"""),format.raw/*27.2*/("""
"""),format.raw/*55.2*/("""
""")))
  }

  def render(page:com.avaje.ebean.Page[_ <: play.db.ebean.Model],pageNum:Int,divId:String): play.twirl.api.HtmlFormat.Appendable = apply(page,pageNum,divId)

  /**
   * Exposes the template as a function value taking the same three arguments.
   */
  def f:((com.avaje.ebean.Page[_ <: play.db.ebean.Model],Int,String) => play.twirl.api.HtmlFormat.Appendable) = (page,pageNum,divId) => apply(page,pageNum,divId)

  def ref: views.html.site.partial_paginationForUserList.type = this

}
