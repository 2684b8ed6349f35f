package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Visibility of the quick panel window: shown or hidden, with the reason of the last hide, and the
 * drag state of the window. The window follows [visibility].
 */
class QuickPanelWindowState(@Suppress("UNUSED_PARAMETER") kind: Byte) {

    private val state = MutableStateFlow(VisibilityState.HIDDEN)

    val visibility: StateFlow<VisibilityState> = state.asStateFlow()

    /** The reason given to the last [hide]; null until the window has been hidden once. */
    @Volatile
    var lastDismissReason: DismissReason? = null
        private set

    @JvmField
    val dragState: DragState = DragState()

    fun isVisible(): Boolean = state.value == VisibilityState.SHOWN

    fun hide(reason: DismissReason) {
        lastDismissReason = reason
        state.value = VisibilityState.HIDDEN
    }

    companion object {
        @JvmStatic
        fun show(windowState: QuickPanelWindowState) {
            windowState.state.value = VisibilityState.SHOWN
        }
    }
}
