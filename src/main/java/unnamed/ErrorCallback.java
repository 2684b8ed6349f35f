package unnamed;

public interface ErrorCallback extends CallbackBase {
    /**
     * Single-method callback that is handed a Throwable.
     */
    void onError(Throwable error);
}
