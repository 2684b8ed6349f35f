/*
 * Abstract base implementing ChannelMessage, adding no members of its own.
 */
package unnamed;

public abstract class BaseInterceptor implements ChannelMessage {
}
