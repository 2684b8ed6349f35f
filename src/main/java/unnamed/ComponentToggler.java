/*
 * Switches an app component on or off through PackageManager. It reads the current setting first
 * and returns early when the wanted state already holds. Any exception is caught and only logged
 * at debug level, so callers get no sign of failure.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

/**
 * 启用或禁用应用内组件；当前状态已符合时跳过。
 */
public abstract class ComponentToggler {

    public static final String TAG = WorkLogger.createLogTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class cls, boolean enabled) {
        String str;
        String tag = TAG;
        try {
            boolean isEnabled = false;
            int componentEnabledSetting = context.getPackageManager().getComponentEnabledSetting(new ComponentName(context, cls.getName()));
            // Only the explicit enabled setting (1) counts as on, so a request to disable a
            // component still in its default state is skipped.
            if (componentEnabledSetting == 1) {
                isEnabled = true;
            }
            if (enabled == isEnabled) {
                WorkLogger.getInstance().debug(tag, "Skipping component enablement for " + cls.getName());
                return;
            }
            // 1 and 2 are PackageManager's enabled and disabled states, and the flag 1 is
            // DONT_KILL_APP, so the app process keeps running.
            context.getPackageManager().setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            WorkLogger.getInstance().debug(tag, cls.getName() + (enabled ? " enabled" : " disabled"));
        } catch (Exception e) {
            WorkLogger logger = WorkLogger.getInstance();
            if (enabled) {
                str = "enabled";
            } else {
                str = "disabled";
            }
            String message = new StringBuilder(cls.getName()).append("could not be ").append(str).toString();
            // The exception reaches the log only when the logger's level is DEBUG or lower.
            if (logger.level <= Log.DEBUG) {
                Log.d(tag, message, e);
            }
        }
    }
}
