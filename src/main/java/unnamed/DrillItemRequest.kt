package unnamed

import app.welrizo.sdk.SyncItemKind

/** One selected row of the storage drill list to delete: its id and what kind of item it is. */
data class DrillItemRequest(
    @JvmField val id: String,
    @JvmField val kind: SyncItemKind,
)
