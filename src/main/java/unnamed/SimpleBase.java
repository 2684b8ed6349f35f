package unnamed;

/**
 * Base of the holders that only keep something alive by making it ({@link KeepAliveBase}).
 */
public abstract class SimpleBase {
}
