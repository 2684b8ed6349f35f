package unnamed;

/**
 * Turns a loaded resource into the resource of another type (a bitmap into a drawable, ...);
 * null in gives null out.
 */
public interface LatencyProvider {
    TypedHolder2 transform(TypedHolder2 toTransform, LoadOptions options);
}
