package unnamed;

/**
 * Holds one LiveValue created with the holder.
 */
public final class ObservableHolder extends EmptyBaseSubclass {
    public final LiveValue store = new LiveValue();
}
