/*
 * Reports whether the device is a Samsung model listed in ExtraCroppingQuirk.a and, when that
 * entry carries an API range, whether the current SDK level falls inside it.
 */
package unnamed;

import android.os.Build;
import android.util.Range;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class SamsungExtraCroppingCheck {
    public static boolean isSamsungExtraCropping() {
        String manufacturer = Build.MANUFACTURER;
        // A match on either manufacturer or brand is enough; both must differ for the early false.
        if (!manufacturer.equalsIgnoreCase("Samsung")) {
            String brand = Build.BRAND;
            if (!brand.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        LinkedHashMap models = ExtraCroppingQuirk.a;
        String model = Build.MODEL;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps upper-casing independent of the device language, so keys match the
        // table.
        String key = model.toUpperCase(locale);
        if (models.containsKey(key)) {
            String lookupKey = model.toUpperCase(locale);
            Range range = (Range) models.get(lookupKey);
            if (range != null) {
                // Range bounds are inclusive: a range of 28 to 30 gives true for SDK_INT 29 or 30
                // and false for 31.
                return range.contains(Integer.valueOf(Build.VERSION.SDK_INT));
            }
            // Listed models without an API range are always affected
            return true;
        }
        return false;
    }
}
