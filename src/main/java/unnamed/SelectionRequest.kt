package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.sdk.ClipManager
import app.welrizo.v1.bean.access.TextInputInfo

/**
 * What one injection works on: the input node of the app being typed into, its input state when
 * known, and the clip manager the clips are read from.
 */
class SelectionRequest(
    val context: Context,
    val manager: ClipManager,
    val node: AccessibilityNodeInfo,
    val inputInfo: TextInputInfo?,
) {
    companion object {
        /** The same request with [info] as its input state. */
        @JvmStatic
        fun withInputInfo(request: SelectionRequest, info: TextInputInfo): SelectionRequest =
            SelectionRequest(request.context, request.manager, request.node, info)
    }
}
