package unnamed

import app.welrizo.sdk.SyncType

/** A sync switch toggled on the clips page: turn [type] sync on or off, from the popup of [record]. */
data class SyncToggleRequest(val enabled: Boolean, val type: SyncType, val record: SyncRecord)
