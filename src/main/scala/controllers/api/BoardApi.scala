/*
 * Serves the posting endpoints of a project, each for a signed-in user. Each finds its posting by
 * owner, project name and number, answering 404 when either is missing. It then hands the posting
 * to the shared ApiController helpers for creating, editing, labelling or commenting.
 */
package controllers.api

import models._

object BoardApi extends ApiController {

  def posting(owner: String, projectName: String, number: Long): Posting = article(Posting.find, project(owner, projectName), number)

  /**
   * Postings are numbered on their own sequence, so a project's first posting gets number 1 even
   * when issues already exist.
   */
  def newPostings(owner: String, projectName: String) = UserAction { (current, request) =>
    createAll(request, Posting.find, project(owner, projectName), current)(new Posting)
  }

  /**
   * Any signed-in user may replace the body; a blank body answers 400 and leaves the posting
   * unsaved.
   */
  def updatePostingContent(owner: String, projectName: String, number: Long) = UserAction { (_, request) =>
    updateContent(posting(owner, projectName, number), request)
  }

  def newPostingComment(owner: String, projectName: String, number: Long) = UserAction { (current, request) =>
    addComment(current, posting(owner, projectName, number), request)
  }

  def updatePostLabel(owner: String, projectName: String, number: Long) = UserAction { (_, request) =>
    updateLabels(posting(owner, projectName, number), request)
  }

  /** user and project name the project's owner and name. */
  def updatePostingComment(user: String, project: String, number: Long, commentId: Long) = UserAction { (current, request) =>
    updateComment(current, posting(user, project, number), commentId, request)
  }
}
