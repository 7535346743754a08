package controllers.api

object WatcherApi extends ApiController {

  def getWatchers(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }
}
