package unnamed;

/** Entry point through which app code reaches the app component's notification channels (appRegistry). */
public interface RegistryEntryPoint {
}
