/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) by reflection once, at
 * class load, and keeps the Method in a static field.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class RemoveOnCancelPolicy {
    public static final Method setRemoveOnCancelPolicyMethod;

    static {
        Method method;
        try {
            // Boolean.TYPE is the primitive boolean class, which matches the method's parameter
            // type.
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable unused) {
            method = null;
        }
        setRemoveOnCancelPolicyMethod = method;
    }
}
