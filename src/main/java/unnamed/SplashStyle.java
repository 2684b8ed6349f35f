package unnamed;

/** The launch splash: FULL plays the whole animation, QUICK the short one. */
public enum SplashStyle {
    FULL,
    QUICK
}
