package unnamed;

/** Told when a task was canceled. */
public interface CancelCallback {
    void onCanceled();
}
