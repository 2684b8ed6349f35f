/*
 * Device checks from the Build fields. Each check first requires the manufacturer or the brand to
 * match a vendor name, ignoring case, then tests the upper-cased model against sets held in
 * ExtraSupportedSurfaceCombinationsQuirk.
 */
package unnamed;

import android.os.Build;

import androidx.camera.camera2.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import java.util.Locale;
import java.util.Set;

public abstract class DeviceQuirks {
    public static boolean isExtraSupportedGoogleDevice() {
        String str = Build.MANUFACTURER;
        str.getClass();
        // A device passes this first test when either field matches, so brand "google" passes even
        // if the manufacturer differs.
        if (!str.equalsIgnoreCase("Google")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Google")) {
                return false;
            }
        }
        String str3 = Build.MODEL;
        str3.getClass();
        // Locale.ROOT keeps upper-casing independent of the device language, for example the
        // Turkish dotted and dotless i.
        String upperCase = str3.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        return ExtraSupportedSurfaceCombinationsQuirk.c.contains(upperCase);
    }

    public static boolean isSamsungQuirkDevice() {
        String str = Build.MANUFACTURER;
        str.getClass();
        if (!str.equalsIgnoreCase("Samsung")) {
            String str2 = Build.BRAND;
            str2.getClass();
            if (!str2.equalsIgnoreCase("Samsung")) {
                return false;
            }
        }
        String str3 = Build.MODEL;
        str3.getClass();
        String upperCase = str3.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        // The first prefix that StringReplacer.startsWithOptionalCase accepts returns true. An
        // empty set gives false.
        for (String modelPrefix : (Set<String>) ExtraSupportedSurfaceCombinationsQuirk.d) {
            if (StringReplacer.startsWithOptionalCase(upperCase, modelPrefix, false)) {
                return true;
            }
        }
        return false;
    }
}
