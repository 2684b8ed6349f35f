package unnamed;

/**
 * The device details of a report session ({@link Session#device}); the session compares, hashes
 * and prints it through the concrete value's own equals, hashCode and toString.
 */
public abstract class Device {
}
