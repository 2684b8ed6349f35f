/*
 * Static helpers for Play services errors and for Bundle values kept under fixed or caller-given
 * keys. toApiException picks ResolvableApiException when the Status has a resolution and plain
 * ApiException otherwise, so callers can offer the user a resolution flow.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public abstract class ApiExceptionUtils {
    /**
     * Doubles and Longs keep their type under the key "value"; anything else is stored as its
     * string form, so an Integer 5 becomes "5". A null obj fails at toString.
     */
    public static void putConditionalValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    public static ApiException toApiException(Status status) {
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

    /**
     * Returns defaultValue when the key is absent or maps to null, and returns the stored object
     * when it is an instance of cls or a subclass of it. On a mismatch, such as cls Long with a
     * String stored, a message naming the key and both canonical class names goes to
     * WindowHelper.throwIllegalState, and null is returned only if that call returns.
     */
    public static Object getConditionalValue(Bundle bundle, String str, Class cls, Object defaultValue) {
        Object stored = bundle.get(str);
        if (stored == null) {
            return defaultValue;
        }
        if (cls.isAssignableFrom(stored.getClass())) {
            return stored;
        }
        String canonicalName = cls.getCanonicalName();
        String canonicalName2 = stored.getClass().getCanonicalName();
        WindowHelper.throwIllegalState(SharedHelpers.appendToBuilder(Logger2.startMessage("Invalid conditional user property field type. '", str, "' expected [", canonicalName, "] but was ["), canonicalName2, "]"));
        return null;
    }
}
