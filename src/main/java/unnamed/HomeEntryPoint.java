package unnamed;

/**
 * Entry point of the app component for the clips (home) page: the banner repository and the
 * handler of banner actions, and the source of the page's one-time notices with the record of
 * those shown.
 */
public interface HomeEntryPoint {
    ScopeProvider bannerRepository();

    SnackbarHost bannerActionHandler();

    HomePromptSource homePromptSource();

    HomePromptSettings homePromptSettings();

    /** Whether the app has usage access, read when a monitoring method is set up. */
    ServiceMonitor getServiceMonitor();
}
