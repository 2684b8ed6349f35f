/*
 * Receives SDK transfer callbacks and hands each to invoker as an outer CloudSyncCoroutine of kind
 * 6. The outer coroutine wraps an inner one that carries the event: kind 2 for completed, 3 for
 * failed, 4 for progress and 5 for started. Both coroutines are given this monitor, so they can
 * reach the manager, sink and handler fields. Each callback requires a non-null event.
 */
package unnamed;

import app.welrizo.sdk.CloudSyncManager;
import app.welrizo.sdk.TransferCompleted;
import app.welrizo.sdk.TransferDescriptor;
import app.welrizo.sdk.TransferFailed;
import app.welrizo.sdk.TransferMonitor;
import app.welrizo.sdk.TransferProgress;

public final class TransferMonitorImpl implements TransferMonitor {
    public final CloudSyncManager manager;
    public final TransferSink sink;
    public final DelegateFunction invoker;
    /**
     * The four handlers correspond one to one with the started, completed, failed and progress
     * events.
     */
    public final NodeInfoHelper startedHandler;
    public final NodeInfoHelper completedHandler;
    public final NodeInfoHelper failedHandler;
    public final NodeInfoHelper progressHandler;

    public TransferMonitorImpl(
        CloudSyncManager manager,
        TransferSink sink,
        DelegateFunction invoker,
        NodeInfoHelper startedHandler,
        NodeInfoHelper completedHandler,
        NodeInfoHelper failedHandler,
        NodeInfoHelper progressHandler
    ) {
        this.manager = manager;
        this.sink = sink;
        this.invoker = invoker;
        this.startedHandler = startedHandler;
        this.completedHandler = completedHandler;
        this.failedHandler = failedHandler;
        this.progressHandler = progressHandler;
    }

    @Override // app.welrizo.sdk.TransferMonitor
    public final void onTransferCompleted(TransferCompleted completed) {
        completed.getClass();
        // The inner coroutine is built first and then passed into the outer one; only the outer
        // coroutine goes to invoker.
        this.invoker.invoke(new CloudSyncCoroutine(this, new CloudSyncCoroutine(this, completed, null, ((byte)2)), null, ((byte)6)));
    }

    @Override // app.welrizo.sdk.TransferMonitor
    public final void onTransferFailed(TransferFailed failed) {
        failed.getClass();
        this.invoker.invoke(new CloudSyncCoroutine(this, new CloudSyncCoroutine(this, failed, null, ((byte)3)), null, ((byte)6)));
    }

    @Override // app.welrizo.sdk.TransferMonitor
    public final void onTransferProgress(TransferProgress progress) {
        progress.getClass();
        this.invoker.invoke(new CloudSyncCoroutine(this, new CloudSyncCoroutine(this, progress, null, ((byte)4)), null, ((byte)6)));
    }

    @Override // app.welrizo.sdk.TransferMonitor
    public final void onTransferStarted(TransferDescriptor descriptor) {
        descriptor.getClass();
        this.invoker.invoke(new CloudSyncCoroutine(this, new CloudSyncCoroutine(this, descriptor, null, ((byte)5)), null, ((byte)6)));
    }
}
