/*
 * Declares Posting as an Article entity with labels held in the posting_label join table; the
 * companion exposes its Ebean finder by Long id.
 */
package models

import javax.persistence._
import play.db.ebean.Model

@Entity
class Posting extends Article {
  @ManyToMany
  @JoinTable(name = "posting_label", joinColumns = Array(new JoinColumn(name = "posting_id")), inverseJoinColumns = Array(new JoinColumn(name = "label_id")))
  var labels: java.util.List[Label] = _
}

object Posting {
  val find = new Model.Finder[java.lang.Long, Posting](classOf[java.lang.Long], classOf[Posting])
}
