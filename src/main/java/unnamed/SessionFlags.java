package unnamed;

/** Per-process flags of the running session. */
public final class SessionFlags {
    /** Set once the in-app review was asked for in this process. */
    public static boolean reviewRequested;

    private SessionFlags() {
    }
}
