// Stand-in for the bundled Crashlytics core (not served on Maven here). Its worker runs tasks one
// at a time off the caller's thread; the user id and custom keys they set are kept in memory only.
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashReporter {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public volatile String userId;
    public final Map<String, String> customKeys = new ConcurrentHashMap<>();

    public void setUserId(String id) {
        this.userId = id;
    }

    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public static final class BackgroundWorker {
        public final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "crash-reporter-worker");
            thread.setDaemon(true);
            return thread;
        });
    }
}
