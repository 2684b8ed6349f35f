package unnamed;

/**
 * Type that MessageMarker extends: a message's set of unknown fields.
 */
public interface UnknownFieldSet2 {
}
