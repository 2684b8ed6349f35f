package unnamed;

/**
 * Two distinct marker instances with no state; compare them only by identity.
 */
public final class Sentinel extends SentinelBase {
    public static final Sentinel PRIMARY;
    public static final Sentinel SECONDARY;

    public Sentinel() {
    }

    static {
        PRIMARY = new Sentinel();
        SECONDARY = new Sentinel();
    }
}
