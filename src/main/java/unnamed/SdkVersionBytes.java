package unnamed;

/** The ART profile format version tags, per API level range of the device. */
public final class SdkVersionBytes {
    public static final byte[] sdk26 = {'0', '0', '5', 0};
    public static final byte[] sdk27 = {'0', '0', '9', 0};
    public static final byte[] sdk28To30 = {'0', '1', '0', 0};
    public static final byte[] sdk31 = {'0', '1', '5', 0};

    private SdkVersionBytes() {
    }
}
