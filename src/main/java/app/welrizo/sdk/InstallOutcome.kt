/*
 * Records an install's id, name, loaded flag and approval, all mutable.
 */
package app.welrizo.sdk

/** Result of installing. */
data class InstallOutcome(var id: String, var name: String, var loaded: Boolean, var approval: Approval) {
    companion object
}
