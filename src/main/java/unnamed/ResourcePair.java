/*
 * Holds the given InjectSession together with a ValueConverter created for each instance with
 * selector 2.
 */
package unnamed;

public final class ResourcePair {
    public final InjectSession channel;
    public final ValueConverter scheduler;

    public ResourcePair(final InjectSession channel) {
        this.channel = channel;
        this.scheduler = new ValueConverter((byte) 2);
    }
}
