package unnamed;

/**
 * Entry point of the app component for the clips (home) page: the banner repository and the
 * handler of banner actions. The home prompt source and settings the page also asks for are not
 * known yet (see the helper report).
 */
public interface HomeEntryPoint {
    ScopeProvider bannerRepository();

    SnackbarHost bannerActionHandler();
}
