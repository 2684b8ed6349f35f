package unnamed;

/** Told of each network change that a NetworkStateListener watches for. */
public interface ConnectivityChangeListener extends StateListener2 {
}
