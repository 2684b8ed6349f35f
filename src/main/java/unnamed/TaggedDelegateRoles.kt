package unnamed

import android.content.Context
import app.welrizo.v1.bean.WindowConfig

/*
 * Roles TaggedDelegate takes on, with the members it writes (no other class of the code calls or
 * implements these yet).
 */

/** A remote call: sends its request to the client and completes the result source. */
interface BinderCall {
    fun accept(o: Any, o1: Any)
}

/** An overlay's listener: shown or hidden, active or not, its mode, and its close. */
interface OverlayListener {
    fun onVisibilityChanged(visible: Boolean)

    fun onStateChanged(active: Boolean)

    fun onModeChanged(enabled: Boolean)

    fun close()
}

/** A floating window's callback: created, a value changed, and cleared. */
interface WindowCallback {
    fun onWindowCreated(context: Context, tag: String?, config: WindowConfig?, enabled: Boolean, persistent: Boolean)

    fun onValueChanged(value: Int)

    fun onCleared()
}
