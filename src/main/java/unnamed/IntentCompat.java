/*
 * Reads a typed parcelable extra from an Intent. From API 34 on it uses PlatformCompat's typed
 * lookup; below that it uses the untyped lookup.
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

public abstract class IntentCompat {
    public static Object getParcelableExtra(Intent intentInstance, String name, Class clazz) {
        int version = Build.VERSION.SDK_INT;
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return PlatformCompat.getParcelableExtraOf(intentInstance, name, clazz);
        }
        Parcelable parcel = intentInstance.getParcelableExtra(name);
        // A missing extra and one of another class both yield null.
        if (clazz.isInstance(parcel)) {
            return parcel;
        }
        return null;
    }
}
