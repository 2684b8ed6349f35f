package unnamed;

/**
 * Identifies a registered callback; {@link KeyedExecutor} matches its entries by this key's
 * identity.
 */
public interface CallbackKey {
}
