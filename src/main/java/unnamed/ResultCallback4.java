package unnamed;

/** Told when a task (Event3) completes, whether it succeeded, failed or was canceled. */
public interface ResultCallback4 {
    void onResult(Event3 task);
}
