package unnamed

import android.view.accessibility.AccessibilityNodeInfo

/** Finds the editable text field in an accessibility node tree. */
object NodeTextReader {
    /** The node itself when it is editable, else the first editable descendant (depth first), else null. */
    @JvmStatic
    fun findInput(node: AccessibilityNodeInfo?): AccessibilityNodeInfo? {
        if (node == null) {
            return null
        }
        if (node.isEditable) {
            return node
        }
        for (i in 0 until node.childCount) {
            val found = findInput(node.getChild(i))
            if (found != null) {
                return found
            }
        }
        return null
    }
}
