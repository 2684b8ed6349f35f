package unnamed;

/** The dynamic range profile of a camera output stream (camera2-pipe's OutputStream.DynamicRangeProfile). */
public final class DynamicRangeSetting {
    public final long value;

    public DynamicRangeSetting(long value) {
        this.value = value;
    }

    public static String describe(long profile) {
        return "DynamicRangeProfile(value=" + profile + ")";
    }

    @Override
    public String toString() {
        return describe(this.value);
    }
}
