package unnamed;

/** Wireless debugging is unavailable, for the given reason. */
public final class WirelessAdbUnsupported implements WirelessAdbSupport {
    public final LegacySdkReason reason;

    public WirelessAdbUnsupported(LegacySdkReason reason) {
        reason.getClass();
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof WirelessAdbUnsupported && reason.equals(((WirelessAdbUnsupported) other).reason));
    }

    @Override
    public int hashCode() {
        return reason.hashCode();
    }

    @Override
    public String toString() {
        return "Unsupported(reason=" + reason + ")";
    }
}
