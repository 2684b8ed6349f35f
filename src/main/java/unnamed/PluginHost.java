package unnamed;

import java.util.List;

/**
 * How the log-reading grant is obtained: through Shizuku, through wireless ADB on the device
 * itself, or through ADB from a computer over Wi-Fi or USB.
 */
public enum PluginHost {
    Shizuku,
    PcUsbAdb,
    PcWirelessAdb,
    OnDeviceWirelessAdb;

    /** The routes in declaration order. */
    public static final List<PluginHost> ENTRIES = List.of(values());
}
