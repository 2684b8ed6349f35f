package unnamed;

/**
 * The device's network as {@link NetworkMonitor} sees it: {@link ConnectedState}, or one of the
 * {@link Sentinel} states.
 */
public abstract class NetworkState {
}
