package unnamed;

/**
 * Told when a state turns on or off (ToggleMessageSender posts it to its host's handler).
 */
public interface StateChangeListener {
    void onStateChanged(boolean enabled);
}
