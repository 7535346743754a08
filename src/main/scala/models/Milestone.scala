/*
 * A titled milestone of one project, with optional contents and due date; new ones start OPEN.
 */
package models

import javax.persistence._
import play.db.ebean.Model

@Entity
class Milestone extends Model {
  @Id
  var id: java.lang.Long = _
  @ManyToOne
  var project: Project = _
  var title: String = _
  var contents: String = _
  var dueDate: java.util.Date = _
  var state: String = "OPEN"
}

object Milestone {
  val find = new Model.Finder[java.lang.Long, Milestone](classOf[java.lang.Long], classOf[Milestone])
}
