package unnamed

import android.view.accessibility.AccessibilityNodeInfo

/** A copy of the node that the caller owns and recycles. */
fun AccessibilityNodeInfo.copyNodeInfo(): AccessibilityNodeInfo = AccessibilityNodeInfo.obtain(this)

fun AccessibilityNodeInfo.hasAction(action: AccessibilityNodeInfo.AccessibilityAction): Boolean =
    actionList.any { it.id == action.id }

/** Whether the node is a text field the user can see and type into. */
fun AccessibilityNodeInfo.isVisibleInputNode(): Boolean = isVisibleToUser && isEditable
