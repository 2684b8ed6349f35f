/*
 * Collects values from SyncService flows, with the variant byte choosing how each value is
 * handled. Variant 0 pushes foreground state into foregroundFlow, variant 1 stores the sync state
 * and refreshes the ongoing notification, variant 2 runs a suspending local-network check for a
 * found service, and every other variant updates a banner prompt. Each path returns Unit unless
 * the network check suspends, in which case the suspension marker is passed through to the caller.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.app.Notification;
import android.app.NotificationManager;

import app.welrizo.v1.bean.PromptType;
import app.welrizo.v1.service.SyncService;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SyncServiceCallback implements ValueCollector {
    /**
     * Fixed at construction, so each collector instance handles a single kind of value.
     */
    public final byte variant;
    public final SyncService service;

    public SyncServiceCallback(SyncService syncService, byte variant) {
        this.variant = variant;
        this.service = syncService;
    }

    @Override
    public final Object perform(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                Boolean value = (Boolean) obj;
                value.getClass();
                ObservableState foregroundFlow = this.service.foregroundFlow;
                foregroundFlow.getClass();
                // The new Boolean goes in as the new state value, with null as the other argument.
                foregroundFlow.updateState(null, value);
                return Unit.INSTANCE;
            case 1:
                ForegroundServiceNotice foregroundServiceStateUpdate = (ForegroundServiceNotice) obj;
                SyncService syncService = this.service;
                // The state is saved even when no notification is posted, so a later
                // createNotification call can show it.
                syncService.syncState = foregroundServiceStateUpdate;
                // Only while foregroundActive is set is the notification rebuilt and posted again
                // under id 1001, which replaces the earlier one with that id.
                if (syncService.foregroundActive.get()) {
                    SyncService notifyingService = this.service;
                    Notification notification = notifyingService.createNotification();
                    ((NotificationManager) notifyingService.notificationManagerLazy.getValue()).notify(1001, notification);
                }
                return Unit.INSTANCE;
            case 2:
                ServiceFoundEvent event = (ServiceFoundEvent) obj;
                SyncService checkingService = this.service;
                SyncMutex mutex = SyncService.mutex;
                // The continuation is passed on, so this collector suspends for as long as the
                // check does.
                Object checkLocalNetworkAccess = checkingService.checkLocalNetworkAccess(event, continuation);
                // Returning the marker as-is lets the collecting coroutine suspend; otherwise the
                // branch returns Unit.
                if (checkLocalNetworkAccess == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return checkLocalNetworkAccess;
                }
                return Unit.INSTANCE;
            default:
                // Variant 3 and any other value not listed above land here and treat the value as
                // a Boolean.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                LogUtil.logDebug("[SyncService] enhanced banner shouldShow=" + booleanValue, "SyncService");
                ScopeProvider bannerRepository = this.service.bannerRepository;
                if (bannerRepository != null) {
                    // The prompt's shown state follows the Boolean directly, true or false.
                    bannerRepository.setPromptShown(PromptType.CLIPBOARD_ENHANCED_UNAVAILABLE, booleanValue);
                    return Unit.INSTANCE;
                }
                // A null repository is reported as bannerRepository uninitialized and throws.
                ViewDragCallback.throwUninitialized("bannerRepository");
                throw null;
        }
    }
}
