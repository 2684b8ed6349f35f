package unnamed;

/**
 * One command queued for a ChannelSink (Sentinel3's markers, BaseInterceptor's subclasses); the
 * sink tells them apart by type only.
 */
public interface ChannelMessage {
}
