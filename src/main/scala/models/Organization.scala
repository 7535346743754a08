package models

import javax.persistence._
import play.db.ebean.Model

/**
 * An organization that can own projects. No route creates one: they are rows in the database.
 */
@Entity
class Organization extends Model {
  @Id
  var id: java.lang.Long = _
  var name: String = _
}

object Organization {
  val find = new Model.Finder[java.lang.Long, Organization](classOf[java.lang.Long], classOf[Organization])
}
