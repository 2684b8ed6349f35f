package app.welrizo.v1;

import static org.junit.Assert.fail;

import android.os.Looper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * The tests' one wait: the app does its work on worker threads (stores, DataStore, WorkManager)
 * and posts results back to the main thread.
 */
public final class Await {
    private Await() {
    }

    /**
     * Runs the main looper until the condition holds: its queued work, and each message another
     * thread posts as it comes (up to 50 ms of waiting for one). Its clock moves on, 50 ms at a
     * time, only while no other thread posts anything (or every tenth round of posts), so delayed
     * posts (debounces, timeouts) run once the app's other threads are quiet, however slow the
     * machine is. Fails after 60 seconds.
     */
    public static void until(BooleanSupplier condition) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(60);
        main.idle();
        for (int busy = 0; !condition.getAsBoolean(); ) {
            if (System.nanoTime() > end) fail("condition not reached in 60 s");
            main.poll(50);
            // a thread that posts without pause still lets the clock move, every tenth round
            if (main.isIdle() || ++busy % 10 == 0) {
                main.idleFor(50, TimeUnit.MILLISECONDS);
            } else {
                main.idle();
            }
        }
    }
}
