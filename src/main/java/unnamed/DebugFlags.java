package unnamed;

/**
 * App-wide switches. enabled turns haptic feedback of taps and selections on; nothing in the app
 * sets it yet, so it stays off. hapticInitialized is set once the haptic set-up has started.
 */
public final class DebugFlags {
    public static volatile boolean enabled;
    public static volatile boolean hapticInitialized;
    public static volatile int level;

    private DebugFlags() {
    }
}
