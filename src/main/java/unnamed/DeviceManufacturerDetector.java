package unnamed;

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
}
