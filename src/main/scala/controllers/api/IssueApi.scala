package controllers.api

object IssueApi extends ApiController {

  def updateIssue(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def downvoteWeight(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def updateIssueContent(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def updateIssueLabel(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def translate() = Api { _ => error(NotImplemented, "not implemented yet") }

  def findAssignableUsersOfProject(owner: String,  projectName: String,  query: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def updateIssueState(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def commentNotiRecivers(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def newIssueComment(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def detectChange(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def newIssues(owner: String,  projectName: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def updateIssueComment(owner: String,  projectName: String,  number: Long,  commentId: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def findAssignableUsers(owner: String,  projectName: String,  number: Long,  query: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def imports(owner: String,  projectName: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def findSharableUsers(owner: String,  projectName: String,  number: Long,  query: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def getIssue(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def findSharerByloginIds(owner: String,  projectName: String,  number: Long,  query: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def updateAssginees(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def upvoteWeight(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }

  def updateSharer(owner: String,  projectName: String,  number: Long) = Api { _ => error(NotImplemented, "not implemented yet") }
}
