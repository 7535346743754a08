package controllers.api

import models._
import scala.collection.JavaConverters._

object WatcherApi extends ApiController {

  /** The posting's author and commenters. */
  def getWatchers(owner: String, projectName: String, number: Long) = Api { _ =>
    // Any caller may ask; an unknown project or number answers 404.
    val watched = BoardApi.posting(owner, projectName, number)
    Ok(usersJson(watched.author +: Comment.of(watched).asScala.map(_.author)))
  }
}
