package unnamed

import android.view.accessibility.AccessibilityNodeInfo
import app.welrizo.sdk.QuickInputManager
import app.welrizo.v1.bean.access.TextInputInfo
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow

/** Holds the QuickInputManager that the sync bootstrap (ClipKitBootstrapper) creates. */
object QuickInputProvider {
    @JvmField
    var quickInputManager: QuickInputManager? = null

    /** The input field the user is typing in, with its input state, while one is focused. */
    @Volatile
    @JvmField
    var currentNode: AccessibilityNodeInfo? = null

    @Volatile
    @JvmField
    var textInputInfo: TextInputInfo? = null

    /** The focused input's state; cleared with the node and its input state when focus is lost. */
    @JvmField
    val state = MutableStateFlow<TextInputInfo?>(null)

    /** Set while a clip is being typed into the field. */
    @JvmField
    val isInjecting = AtomicBoolean(false)

    /** When a clip was last typed into the field (epoch ms); 0 until the first injection. */
    @JvmField
    val lastInjectTime = AtomicLong(0L)

    /** A copy of the focused input node, which the caller recycles; null while none is focused. */
    @JvmStatic
    fun focusedInputNode(): AccessibilityNodeInfo? = currentNode?.let { AccessibilityNodeInfo.obtain(it) }

    @JvmStatic
    fun getQuickInputManager(): QuickInputManager =
        quickInputManager ?: throw UninitializedPropertyAccessException("quickInputManager")
}
