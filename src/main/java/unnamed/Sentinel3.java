/*
 * Four distinct ChannelMessage markers with no state, told apart only by reference identity.
 */
package unnamed;

public final class Sentinel3 implements ChannelMessage {
    public static final Sentinel3 first = new Sentinel3();
    public static final Sentinel3 second = new Sentinel3();
    public static final Sentinel3 third = new Sentinel3();
    public static final Sentinel3 fourth = new Sentinel3();
}
