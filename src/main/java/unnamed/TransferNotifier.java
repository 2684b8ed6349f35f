/*
 * Translates transfer events into sync notifications. The constructor assembles a
 * QuickPanelNotifier with its own lock object, a 128-entry throttle cache, concurrent maps for
 * notifications, counters, labels and jobs, an AtomicInteger clock starting at 2100 and a
 * coroutine scope, then creates the quick-actions channel. onTransfer maps each TransferUpdate's
 * source, phase, peer and progress onto a SyncEvent and hands it to the notifier's suspending
 * showEvent.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.SyncType;
import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.UnsignedKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class TransferNotifier implements TransferListener {
    public final QuickPanelNotifier store;

    public TransferNotifier(Context context, NotificationChannels channels) {
        QuickPanelNotifier notifier = new QuickPanelNotifier();
        notifier.context = context;
        notifier.lock = new Object();
        notifier.throttle = new TimedCache(128);
        notifier.notifications = new ConcurrentHashMap<>();
        notifier.counters = new ConcurrentHashMap<>();
        notifier.labels = new ConcurrentHashMap<>();
        notifier.jobs = new ConcurrentHashMap<>();
        notifier.clock = new AtomicInteger(2100);
        // A plain Job, not a supervisor, means one failed child coroutine cancels the whole scope;
        // work runs on DispatcherHolder.dispatcher.
        notifier.scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(DispatcherHolder.dispatcher));
        channels.createQuickActionsChannel();
        this.store = notifier;
    }

    /**
     * Only TransferUpdate events are handled; any other event returns Unit without notifying. The
     * result is Unit, or COROUTINE_SUSPENDED when showEvent suspends, which tells the caller to
     * wait for resumption.
     */
    @Override
    public final Object onTransfer(TransferEvent transferEvent, Continuation continuation) {
        SyncType fromTransferSource;
        PendingMarker syncStatus;
        PeerInfo peerInfo;
        if (transferEvent instanceof TransferUpdate) {
            TransferUpdate transferUpdate = (TransferUpdate) transferEvent;
            Progress progress = transferUpdate.progress;
            // Source ordinal 0 maps to CLOUD and 1 to NEARBY; a third or later source value
            // returns early with no notification.
            int i = transferUpdate.source.ordinal();
            if (i == 0) {
                fromTransferSource = SyncType.CLOUD;
            } else if (i != 1) {
                return Unit.INSTANCE;
            } else {
                fromTransferSource = SyncType.NEARBY;
            }
            TransferMeta meta = transferUpdate.meta;
            // meta is already typed as TransferMeta, so this check only filters out null; each
            // meta-derived value then falls back to null or false.
            TransferMeta transferMeta = meta instanceof TransferMeta ? meta : null;
            String peerId = transferMeta != null ? transferMeta.peerId : null;
            boolean captchaRequired = transferMeta != null && transferMeta.captchaRequired;
            String transferErrorMessage = transferMeta != null ? transferMeta.errorMessage : null;
            String taskId = transferUpdate.taskId;
            // Phase ordinals 0 to 4 map to Pending, InProgress, Completed, Failed and Idle; any
            // other ordinal throws NoWhenBranchMatchedException.
            switch (transferUpdate.phase.ordinal()) {
                case 0:
                    // Pending carries the total size when it is known, and no peer.
                    syncStatus = new PendingMarker.Pending(new PendingInfo(null, progress == null || progress.total == null ? null : progress.total.value));
                    break;
                case 1:
                    // Missing counters count as 0 and are read as unsigned longs. percent is
                    // clamped to 0..100 and scaled, so a percent of 150 gives fraction 1.0 and 42
                    // gives 0.42.
                    double downloaded = UnsignedKt.ulongToDouble(progress == null || progress.downloaded == null ? 0L : progress.downloaded.value);
                    double total = UnsignedKt.ulongToDouble(progress == null || progress.total == null ? 0L : progress.total.value);
                    double fraction = progress == null ? 0.0d : RangesKt.coerceIn(progress.percent, 0, 100) / 100.0d;
                    syncStatus = new PendingMarker.InProgress(new ProgressInfo(downloaded, total, fraction));
                    break;
                case 2:
                    ClipHistoryItem item = transferUpdate.item;
                    // Completed is built with both flags false and carries the transferred history
                    // item.
                    syncStatus = new PendingMarker.Completed(false, false, item);
                    break;
                case 3:
                    // The failure text comes from meta and is null when meta is absent.
                    syncStatus = new PendingMarker.Failed(transferErrorMessage);
                    break;
                case 4:
                    syncStatus = PendingMarker.Idle.INSTANCE;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // A missing or blank peer id, such as "   ", yields no PeerInfo. Otherwise the id is
            // recorded under the fixed name "unknown".
            if (peerId == null) {
                peerInfo = null;
            } else {
                if (StringsKt.isBlank(peerId)) {
                    peerId = null;
                }
                if (peerId == null) {
                    peerInfo = null;
                } else {
                    peerInfo = new PeerInfo("unknown", peerId);
                }
            }
            // details repeats the total size but, unlike the Pending status, also includes the
            // peer.
            PendingInfo details = new PendingInfo(peerInfo, progress == null || progress.total == null ? null : progress.total.value);
            TransferPhase transferPhase = transferUpdate.transferPhase;
            TransferDirection direction = transferUpdate.transferDirection;
            // Each notification is tagged SyncReason.Notification with the boolean set to true.
            // The captcha flag, phase and direction are copied straight from the update.
            Object showEvent = this.store.showEvent(new SyncEvent(taskId, fromTransferSource, SyncReason.Notification, true, syncStatus, details, captchaRequired, transferPhase, direction), continuation);
            // The suspension marker is returned unchanged so the coroutine machinery can resume
            // later; otherwise the method finishes with Unit.
            if (showEvent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return showEvent;
            }
        }
        return Unit.INSTANCE;
    }
}
