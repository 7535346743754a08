package models

import javax.persistence._
import play.db.ebean.Model

/**
 * A project, named by its owner (a user's loginId or an organization's name) and its own name.
 */
@Entity
@Table(uniqueConstraints = Array(new UniqueConstraint(columnNames = Array("owner", "name"))))
class Project extends Model {
  @Id
  var id: java.lang.Long = _
  var owner: String = _
  var name: String = _
}

object Project {
  val find = new Model.Finder[java.lang.Long, Project](classOf[java.lang.Long], classOf[Project])

  def findByName(owner: String, name: String): Project = find.where().eq("owner", owner).eq("name", name).findUnique()
}
