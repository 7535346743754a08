/*
 * Renders a pagination bar as an HTML list of page links for an Ebean Page. apply turns the page's
 * zero-based index into a one-based page number and shifts it so a window of pageNum/2 links on
 * each side stays inside 1..last page. makeList then emits Prev, numbered and Next items, each
 * built by makeLink as a link to listUrl with a pageNum query parameter.
 */
package views.html.site

import play.twirl.api._
import play.twirl.api.TemplateMagic._
import com.avaje.ebean.Page
import play.db.ebean.Model
import play.core.j.PlayMagicForJava._
import play.mvc.Http.Context.Implicit._

object partial_pagination extends BaseScalaTemplate[play.twirl.api.HtmlFormat.Appendable,Format[play.twirl.api.HtmlFormat.Appendable]](play.twirl.api.HtmlFormat) with play.twirl.api.Template4[Page[_ <: Model],Int,String,String,play.twirl.api.HtmlFormat.Appendable] {

  /**
   * pageNum sets the window width as pageNum/2 links on each side of a centre, so both 4 and 5
   * give five numbered links.
   */
  def apply/*1.2*/(page: Page[_ <: Model], pageNum: Int, divId: String, listUrl: String):play.twirl.api.HtmlFormat.Appendable = {
    _display_ {

      var currentPageNum = page.getPageIndex + 1
      val lastPageNum = page.getTotalPageCount

      // keep the shown range of page numbers centred and inside 1..lastPageNum
      {
        // With pageNum 5 and 20 pages, page 2 becomes 3 (window 1..5), page 19 becomes 18 because
        // 19 > 20-2 (window 16..20), and page 10 stays.
        if (currentPageNum <= pageNum/2){
          currentPageNum = pageNum/2 + 1
        }
        else if (currentPageNum > lastPageNum - pageNum/2) {
          currentPageNum = lastPageNum - pageNum/2
        }
      }

      // The active class compares against the unshifted one-based page number, so the real current
      // page is highlighted even when the window centre moved.
      def /*8.2*/makeLink/*8.10*/(title: String, index: Int) = {_display_(

        Seq[Any](format.raw/*8.38*/("""
    """),format.raw/*9.5*/("""<li class=""""),_display_(/*9.17*/if(page.getPageIndex+1 == index)/*9.50*/ {_display_(Seq[Any](format.raw/*9.52*/("""active""")))}),format.raw/*9.61*/("""">
      <a href=""""),_display_(/*10.17*/{listUrl+"?pageNum="+index}),format.raw/*10.44*/("""" pageNum=""""),_display_(/*10.56*/index),format.raw/*10.61*/("""">"""),_display_(/*10.64*/{title}),format.raw/*10.71*/("""</a>
    </li>
""")))}

    // Since getPageIndex is zero-based, it equals the previous page's one-based number, and
    // getPageIndex + 2 is the next one. Below pageNum total pages every page is listed and the
    // shifted centre goes unused.
    def makeList(currentPageNum: Int) = {_display_(

Seq[Any](format.raw/*2.20*/("""
    """),format.raw/*3.5*/("""<div class='pagination' id=""""),_display_(/*3.34*/divId),format.raw/*3.39*/(""""><ul>
    """),_display_(/*5.6*/if(page.hasPrev)/*5.22*/{_display_(Seq[Any](format.raw/*5.23*/("""
        """),_display_(/*6.10*/makeLink("Prev", page.getPageIndex)),format.raw/*6.45*/("""
    """)))}/*7.7*/else/*7.12*/{_display_(Seq[Any](format.raw/*7.13*/("""
        """),format.raw/*8.9*/("""<li class="disabled"><a>Prev</a></li>
    """)))}),format.raw/*9.6*/("""

    """),_display_(/*11.6*/if(page.getTotalPageCount < pageNum)/*11.42*/{_display_(Seq[Any](format.raw/*11.43*/("""
        """),_display_(/*12.10*/for(i <- 1 to page.getTotalPageCount) yield /*12.47*/{_display_(Seq[Any](format.raw/*12.48*/("""
            """),_display_(/*13.14*/makeLink(i + "", i)),format.raw/*13.32*/("""
        """)))}),format.raw/*14.10*/("""
    """)))}/*15.7*/else/*15.12*/{_display_(Seq[Any](format.raw/*15.13*/("""
        """),_display_(/*16.10*/for(i <- currentPageNum-(pageNum/2) to currentPageNum+(pageNum/2)) yield /*16.76*/ {_display_(Seq[Any](format.raw/*16.78*/("""
            """),_display_(/*17.14*/makeLink(i+"", i)),format.raw/*17.31*/("""
        """)))}),format.raw/*18.10*/("""
    """)))}),format.raw/*19.6*/("""


    """),_display_(/*22.6*/if(page.hasNext)/*22.22*/{_display_(Seq[Any](format.raw/*22.23*/("""
        """),_display_(/*23.10*/makeLink("Next", page.getPageIndex + 2)),format.raw/*23.49*/("""
    """)))}/*24.7*/else/*24.12*/{_display_(Seq[Any](format.raw/*24.13*/("""
        """),format.raw/*25.9*/("""<li class="disabled"><a>Next</a></li>
    """)))}),format.raw/*26.6*/("""

    """),format.raw/*28.5*/("""</ul></div>
""")))}

// The output is only the list built around the shifted centre.
Seq[Any](format.raw/*1.75*/("""

"""),_display_(/*12.2*/makeList(currentPageNum)),format.raw/*12.26*/("""
"""),format.raw/*13.1*/("""
"""),format.raw/*20.1*/("""
"""))}

}

  // render and f both delegate to apply with the same four arguments.
  def render(page: Page[_ <: Model], pageNum: Int, divId: String, listUrl: String): play.twirl.api.HtmlFormat.Appendable = apply(page, pageNum, divId, listUrl)

  def f: ((Page[_ <: Model], Int, String, String) => play.twirl.api.HtmlFormat.Appendable) = (page, pageNum, divId, listUrl) => apply(page, pageNum, divId, listUrl)

  def ref: this.type = this

}
