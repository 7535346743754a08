import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}
import play.core.Router._
import play.api.mvc._

package controllers {

  class ReverseSiteApp {
    

    // pageNum is the zero-based page index; page 0 leaves the query string out.
    def userList(pageNum:Int = 0): Call = {
      Call("GET", _prefix + { _defaultPrefix } + "sites/userList" + queryString(List(if(pageNum == 0) None else Some(implicitly[QueryStringBindable[Int]].unbind("pageNum", pageNum)))))
    }
  
  }

  object routes {
    val SiteApp = new controllers.ReverseSiteApp()
  }

}
