package unnamed;

/**
 * The channel a ResourceHolder holds, fixed at construction.
 */
public interface ResourceChannel {
}
