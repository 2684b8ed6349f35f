package unnamed;

/**
 * One of the two channels (primary, secondary) of a ServiceBundle.
 */
public interface ServiceChannel {
}
