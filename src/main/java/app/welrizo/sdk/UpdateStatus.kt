/*
 * Closed set of five update-check outcomes, so a when that covers all five needs no else branch.
 * UpToDate carries two version strings. UpdateAvailable and ForcedUpdate each wrap a ReleaseInfo.
 * Unsupported and ProtocolTooNew carry a reason or protocol numbers.
 */
package app.welrizo.sdk

public sealed class UpdateStatus {
    public data class UpToDate(
        public val current: kotlin.String,
        public val latest: kotlin.String,
    ) : UpdateStatus() {
        public companion object
    }

    public data class UpdateAvailable(
        public val release: ReleaseInfo,
    ) : UpdateStatus() {
        public companion object
    }

    /**
     * Same shape as UpdateAvailable, so only the class tells them apart, and a ForcedUpdate never
     * equals an UpdateAvailable with the same release.
     */
    public data class ForcedUpdate(
        public val release: ReleaseInfo,
    ) : UpdateStatus() {
        public companion object
    }

    public data class Unsupported(
        public val reason: UnsupportedReason,
        public val latest: kotlin.String?,
        public val forced: Boolean,
    ) : UpdateStatus() {
        public companion object
    }

    /**
     * The Int constructor below keeps the raw bits, so a Java caller passing -1 gets supported
     * equal to 4294967295u.
     */
    public data class ProtocolTooNew(
        public @get:JvmName("getSupported_pVg5ArA") val supported: UInt,
        public @get:JvmName("getFound_pVg5ArA") val found: UInt,
    ) : UpdateStatus() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(supported: Int, found: Int, marker: Void?) :
            this(supported.toUInt(), found.toUInt())

        public companion object
    }

    public companion object
}
