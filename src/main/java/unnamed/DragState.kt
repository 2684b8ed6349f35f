package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the user is dragging the quick panel window. */
class DragState {
    @JvmField
    val isDragging: MutableStateFlow<Boolean> = MutableStateFlow(false)
}
