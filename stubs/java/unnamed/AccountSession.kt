// Stand-in: the account (sign-in) service is not available here, so no account is ever signed in
// and the code's own "not signed in" paths run.
package unnamed

/** Whether a user account is signed in. */
object AccountSession {
    @JvmStatic
    fun isSignedIn(): Boolean = false
}
