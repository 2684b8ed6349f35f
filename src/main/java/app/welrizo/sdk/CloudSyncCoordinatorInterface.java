/*
 * Declares the suspending operations that run cloud sync: recovering managed uploads, full and
 * favorites sync, stopping, and asking whether a run is active. Each method that returns Object
 * takes a Continuation last and delivers its result through it. A transfer monitor is set and
 * cleared separately.
 */
package app.welrizo.sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import unnamed.UnsignedLong;

public interface CloudSyncCoordinatorInterface {
    Companion Companion = CloudSyncCoordinatorInterface.Companion.INSTANCE;

    Object recoverManagedUploads_4PLdz1A(long availableRamMb, Continuation<? super CloudManagedRecoveryReport> continuation);

    Object startFullSync_Ebdn6rk(SyncTrigger syncTrigger, long availableRamMb, UnsignedLong nowMs, CloudSyncObserver cloudSyncObserver, Continuation<? super Unit> continuation);

    Object startFavoritesSync_E0BElUM(long nowMs, CloudSyncObserver cloudSyncObserver, Continuation<? super Unit> continuation);

    Object stopSync(Continuation<? super Unit> continuation);

    void setTransferMonitor(TransferMonitor transferMonitor);

    void clearTransferMonitor();

    boolean isSyncInProgress();

    /**
     * The private constructor leaves INSTANCE as the only value, which the interface constant
     * exposes.
     */
    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
