/*
 * Static Android helpers: an input-connection hook that inspects a text view's ancestors, a lookup
 * of the google_app_id string resource, and a key-to-value search over two parallel arrays.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

public abstract class ResourceHelper {
    public static void applyParentHint(EditorInfo editorInfo, InputConnection inputConnection, TextView textView) {
        if (inputConnection != null && editorInfo.hintText == null) {
            // Walks up the view ancestors without taking a hint from any of them.
            for (ViewParent parent = textView.getParent(); parent instanceof View; parent = parent.getParent()) {
            }
        }
    }

    public static String getGoogleAppId(Context context, String str) {
        ArgumentChecks2.checkNotNull(context);
        Resources resources = context.getResources();
        // A null or empty package name falls back to the package from DeviceManufacturerDetector,
        // and an identifier of 0 means no such resource exists.
        int identifier = resources.getIdentifier("google_app_id", "string", TextUtils.isEmpty(str) ? DeviceManufacturerDetector.getResourcePackageName2(context) : str);
        if (identifier == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    public static String lookup(String[] keys, String[] values, String str) {
        int min = Math.min(keys.length, values.length);
        // Scans only up to the shorter array, so keys {a, b} with values {x} find nothing for b.
        // The first match wins, and a null key matches a null entry.
        for (int i = 0; i < min; i++) {
            if (str == null ? keys[i] == null : str.equals(keys[i])) {
                return values[i];
            }
        }
        return null;
    }
}
