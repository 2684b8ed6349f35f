/*
 * Tells where a quick panel clip came from; only Sync carries extra data, its SyncType.
 */
package app.welrizo.v1.bean

import app.welrizo.sdk.SyncType

sealed class QuickPanelSourceFrom {
    data object SMS : QuickPanelSourceFrom()
    data object Copy : QuickPanelSourceFrom()
    data object Screenshot : QuickPanelSourceFrom()
    data class Sync(val syncType: SyncType) : QuickPanelSourceFrom()
}
