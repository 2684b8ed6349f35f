package unnamed;

/** A callback that runs once its turn comes (PreCallbackRunnable is one). */
public interface PendingCallback {
    void run();
}
