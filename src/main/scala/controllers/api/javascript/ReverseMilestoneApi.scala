/*
 * Supplies the JavaScript reverse route for creating a milestone. The emitted function
 * percent-encodes owner and project name, passes each through the String path unbinder, and
 * returns a POST to ".../owners/{owner}/projects/{projectName}/milestones" via _wA.
 */
import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}

package controllers.api.javascript {

import play.core.Router.JavascriptReverseRoute

import play.api.mvc.PathBindable

class ReverseMilestoneApi {


def newMilestone : JavascriptReverseRoute = JavascriptReverseRoute(
  "controllers.api.MilestoneApi.newMilestone",
  """
      function(owner,projectName) {
      return _wA({method:"POST", url:"""" + _prefix + { _defaultPrefix } + """" + "-_-api/v1/owners/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("owner", encodeURIComponent(owner)) + "/projects/" + (""" + implicitly[PathBindable[String]].javascriptUnbind + """)("projectName", encodeURIComponent(projectName)) + "/milestones"})
      }
   """
)
                        

}

}
