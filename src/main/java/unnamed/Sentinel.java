package unnamed;

/**
 * The two network states without a connection: PRIMARY when there is none, SECONDARY before
 * the first check. Compare them only by identity.
 */
public final class Sentinel extends NetworkState {
    public static final Sentinel PRIMARY;
    public static final Sentinel SECONDARY;

    public Sentinel() {
    }

    static {
        PRIMARY = new Sentinel();
        SECONDARY = new Sentinel();
    }
}
