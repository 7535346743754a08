package models

import javax.persistence._
import play.db.ebean.Model

/**
 * A comment on one issue or one posting: the other of the two stays null.
 */
@Entity
class Comment extends Model {
  @Id
  var id: java.lang.Long = _
  var body: String = _
  @ManyToOne
  var author: User = _
  var createdDate: java.util.Date = _
  @ManyToOne
  var issue: Issue = _
  @ManyToOne
  var posting: Posting = _
}

object Comment {
  val find = new Model.Finder[java.lang.Long, Comment](classOf[java.lang.Long], classOf[Comment])

  private def articleField(article: Article) = article match {
    case _: Issue => "issue"
    case _: Posting => "posting"
  }

  /** The comments of an issue or a posting, oldest first. */
  def of(article: Article): java.util.List[Comment] = find.where().eq(articleField(article), article).orderBy("id").findList()

  /** The comment with that id when it belongs to the article, else null. */
  def findOn(article: Article, id: Long): Comment = find.where().eq(articleField(article), article).idEq(id).findUnique()

  def on(article: Article, body: String, author: User): Comment = {
    val comment = new Comment
    comment.body = body
    comment.author = author
    comment.createdDate = new java.util.Date
    article match {
      case issue: Issue => comment.issue = issue
      case posting: Posting => comment.posting = posting
    }
    comment.save()
    comment
  }
}
