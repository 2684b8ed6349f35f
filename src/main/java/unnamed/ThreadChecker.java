package unnamed;

/**
 * Tells the crash reporter's worker threads apart by name: background work runs on "Firebase
 * Background Thread #n", blocking work on "Firebase Blocking Thread #n".
 */
public final class ThreadChecker {
    public boolean isBackgroundThread() {
        return Thread.currentThread().getName().contains("Firebase Background Thread #");
    }

    public boolean isBlockingThread() {
        return Thread.currentThread().getName().contains("Firebase Blocking Thread #");
    }
}
