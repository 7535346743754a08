package models

import javax.persistence._
import play.db.ebean.Model

/**
 * What issues and postings have in common: both are numbered per project, each kind on its own
 * sequence, carry labels of their project and have comments.
 */
@MappedSuperclass
abstract class Article extends Model {
  @Id
  var id: java.lang.Long = _
  @ManyToOne
  var project: Project = _
  var number: java.lang.Long = _
  var title: String = _
  var body: String = _
  @ManyToOne
  var author: User = _
  var createdDate: java.util.Date = _
  var updatedDate: java.util.Date = _

  def labels: java.util.List[Label]
  def labels_=(labels: java.util.List[Label]): Unit
}

object Article {
  /** The next number of the project on the sequence of the kind that finder reads. */
  def nextNumber[A <: Article](finder: Model.Finder[java.lang.Long, A], project: Project): Long = {
    val last = finder.where().eq("project", project).orderBy("number desc").setMaxRows(1).findList()
    if (last.isEmpty) 1L else last.get(0).number + 1
  }
}
