package unnamed;

/**
 * The state of a clip upsert; {@link Committed} is the one that carries the upsert's result.
 */
public interface UpsertState {
}
