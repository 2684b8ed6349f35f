package unnamed;

/**
 * Turns an event payload into the bytes a transport sends (TransformRequest casts the result to
 * byte[]).
 */
public interface Transformer2 {
    Object transform(Object value);
}
