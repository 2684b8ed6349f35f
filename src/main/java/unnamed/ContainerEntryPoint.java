package unnamed;

/** Entry point through which views reach the app component's banner repository. */
public interface ContainerEntryPoint {
    ScopeProvider bannerRepository();
}
