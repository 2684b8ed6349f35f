package app.welrizo.sdk

/**
 * Sealed, so an exhaustive when must cover all five cases or add else.
 */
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
     * Same payload as UpdateAvailable; only the subtype marks the update as forced.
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

    public data class ProtocolTooNew(
        public val supported: UInt,
        public val found: UInt,
    ) : UpdateStatus() {
        public companion object
    }

    public companion object
}
