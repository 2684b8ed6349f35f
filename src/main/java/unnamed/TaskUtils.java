package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class TaskUtils {
    private TaskUtils() {
    }

    /** Completes, always successfully, once every given result has completed. */
    public static AsyncResult whenAllComplete(AsyncResult[] results) {
        AsyncResult all = new AsyncResult();
        if (results.length == 0) {
            all.setResult(null);
            return all;
        }
        AtomicInteger remaining = new AtomicInteger(results.length);
        for (AsyncResult r : results) {
            r.addOnComplete(Runnable::run, () -> {
                if (remaining.decrementAndGet() == 0) {
                    all.setResult(results);
                }
            });
        }
        return all;
    }
}
