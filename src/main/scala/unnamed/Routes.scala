import Routes.{prefix => _prefix, defaultPrefix => _defaultPrefix}

package unnamed {

  /**
   * The prefix values that the javascript reverse routers read: those of the root router.
   */
  object Routes {
    def prefix: String = _prefix
    def defaultPrefix: String = _defaultPrefix
  }

}
