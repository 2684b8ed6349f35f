package unnamed

import android.content.ClipData
import app.welrizo.v1.service.SyncService

/** Receives each clipboard change the service's monitor sees. */
class ClipboardChangeHandler(val service: SyncService) {
    fun onClipChanged(clip: ClipData?) {
        LogUtil.logDebug("clipboard changed: items=${clip?.itemCount ?: 0}", "SyncService")
    }
}
