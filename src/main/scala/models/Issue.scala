/*
 * Stores an issue: an Article with a state that starts OPEN, a vote weight from 0 and an optional
 * milestone. Its label, assignee and sharer lists are kept in join tables keyed by issue_id.
 */
package models

import javax.persistence._
import play.db.ebean.Model

@Entity
class Issue extends Article {
  var state: String = "OPEN"
  var weight: Int = 0
  @ManyToOne
  var milestone: Milestone = _
  @ManyToMany
  @JoinTable(name = "issue_label", joinColumns = Array(new JoinColumn(name = "issue_id")), inverseJoinColumns = Array(new JoinColumn(name = "label_id")))
  /**
   * This var supplies the labels getter and setter that Article declares, so shared code reads and
   * replaces an issue's labels through Article.
   */
  var labels: java.util.List[Label] = _
  @ManyToMany
  @JoinTable(name = "issue_assignee", joinColumns = Array(new JoinColumn(name = "issue_id")), inverseJoinColumns = Array(new JoinColumn(name = "user_id")))
  var assignees: java.util.List[User] = _
  @ManyToMany
  @JoinTable(name = "issue_sharer", joinColumns = Array(new JoinColumn(name = "issue_id")), inverseJoinColumns = Array(new JoinColumn(name = "user_id")))
  var sharers: java.util.List[User] = _
}

object Issue {
  val find = new Model.Finder[java.lang.Long, Issue](classOf[java.lang.Long], classOf[Issue])

  /** Issues with their assignees and sharers: loaded lazily, the second of these lists would come back as the first. */
  def withPeople: com.avaje.ebean.Query[Issue] = find.fetch("assignees").fetch("sharers")
}
