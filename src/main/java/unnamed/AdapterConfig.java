package unnamed;

/** The settings TypedAdapter's two-argument constructor is handed; that form ignores them. */
public interface AdapterConfig {
}
