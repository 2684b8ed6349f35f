package app.welrizo.sdk

/**
 * Outcome of a registry check; each variant is something the host acts on.
 */
sealed class RegistryOutcome {
    /**
     * Sealed, so a `when` over these variants must name each one or use else; adding a variant
     * breaks exhaustive matches.
     */
    object Ready : RegistryOutcome()

    object Rollback : RegistryOutcome()

    /** The catalog entry was revoked. */
    data class Revoked(val reason: String) : RegistryOutcome() {
        companion object
    }

    object Yanked : RegistryOutcome()

    /** An update is available for an installed version. */
    data class UpdateAvailable(val installed: String, val available: String) : RegistryOutcome() {
        companion object
    }

    /** The requested version is already installed. */
    data class AlreadyInstalled(val version: String) : RegistryOutcome() {
        companion object
    }

    data class Incompatible(val reason: String) : RegistryOutcome() {
        companion object
    }

    object ObjectMismatch : RegistryOutcome()

    object NotFound : RegistryOutcome()

    /** Any other outcome; `kind` is the raw tag. */
    data class OtherKind(val kind: String) : RegistryOutcome() {
        companion object
    }

    /**
     * Empty so that extension functions can be declared on RegistryOutcome.Companion.
     */
    companion object
}
