/*
 * Maps the users table: login credentials, a state string (ACTIVE or LOCKED, ACTIVE by default), a
 * site-admin flag, the current token and three favorite lists, each in its own join table keyed by
 * user_id. The companion holds the state values, the Ebean finder, a lookup by loginId and two
 * helpers: one salts and hashes a password with SHA-256, the other makes random hex strings.
 */
package models

import javax.persistence._
import play.db.ebean.Model

/**
 * A person who signs in with loginId and password. The password is kept as "salt:hash" and the
 * token is the one that UserApi.newToken last handed out.
 */
@Entity
@Table(name = "users")
class User extends Model {
  @Id
  var id: java.lang.Long = _
  @Column(unique = true)
  var loginId: String = _
  var name: String = _
  var email: String = _
  var password: String = _
  var state: String = User.Active
  var siteAdmin: Boolean = false
  var token: String = _
  @ManyToMany
  @JoinTable(name = "user_favorite_project", joinColumns = Array(new JoinColumn(name = "user_id")), inverseJoinColumns = Array(new JoinColumn(name = "project_id")))
  var favoriteProjects: java.util.List[Project] = _
  @ManyToMany
  @JoinTable(name = "user_favorite_issue", joinColumns = Array(new JoinColumn(name = "user_id")), inverseJoinColumns = Array(new JoinColumn(name = "issue_id")))
  var favoriteIssues: java.util.List[Issue] = _
  @ManyToMany
  @JoinTable(name = "user_favorite_organization", joinColumns = Array(new JoinColumn(name = "user_id")), inverseJoinColumns = Array(new JoinColumn(name = "organization_id")))
  var favoriteOrganizations: java.util.List[Organization] = _
}

object User {
  val Active = "ACTIVE"
  val Locked = "LOCKED"
  val find = new Model.Finder[java.lang.Long, User](classOf[java.lang.Long], classOf[User])

  /**
   * loginId is a unique column, so at most one row can match; findUnique gives null when none
   * does.
   */
  def findByLoginId(loginId: String): User = find.where().eq("loginId", loginId).findUnique()

  def hashPassword(password: String, salt: String): String = {
    // The salt is put in front of the password before hashing, and the same salt is kept in the
    // result so the hash can be recomputed.
    val digest = java.security.MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes("UTF-8"))
    // Each of the 32 digest bytes becomes two lowercase hex digits, so the result is the salt, a
    // colon and 64 hex characters.
    salt + ":" + digest.map("%02x".format(_)).mkString
  }

  /**
   * Draws that many bytes from SecureRandom and writes each as two hex digits; for example, 16
   * bytes give 32 characters.
   */
  def randomHex(bytes: Int): String = {
    val data = new Array[Byte](bytes)
    new java.security.SecureRandom().nextBytes(data)
    data.map("%02x".format(_)).mkString
  }
}
