/*
 * Sealed set of immutable activity-detail variants, so a `when` over ActivityPayload can be
 * exhaustive without an else branch. Capture, ClipUsed and SyncSent require an ItemContext,
 * SyncReceived allows it to be null, and FullSync and Cleanup have none; every variant compares by
 * value.
 */
package app.welrizo.sdk

/**
 * Typed activity details.
 */
public sealed class ActivityPayload {

    public data class Capture(
        public val source: CaptureSource,
        public val entry: CaptureEntry,
        public val item: ItemContext,
    ) : ActivityPayload() {

        public companion object
    }

    public data class ClipUsed(
        public val method: UseMethod,
        public val matched: String?,
        public val injection: InjectionMethod,
        public val item: ItemContext,
    ) : ActivityPayload() {

        public companion object
    }

    public data class SyncSent(
        public val channel: SyncChannel,
        public val scope: SyncScope,
        public val peer: DeviceRef?,
        public val item: ItemContext,
    ) : ActivityPayload() {

        public companion object
    }

    /**
     * Unlike SyncSent, item may be null here.
     */
    public data class SyncReceived(
        public val channel: SyncChannel,
        public val peer: DeviceRef?,
        public val item: ItemContext?,
        public val appliedToClipboard: Boolean,
    ) : ActivityPayload() {

        public companion object
    }

    /**
     * Carries only a summary, with no item or peer.
     */
    public data class FullSync(
        public val summary: SyncSummary,
    ) : ActivityPayload() {

        public companion object
    }

    /**
     * The count getter keeps a fixed JVM name, and the Int constructor reinterprets the bits, so
     * passing -1 stores 4294967295u.
     */
    public data class Cleanup(
        public val scope: CleanupScope,
        public @get:JvmName("getCount_pVg5ArA") val count: UInt,
    ) : ActivityPayload() {
        // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
        // Kotlin's own constructor takes its marker.
        constructor(scope: CleanupScope, count: Int, marker: Void?) :
            this(scope, count.toUInt())


        public companion object
    }

    public companion object
}
