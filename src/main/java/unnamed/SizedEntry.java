package unnamed;

/**
 * A value held by LruSizedCache together with the size it was counted at when stored.
 */
public final class SizedEntry {
    public final int size;
    public final Object value;

    public SizedEntry(int size, Object value) {
        this.size = size;
        this.value = value;
    }
}
