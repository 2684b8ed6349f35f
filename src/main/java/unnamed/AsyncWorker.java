/*
 * Abstract base for background work that sends both its start and stop requests to the executor
 * taken from the worker parameters. Each request wraps a provider built around this worker in a
 * RequestExecutor, and FutureBuilder turns that into the returned result. Subclasses share a
 * stopped flag and an atomic stop reason.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncWorker {
    public boolean stopped;
    /**
     * Atomic, so a reason written by the thread that stops the worker is visible to the thread
     * running it. Starts at -256.
     */
    public final AtomicInteger stopReason = new AtomicInteger(-256);
    public final Context appContext;
    public final WorkerParameters workerParams;

    public AsyncWorker(Context context, WorkerParameters workerParameters) {
        this.appContext = context;
        this.workerParams = workerParameters;
    }

    public RequestResult startWork() {
        // startWork and stopWork both use this same executor from the parameters. Each gives its
        // provider this worker, with a different tag byte.
        ExecutorService executor = this.workerParams.c;
        SystemQuery dbInfoProvider = new SystemQuery(this, (byte)11);
        RequestExecutor requestExecutor = new RequestExecutor(executor, dbInfoProvider, (byte)3);
        return FutureBuilder.getFuture(requestExecutor);
    }

    public RequestResult stopWork() {
        ExecutorService executor = this.workerParams.c;
        DependencyProvider secretAccessProvider = new DependencyProvider(this, (byte)15);
        RequestExecutor requestExecutor = new RequestExecutor(executor, secretAccessProvider, (byte)3);
        return FutureBuilder.getFuture(requestExecutor);
    }
}
