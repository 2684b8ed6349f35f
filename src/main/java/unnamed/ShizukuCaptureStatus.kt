package unnamed

import app.welrizo.v1.shizuku.DirectClipboardCapabilities

/** Which capture the Shizuku clipboard bridge runs: direct text clips, or the full clipboard. */
enum class ClipType { TEXT, FULL }

/** State of the bridge's direct text capture. */
abstract class DirectTextStatus

/** Nothing started. */
object DirectIdle : DirectTextStatus()

/** Binding to the monitor service or waiting for it to subscribe. */
object DirectBinding : DirectTextStatus()

/** Capture can't run, for the reason given (no permission, no Shizuku, bind failed, timeout). */
data class DirectUnavailable(val reason: String) : DirectTextStatus()

/** The capture session failed. */
data class DirectFailed(val message: String) : DirectTextStatus()

/** The capture session runs with these capabilities. */
abstract class DirectActive(val capabilities: DirectClipboardCapabilities) : DirectTextStatus()

/** The session reported itself ready. */
class DirectReady(capabilities: DirectClipboardCapabilities) : DirectActive(capabilities) {
    override fun equals(other: Any?) = other is DirectReady && other.capabilities == capabilities
    override fun hashCode() = capabilities.hashCode()
    override fun toString() = "DirectReady(capabilities=$capabilities)"
}

/** A running session reported new capabilities. */
class DirectUpdated(capabilities: DirectClipboardCapabilities) : DirectActive(capabilities) {
    override fun equals(other: Any?) = other is DirectUpdated && other.capabilities == capabilities
    override fun hashCode() = capabilities.hashCode()
    override fun toString() = "DirectUpdated(capabilities=$capabilities)"
}

/** State of the bridge's full clipboard capture; ready is SubscriptionReady. */
abstract class FullCaptureStatus

/** Nothing started, or the session went idle. */
object FullIdle : FullCaptureStatus()

/** Binding to the monitor service or starting the session. */
object FullPending : FullCaptureStatus()

/** Capture can't run, for the reason given. */
data class FullUnavailable(val reason: String) : FullCaptureStatus()

/** The session failed. */
data class FullFailed(val message: String) : FullCaptureStatus()
