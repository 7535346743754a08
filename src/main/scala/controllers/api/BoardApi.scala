package controllers.api

object BoardApi extends ApiController {

  def updatePostingContent(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def newPostings(owner: String,  projectName: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def newPostingComment(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def updatePostLabel(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def updatePostingComment(user: String,  project: String,  number: Long,  commentId: Long) = Api { _ => error(NotImplemented, "not implemented yet") }
}
