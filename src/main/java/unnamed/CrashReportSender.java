/*
 * Sends crash reports through a transport and tracks a rate budget. sendReport wraps each batch's
 * payload as a highest-priority event and hands it to the transport with a TransferCallback.
 * updateBudget raises or lowers an integer budget by the refill intervals that have passed,
 * depending on whether the bounded executor queue is full.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CrashReportSender {
    public final int capacity;
    public final double bufferCapacity;
    public final double refillIntervalSource;
    public int budget;
    public long lastRefillMs;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final TaggedHolder logger;
    public final TransformRequest transport;
    public final long refillIntervalMs;
    public final long startTimeMs;

    public CrashReportSender(TransformRequest transformRequest, RateConfig rateConfig, TaggedHolder taggedHolder) {
        this.bufferCapacity = rateConfig.bufferCapacity;
        this.refillIntervalSource = rateConfig.refillIntervalSource;
        // The config gives seconds, but the budget math works in milliseconds; the value must be
        // non-zero because updateBudget divides by it.
        this.refillIntervalMs = rateConfig.refillIntervalSeconds * 1000L;
        this.transport = transformRequest;
        this.logger = taggedHolder;
        this.startTimeMs = SystemClock.elapsedRealtime();
        // The double capacity is truncated to int, so 4.9 becomes 4, and that size bounds the
        // single-thread executor's work queue.
        int i = (int) this.bufferCapacity;
        this.capacity = i;
        this.queue = new ArrayBlockingQueue(i);
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.budget = 0;
        this.lastRefillMs = 0L;
    }

    public final void sendReport(final ReportBatch reportBatch, final o66 taskCompletionSource) {
        String str = "Sending report through Google DataTransport: " + reportBatch.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
        // True for reports sent within 2000 ms of construction; the flag travels with the
        // callback.
        final boolean recentlyStarted = SystemClock.elapsedRealtime() - this.startTimeMs < 2000;
        ReportPayload payload = reportBatch.payload;
        Event5 event = new Event5(payload, Priority.HIGHEST);
        final TransferCallback transferCallback = new TransferCallback(this, taskCompletionSource, recentlyStarted, reportBatch);
        this.transport.dispatch(event, transferCallback);
    }

    public final int updateBudget() {
        if (this.lastRefillMs == 0) {
            this.lastRefillMs = System.currentTimeMillis();
        }
        // Intervals are truncated: with a 60000 ms interval and 150000 ms elapsed, this gives 2.
        // On the first call lastRefillMs was just set to now, so the result is 0.
        final int elapsedIntervals = (int) ((System.currentTimeMillis() - this.lastRefillMs) / this.refillIntervalMs);
        int i = this.queue.size();
        int budget = this.budget;
        // A full queue adds intervals up to a cap of 100, so 99 plus 2 gives 100; otherwise
        // intervals are subtracted down to 0, so 1 minus 2 gives 0.
        final int budgetScaled = i == this.capacity
                ? Math.min(100, budget + elapsedIntervals)
                : Math.max(0, budget - elapsedIntervals);
        // The clock restarts only when the budget changes, so elapsed time keeps building across
        // calls that leave it unchanged.
        if (this.budget != budgetScaled) {
            this.budget = budgetScaled;
            this.lastRefillMs = System.currentTimeMillis();
            return budgetScaled;
        }
        return budgetScaled;
    }
}
