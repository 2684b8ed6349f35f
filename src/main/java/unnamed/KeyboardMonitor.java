/*
 * Tracks the on-screen keyboard from reported heights and publishes each change as a
 * KeyboardState. Changes go out through a read-only StateFlow view of a private mutable flow,
 * which starts hidden with height 0. updateHeight compares the new height with the last stored
 * visibility and height. Only when something changed does it update those fields, emit the new
 * state and log it.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.graphics.Rect;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class KeyboardMonitor {
    public final Context context;
    public final StateFlow state;
    public final MutableStateFlow mutableState;
    /**
     * Created lazily from a TaskDispatcher bound to this monitor.
     */
    public final SynchronizedLazy events;
    public boolean keyboardShown;
    public int keyboardHeight;
    public long lastChangeTime;
    public final Rect bounds;

    public KeyboardMonitor(Context context) {
        this.context = context;
        KeyboardState initialState = new KeyboardState(false, 0);
        this.mutableState = StateFlowKt.MutableStateFlow(initialState);
        this.state = FlowKt.asStateFlow(this.mutableState);
        TaskDispatcher callback = new TaskDispatcher(this, (byte) 7);
        this.events = new SynchronizedLazy(callback);
        this.bounds = new Rect();
    }

    public final void updateHeight(int newHeight) {
        // A height above 200 counts as the keyboard being shown
        boolean newKeyboardShown = newHeight > 200;
        // The same visibility and height means nothing is emitted or logged; for example, two
        // calls in a row with 350 act only once.
        if (newKeyboardShown == this.keyboardShown && newHeight == this.keyboardHeight) {
            return;
        }

        this.keyboardShown = newKeyboardShown;
        this.keyboardHeight = newHeight;

        KeyboardState newState = new KeyboardState(newKeyboardShown, newHeight);
        MutableStateFlow stateFlow = this.mutableState;
        stateFlow.getClass();
        stateFlow.setValue(newState);

        if (newKeyboardShown) {
            StringBuilder sb = new StringBuilder();
            sb.append("Keyboard shown, height=");
            sb.append(this.keyboardHeight);
            String msg = sb.toString();
            LogUtil.logVerbose(msg, "KeyboardMonitor");
        } else {
            LogUtil.logVerbose("Keyboard hidden", "KeyboardMonitor");
        }
    }
}
