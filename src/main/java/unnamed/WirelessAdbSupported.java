package unnamed;

/** Wireless debugging is available (Android 11, API 30, and newer). */
public final class WirelessAdbSupported implements WirelessAdbSupport {
    public static final WirelessAdbSupported INSTANCE = new WirelessAdbSupported();

    private WirelessAdbSupported() {
    }

    @Override
    public String toString() {
        return "Supported";
    }
}
