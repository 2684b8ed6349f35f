package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.v1.bean.access.TextInputInfo

/**
 * One accessibility scan of the active window: the focused input node and the first visible input
 * node (the selection probe), each with its input info, and when the scan ran.
 */
class CachedSnapshot(
    @JvmField val focusedNode: AccessibilityNodeInfo?,
    @JvmField val focusedInfo: TextInputInfo?,
    @JvmField val selectionProbeNode: AccessibilityNodeInfo?,
    @JvmField val firstSelectionInfo: TextInputInfo?,
    @JvmField val scannedAtMs: Long,
) {
    fun recycle() {
        focusedNode?.recycle()
        if (selectionProbeNode !== focusedNode) {
            selectionProbeNode?.recycle()
        }
    }
}
