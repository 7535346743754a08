package controllers.api

object UserApi extends ApiController {

  def newToken() = Api { _ => error(NotImplemented, "not implemented yet") }

  def getFoveriteIssues() = Api { _ => error(NotImplemented, "not implemented yet") }

  def getFoveriteProjects() = Api { _ => error(NotImplemented, "not implemented yet") }

  def toggleFoveriteProject(projectId: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def users() = Api { _ => error(NotImplemented, "not implemented yet") }

  def getFoveriteOrganizations() = Api { _ => error(NotImplemented, "not implemented yet") }

  def toggleFoveriteIssue(issueId: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def updateUserState(user: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def getIssuesByUser(filter: String,  page: Int,  pageNum: Int) = Api { _ => error(NotImplemented, "not implemented yet") }

  def toggleFoveriteOrganization(organizationId: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def statistics(user: String) = Api { _ => error(NotImplemented, "not implemented yet") }

  def newUser() = Api { _ => error(NotImplemented, "not implemented yet") }
}
