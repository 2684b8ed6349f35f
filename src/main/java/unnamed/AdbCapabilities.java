package unnamed;

import android.os.Build;

/** What this device offers for granting over adb: wireless debugging support and the SDK level. */
public final class AdbCapabilities {
    public final WirelessAdbSupport wirelessSupport;
    public final int sdkInt;

    public AdbCapabilities(WirelessAdbSupport wirelessSupport) {
        this(wirelessSupport, Build.VERSION.SDK_INT);
    }

    public AdbCapabilities(WirelessAdbSupport wirelessSupport, int sdkInt) {
        wirelessSupport.getClass();
        this.wirelessSupport = wirelessSupport;
        this.sdkInt = sdkInt;
    }
}
