package unnamed;

public enum ConnectionMode {
    OnDeviceWireless(0),
    Shizuku(1),
    PcWireless(2),
    PcUsb(3);

    // The value is not stored.
    ConnectionMode(int value) {}
}
