/*
 * Holds a mutable username and password pair, compared by value as a data class.
 */
package app.welrizo.sdk

/** HTTP Basic credentials. */
public data class BasicAuth(public var username: String, public var password: String) {
    public companion object
}
