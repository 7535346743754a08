/*
 * A named, optionally coloured label of one project; ofProject lists them by ascending id for
 * exports and name lookups.
 */
package models

import javax.persistence._
import play.db.ebean.Model

@Entity
class Label extends Model {
  @Id
  var id: java.lang.Long = _
  @ManyToOne
  var project: Project = _
  var name: String = _
  var color: String = _
}

object Label {
  val find = new Model.Finder[java.lang.Long, Label](classOf[java.lang.Long], classOf[Label])

  def ofProject(project: Project): java.util.List[Label] = find.where().eq("project", project).orderBy("id").findList()
}
