package unnamed;

/** Whether this device can use wireless debugging (WirelessAdbSupported or WirelessAdbUnsupported). */
public interface WirelessAdbSupport {
}
