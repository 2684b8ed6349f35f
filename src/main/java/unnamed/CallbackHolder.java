package unnamed;

/**
 * Holds a callback that is dropped (set to null) when its owner's lifecycle ends.
 */
public interface CallbackHolder {
    Object getCallback();

    void setCallback(Object callback);
}
