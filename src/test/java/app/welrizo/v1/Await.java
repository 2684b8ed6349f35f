package app.welrizo.v1;

import static org.junit.Assert.fail;

import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * The tests' one wait: the app does its work on worker threads (stores, DataStore, WorkManager)
 * and posts results back to the main thread.
 */
public final class Await {
    private Await() {
    }

    /**
     * Runs the main looper until the condition holds: its queued work, 50 ms of its clock at a time
     * (for delayed posts), and up to 50 ms of waiting for a message from another thread; fails
     * after 20 seconds.
     */
    public static void until(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        ShadowLooper.idleMainLooper();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) fail("condition not reached in 20 s");
            ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }
}
