/*
 * Listener run when Shizuku delivers its binder, with label choosing both the target's type and
 * the action. Label 0 rebinds a ClipSync service, label 1 rebinds a ShizukuClipboardBridge for its
 * clip type, and any other label calls get() on a DependencyProvider. Rebinding happens only from
 * an unavailable, waiting, binding or pending state. The target's type must match the label, or
 * the cast throws ClassCastException.
 */
package unnamed;

import android.util.Log;

import rikka.shizuku.Shizuku;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShizukuBinderReceiver implements Shizuku.OnBinderReceivedListener {
    public final byte label;
    public final Object target;

    public ShizukuBinderReceiver(Object obj, byte b) {
        this.label = b;
        this.target = obj;
    }

    @Override
    public final void onBinderReceived() {
        switch (this.label) {
            case 0:
                ClipSync clipSync = (ClipSync) this.target;
                Log.i("ShizukuClipboardClient", "shizuku binder received");
                MutableStateFlow state = clipSync.stateStore;
                // Any other state returns without binding.
                if ((state.getValue() instanceof ShizukuUnavailable) || (state.getValue() instanceof ClipSyncWaitingState)) {
                    clipSync.bindService();
                    return;
                }
                return;
            case 1:
                ShizukuClipboardBridge shizukuClipboardBridge = (ShizukuClipboardBridge) this.target;
                ClipType clipType = shizukuClipboardBridge.clipType;
                MutableStateFlow directStatus = shizukuClipboardBridge.directStatus;
                MutableStateFlow fullStatus = shizukuClipboardBridge.fullStatus;
                // Clip type ordinal 0 checks the direct status and ordinal 1 the full status; any
                // other ordinal goes to Unreachable.fail.
                int ordinal = clipType.ordinal();
                if (ordinal == 0) {
                    if ((directStatus.getValue() instanceof DirectUnavailable) || (directStatus.getValue() instanceof DirectBinding)) {
                        shizukuClipboardBridge.bindService();
                        return;
                    }
                    return;
                } else if (ordinal == 1) {
                    if ((fullStatus.getValue() instanceof FullUnavailable) || (fullStatus.getValue() instanceof FullPending)) {
                        shizukuClipboardBridge.bindService();
                        return;
                    }
                    return;
                } else {
                    Unreachable.fail();
                    return;
                }
            // Labels other than 0 and 1 land here.
            default:
                ((DependencyProvider) this.target).get();
                return;
        }
    }
}
