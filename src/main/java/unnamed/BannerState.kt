package unnamed

import app.welrizo.sdk.SyncType
import app.welrizo.sdk.TransferDirection
import app.welrizo.sdk.TransferPhase

/** What one overlay banner of the clips page shows (SyncOverlayBannerView.applyState). */
sealed class BannerState

/** The banner is hidden. */
object HiddenState : BannerState()

/** A sync runs over [transport]; [done] of [total] items when known. */
class SyncState(
    @JvmField val transport: SyncType,
    @JvmField val phase: TransferPhase?,
    @JvmField val direction: TransferDirection?,
    @JvmField val done: Int?,
    @JvmField val total: Int?,
) : BannerState()

/** A quick copy is being sent or awaits its peer. */
class SendingState(@JvmField val direction: TransferDirection) : BannerState()

/** A plain message. */
class MessageState(@JvmField val text: String) : BannerState()

/** [count] new clips arrived above the list's top. */
class NewContent(@JvmField val count: Int) : BannerState()
