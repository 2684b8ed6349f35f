package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.v1.bean.access.TextInputInfo

/** A paste target: a copy of the node (the caller recycles it) and its input info, if any. */
class PasteResult(
    @JvmField val node: AccessibilityNodeInfo,
    @JvmField val inputInfo: TextInputInfo?,
)
