/*
 * Relays SDK sync progress in two ways. For nearby syncs it may emit a ProgressEvent to the shared
 * hub. For every update it launches a ProgressUpdateTask on the processor's scope, passing the
 * notification, the owner, the sync type and the progress.
 */
package unnamed;

import app.welrizo.sdk.NearbySyncFilesNotification;
import app.welrizo.sdk.SyncProgress;
import app.welrizo.sdk.SyncProgressObserver;
import app.welrizo.sdk.SyncType;
import app.welrizo.sdk.TransferDirection;

import java.util.concurrent.atomic.AtomicInteger;

public final class SyncProgressForwarder implements SyncProgressObserver {
    public final boolean suppressNearbyEvents;
    public final NearbyInboundProcessor processor;
    public final NearbySyncFilesNotification notification;
    public final PendingInfo progressObserverOwner;

    public SyncProgressForwarder(
            boolean z,
            NearbyInboundProcessor processor,
            NearbySyncFilesNotification nearbySyncFilesNotification,
            PendingInfo pendingInfo) {
        this.suppressNearbyEvents = z;
        this.processor = processor;
        this.notification = nearbySyncFilesNotification;
        this.progressObserverOwner = pendingInfo;
    }

    @Override
    public final void onSyncProgress(SyncType syncType, String str, SyncProgress syncProgress) {
        // Each getClass call is a null check: a null argument throws NullPointerException before
        // any work is done.
        syncType.getClass();
        str.getClass();
        syncProgress.getClass();
        if (!this.suppressNearbyEvents && syncType == SyncType.NEARBY) {
            int percent = ClipUtilsKt.syncPercent(syncProgress);
            AtomicInteger activeOps = (AtomicInteger) ClipCounters.currentOps.get(ChannelType.NEARBY);
            // Emits only while at least one NEARBY operation is counted and the percent is
            // strictly between 0 and 100. For example, 0, 100 or a missing counter emit nothing,
            // while 42 with one active operation emits 42 out of 100.
            if ((activeOps != null ? activeOps.get() : 0) > 0
                    && percent > 0
                    && percent < 100) {
                SharedEventHub.emit(
                        new ProgressEvent(
                                ChannelType.NEARBY, TransferDirection.RECEIVE, null, percent, 100));
            }
        }
        // This launch runs whatever the sync type or suppression flag, so the notification task
        // sees every progress report.
        NearbyInboundProcessor processor = this.processor;
        CoroutineLauncher.launch(
                processor.scope,
                null,
                null,
                new ProgressUpdateTask(
                        processor,
                        this.notification,
                        syncType,
                        this.progressObserverOwner,
                        syncProgress,
                        null,
                        (byte) 3),
                3);
    }
}
