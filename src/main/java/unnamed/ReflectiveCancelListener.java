/*
 * Cancellation listener that calls a public no-argument cancel method on the target by reflection,
 * and does nothing for a null target.
 */
package unnamed;

import android.os.CancellationSignal;

import java.lang.reflect.Method;

public final class ReflectiveCancelListener implements CancellationSignal.OnCancelListener {
    public final Object target;

    public ReflectiveCancelListener(Object target) {
        this.target = target;
    }

    @Override
    public final void onCancel() {
        Object target = this.target;
        if (target != null) {
            try {
                // Any exception, including a missing method or one thrown by cancel itself, is
                // swallowed.
                Method method = target.getClass().getMethod("cancel", (Class[]) null);
                if (method != null) {
                    method.invoke(target, (Object[]) null);
                }
            } catch (Exception unused) {
            }
        }
    }
}
