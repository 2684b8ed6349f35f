package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

/** The maker of this device, as Build.MANUFACTURER in lower case ("" when unknown). */
public final class DeviceManufacturerDetector {
    private DeviceManufacturerDetector() {
    }

    public static String detect() {
        String manufacturer = Build.MANUFACTURER;
        return manufacturer == null ? "" : manufacturer.trim().toLowerCase(Locale.ROOT);
    }

    /** The package that holds the Play services string resources (the app's own when they are merged in). */
    public static String getResourcePackageName2(Context context) {
        try {
            return context.getResources().getResourcePackageName(com.google.android.gms.common.R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }
    }
}
