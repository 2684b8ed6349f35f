/*
 * Listens for accessibility state changes and, on each change, reruns
 * BackgroundAccessChecker.check on the stored context and passes the Boolean it returns to the
 * handle's complete method; the flag the system passes in is ignored.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/**
 * 无障碍状态变化时重新检测，并把结果交给 {@link CancellableJobHandle}。
 */
public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final CancellableJobHandle callback;
    public final Context context;

    public AccessibilityStateListener(CancellableJobHandle callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean z) {
        Boolean check = BackgroundAccessChecker.check(context);
        callback.complete(check);
    }
}
