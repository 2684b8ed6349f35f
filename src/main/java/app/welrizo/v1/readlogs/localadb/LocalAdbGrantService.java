/*
 * Runs local ADB wireless pairing as a foreground Android service driven by four intent actions:
 * START sets SearchingForPairingService and launches the search job, PAIRING_CODE takes the code
 * typed into a notification reply and launches a PairAndConnectTask, RESEND_PAIRING_PROMPT
 * reissues that reply prompt, and CANCEL resets to Idle and shuts down. Progress is published
 * through StateStore phases and two notifications: id 13044443 for the foreground status and
 * result, and 13044444 for the code prompt. The generation counter, the activeAttempt canceller
 * and the sessionActive flag work together so that only one pairing attempt is launched while
 * sessionActive is set, and an older attempt can tell that it was superseded. Every shutdown path
 * cancels the timeout, search and resolve jobs, releases discovery sessions and cancels the
 * attempt before the service stops.
 */
package app.welrizo.v1.readlogs.localadb;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.graphics.drawable.IconCompat;

import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.LocalNetworkPermissionActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.SuspendWorker;
import unnamed.SavedState;
import unnamed.NsdFailedEvent;
import unnamed.BackgroundTaskCoroutine;
import kotlinx.coroutines.SupervisorKt;
import unnamed.Action;
import unnamed.GrantServiceAction;
import unnamed.NsdCleanupTask;
import unnamed.CoroutineLauncher;
import unnamed.DiscoveryHandler;
import unnamed.LocalAdbNsdState;
import kotlinx.coroutines.CoroutineScopeKt;
import unnamed.NsdErrorDetails;
import unnamed.PluginError;
import unnamed.NsdOperation;
import unnamed.StateStore;
import unnamed.LocalLeaseToken;
import unnamed.MultiServiceHolder;
import unnamed.TaggedHolder;
import unnamed.PairingErrorCode;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PairingPhase;
import unnamed.DispatcherHolder;
import unnamed.PairingInfo;
import unnamed.CollectionUtils;
import unnamed.SocketCanceller;
import unnamed.ArrayUtils;
import unnamed.NsdFailureCallback;
import unnamed.GrantStateHolder;
import unnamed.ContextScope;
import unnamed.CoroutineTask2;
import unnamed.StringUtils;
import unnamed.NotificationChannels2;
import unnamed.ServiceType;
import unnamed.PairAndConnectTask;
import unnamed.MissingRecovery;
import unnamed.InputAction;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;

/**
 * Only a started service: the state fields below are read and written from onStartCommand, the
 * launched coroutines and the shutdown paths, which is why the attempt-related ones are atomics.
 */
public final class LocalAdbGrantService extends Service {
    /**
     * Process-wide flag that other code can read; it is true from onCreate until late in
     * onDestroy.
     */
    public static final AtomicBoolean serviceRunning = new AtomicBoolean(false);
    /**
     * Phases after which nothing is still in progress: onDestroy reports an interruption only
     * outside this set, and START only counts as a repeat outside it.
     */
    public static final Set<PairingPhase> terminalStates;
    public StateStore stateStore;
    /**
     * Created in onCreate. shutDown and onDestroy call clearPrefs on it, and shutDown throws if it
     * is still null.
     */
    public MultiServiceHolder credentialStore;
    /**
     * The discovery holder currently in use, or null. Closing it does not remove it from sessions;
     * only releaseSessions does that.
     */
    public GrantStateHolder discoverySession;
    /**
     * A SupervisorJob makes one failing child coroutine leave its siblings running. onDestroy
     * cancels the whole scope, so work that must outlive the service uses other scopes.
     */
    public final ContextScope scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(DispatcherHolder.dispatcher));
    /**
     * Every holder created by startDiscovery, kept in insertion order until releaseSessions
     * removes it; the diagnostics count walks this set.
     */
    public final LinkedHashSet<GrantStateHolder> sessions = new LinkedHashSet<>();
    /**
     * Pending discovery timeout. It is replaced in startDiscovery and cancelled once a pairing
     * attempt starts, so it cannot fail a pairing that is already running.
     */
    public Job timeoutJob;
    public Job searchJob;
    public Job resolveJob;
    /**
     * Set by the compareAndSet in PAIRING_CODE before an attempt launches, and cleared only by
     * releaseAttempt or cancelAttempt. A second code reply therefore does nothing while an attempt
     * runs.
     */
    public final AtomicBoolean sessionActive = new AtomicBoolean(false);
    /**
     * Bumped for each new attempt and by cancelAttempt. An attempt holding an older number fails
     * releaseAttempt.
     */
    public final AtomicLong generation = new AtomicLong(0L);
    /**
     * Canceller of the running attempt. Swapping it with getAndSet lets the previous one be closed
     * exactly once.
     */
    public final AtomicReference<SocketCanceller> activeAttempt = new AtomicReference<>(null);
    /**
     * Its _secondary slot holds the currently issued PairingInfo, which the PAIRING_CODE path
     * consumes by compareAndSet and clearPairingState resets.
     */
    public final TaggedHolder pairingStore = new TaggedHolder((byte) 6);
    /**
     * -1 means no pairing port is known. shutDown resets it, and a code reply is accepted only
     * when its port extra equals this value.
     */
    public int pairingPort = -1;
    /**
     * The PairingInfo last issued for a prompt, which a reply's port is checked against.
     */
    public PairingInfo pendingPairing;
    /**
     * Reply intent of the current prompt. It is cancelled in clearPairingState so that an older
     * prompt can no longer deliver a code.
     */
    public android.app.PendingIntent pairingInputIntent;
    /**
     * Carried into LocalAdbNsdState with the diagnostics count; START clears it.
     */
    public String lastError;
    /**
     * Identifier of the START request that owns the session. Replies and resend requests must
     * carry the same value.
     */
    public String sessionId;
    /**
     * Work handed over to releaseSessions, which clears this field and runs the task once the
     * sessions have been released.
     */
    public LocalLeaseToken pendingTask;
    /**
     * Guard that makes releaseSessions non-reentrant. It stays set while the asynchronous cleanup
     * runs.
     */
    public boolean stopping;

    static {
        // Idle, Succeeded and Failed are the three phases treated as finished.
        PairingPhase[] pairingPhaseArr = new PairingPhase[3];
        pairingPhaseArr[0] = PairingPhase.Idle;
        pairingPhaseArr[1] = PairingPhase.Succeeded;
        pairingPhaseArr[2] = PairingPhase.Failed;
        terminalStates = ArrayUtils.setOfValues(pairingPhaseArr);
    }

    /**
     * Returns null, so clients cannot bind; the service is only driven by start intents.
     */
    @Override
    public final android.os.IBinder onBind(android.content.Intent intent) {
        return null;
    }

    /**
     * Marks the service as running and creates the state and credential stores before any start
     * command can use them, then makes sure the notification channels exist.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        serviceRunning.set(true);
        this.stateStore = new StateStore(this);
        this.credentialStore = new MultiServiceHolder(this);
        NotificationChannels2.createChannels(this);
    }

    /**
     * If the service dies while pairing is mid-way (phase not terminal), stored prefs are cleared
     * and the phase becomes Failed with ProcessInterrupted, so observers do not wait on a phase
     * that will never advance. Then the jobs, prompt, sessions and attempt are torn down before
     * the scope is cancelled, because the scope's cancellation would stop the coroutines that
     * cleanup relies on.
     */
    @Override
    public final void onDestroy() {
        StateStore animationWrapper = this.stateStore;
        if (animationWrapper != null && !terminalStates.contains(animationWrapper.getState().stage)) {
            MultiServiceHolder multiServiceHolder = this.credentialStore;
            if (multiServiceHolder != null) {
                multiServiceHolder.clearPrefs();
            }
            StateStore animationWrapper2 = this.stateStore;
            if (animationWrapper2 != null) {
                StateStore.setState(animationWrapper2, PairingPhase.Failed, PairingErrorCode.ProcessInterrupted, null, 4);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                throw null;
            }
        }
        serviceRunning.set(false);
        Job errorReportingCallback = this.timeoutJob;
        if (errorReportingCallback != null) {
            errorReportingCallback.cancel(null);
        }
        Job errorReportingCallback2 = this.searchJob;
        if (errorReportingCallback2 != null) {
            errorReportingCallback2.cancel(null);
        }
        Job errorReportingCallback3 = this.resolveJob;
        if (errorReportingCallback3 != null) {
            errorReportingCallback3.cancel(null);
        }
        clearPairingState(true);
        releaseSessions();
        cancelAttempt();
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    /**
     * Every branch returns 2, START_NOT_STICKY, so the system does not recreate the service with a
     * null intent after killing it.
     */
    @Override
    public final int onStartCommand(android.content.Intent intent, int flags, int startId) {
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            // The string switch matches the hash first and confirms with equals; an unknown action
            // or a hash collision falls to break and is ignored.
            switch (action.hashCode()) {
                case 384569308:
                    if (action.equals("app.welrizo.v1.localadb.PAIRING_CODE")) {
                        // The pairing protocol needs API 30 (R); older devices fail at once with
                        // ProtocolUnavailable.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            failAndStop(PairingErrorCode.ProtocolUnavailable);
                            return 2;
                        }
                        PairingInfo pairingInfo = this.pendingPairing;
                        Bundle results = RemoteInput.getResultsFromIntent(intent);
                        CharSequence code = results != null ? results.getCharSequence("pairing_code") : null;
                        // Only exactly six ASCII digits are accepted; anything else leaves the code null.
                        char[] extractPairingCode = null;
                        // Example: "123456" fills the array. "12a456" stops at index 2, zeroes the
                        // partial array and leaves it null. "12345" has the wrong length and is
                        // never copied. ':' is the character right after '9'.
                        if (code != null && code.length() == 6) {
                            extractPairingCode = new char[6];
                            for (int index = 0; index < code.length(); index++) {
                                char c = code.charAt(index);
                                if ('0' > c || c >= ':') {
                                    Arrays.fill(extractPairingCode, 0, 6, '\0');
                                    extractPairingCode = null;
                                    break;
                                }
                                extractPairingCode[index] = c;
                            }
                        }
                        // A missing port extra falls back to pairingPort, so it passes the first
                        // port check and is still compared with both PairingInfo ports below.
                        int intExtra = intent.getIntExtra("pairing_port", this.pairingPort);
                        String stringExtra = intent.getStringExtra("pairing_nonce");
                        // The nonce and session id are removed from the intent right after they
                        // are read.
                        intent.removeExtra("pairing_nonce");
                        String stringExtra2 = intent.getStringExtra("session_id");
                        intent.removeExtra("session_id");
                        // A reply is accepted only if its port matches the current port, the
                        // pending and issued PairingInfo, and its session id and nonce match too,
                        // with the phase still WaitingForPairingCode. Any mismatch drops through
                        // to the cleanup after the block.
                        if (intExtra == this.pairingPort) {
                            String str = this.sessionId;
                            StateStore animationWrapper = this.stateStore;
                            if (animationWrapper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                                throw null;
                            }
                            boolean waitingForCode = animationWrapper.getState().stage == PairingPhase.WaitingForPairingCode;
                            if (pairingInfo != null && stringExtra2 != null && !StringUtils.isBlank(stringExtra2)
                                    && stringExtra2.equals(str) && intExtra == pairingInfo.port) {
                                AtomicReference reference = (AtomicReference) this.pairingStore._secondary;
                                PairingInfo issued = (PairingInfo) reference.get();
                                if (issued != null && waitingForCode && intExtra == issued.port && Intrinsics.areEqual(stringExtra, issued.nonce)) {
                                    // The issued prompt is consumed once; a concurrent consumer wins the race.
                                    do {
                                        // compareAndSet clears the issued info; if it fails while
                                        // the reference still holds the same info, the loop
                                        // retries, and once a different value is there it gives
                                        // up.
                                        if (reference.compareAndSet(issued, null)) {
                                            // Passing false keeps notification 13044444, which is
                                            // reposted below as the pairing progress.
                                            clearPairingState(false);
                                            // The port must lie in 1..65535. An invalid code after
                                            // a successful consume fails the whole session with
                                            // InvalidPairingCode instead of waiting for another
                                            // reply.
                                            if (extractPairingCode != null && 1 <= intExtra && intExtra < 65536) {
                                                // If another attempt already holds the flag, this
                                                // reply is wiped and dropped, leaving the running
                                                // attempt untouched.
                                                if (!this.sessionActive.compareAndSet(false, true)) {
                                                    Arrays.fill(extractPairingCode, 0, extractPairingCode.length, '\0');
                                                    return 2;
                                                }
                                                final SocketCanceller socketCanceller = new SocketCanceller();
                                                // The new generation and canceller go to the task,
                                                // and it must present both to releaseAttempt;
                                                // closing the previous canceller ends any attempt
                                                // still tied to it.
                                                final long incrementAndGet = this.generation.incrementAndGet();
                                                SocketCanceller previous = this.activeAttempt.getAndSet(socketCanceller);
                                                if (previous != null) {
                                                    previous.close();
                                                }
                                                // Stopping the discovery timeout and closing
                                                // discovery here keep either one from failing or
                                                // disturbing the attempt once pairing has begun.
                                                Job errorReportingCallback = this.timeoutJob;
                                                if (errorReportingCallback != null) {
                                                    errorReportingCallback.cancel(null);
                                                }
                                                closeDiscoverySession();
                                                StateStore animationWrapper2 = this.stateStore;
                                                if (animationWrapper2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                                                    throw null;
                                                }
                                                StateStore.setState(animationWrapper2, PairingPhase.Pairing, null, null, 6);
                                                // This replaces the code prompt in place under id
                                                // 13044444 with an ongoing progress entry, while the
                                                // foreground notification below shows the same
                                                // status.
                                                NotificationBuilder builder = new NotificationBuilder(this, "local_adb_pairing_input");
                                                builder.notification.icon = android.R.drawable.stat_sys_upload;
                                                builder.setFlag(2, true);
                                                builder.contentIntent = createActivityIntent();
                                                builder.contentTitle = NotificationBuilder.limitLength(getString(R.string.local_adb_notification_title));
                                                builder.contentText = NotificationBuilder.limitLength(getString(R.string.local_adb_status_pairing));
                                                builder.priority = 1;
                                                builder.category = "progress";
                                                builder.setFlag(8, true);
                                                builder.setProgress(0, 0, true);
                                                builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, getString(android.R.string.cancel), createCancelIntent());
                                                Notification notification = builder.build();
                                                getSystemService(NotificationManager.class).notify(13044444, notification);
                                                Notification buildProgressNotification = buildProgressNotification(R.string.local_adb_status_pairing);
                                                // From Android 14 (UPSIDE_DOWN_CAKE) the foreground
                                                // start goes through a helper; earlier versions use
                                                // startForeground with the status id 13044443.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                                    NotificationHelper.startForegroundWithType(this, buildProgressNotification);
                                                } else {
                                                    startForeground(13044443, buildProgressNotification);
                                                }
                                                // The code array goes to the task without being
                                                // wiped here, so clearing it afterwards is the
                                                // task's job.
                                                CoroutineLauncher.launch(this.scope, null, null, new PairAndConnectTask(this, incrementAndGet, socketCanceller, intExtra, extractPairingCode, null), 3);
                                                return 2;
                                            }
                                            if (extractPairingCode != null) {
                                                Arrays.fill(extractPairingCode, 0, extractPairingCode.length, '\0');
                                            }
                                            failAndStop(PairingErrorCode.InvalidPairingCode);
                                            return 2;
                                        }
                                    } while (reference.get() == issued);
                                }
                            }
                        }
                        // Every rejected reply reaches this point, and the digits are zeroed so
                        // they do not stay in memory.
                        if (extractPairingCode != null) {
                            Arrays.fill(extractPairingCode, 0, extractPairingCode.length, '\0');
                        }
                        // With no discovery session and no attempt running, a stray reply has
                        // nothing to join and the service stops; otherwise the running session
                        // keeps going.
                        if (this.discoverySession == null && !this.sessionActive.get()) {
                            stopSelf();
                            return 2;
                        }
                    }
                    break;
                case -35807321:
                    // The SDK check is part of the condition, so below R a resend request just
                    // falls to break.
                    if (action.equals("app.welrizo.v1.localadb.RESEND_PAIRING_PROMPT") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Intrinsics.areEqual(intent.getStringExtra("session_id"), this.sessionId)) {
                            StateStore animationWrapper = this.stateStore;
                            if (animationWrapper == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                                throw null;
                            }
                            if (animationWrapper.getState().stage == PairingPhase.WaitingForPairingCode && this.discoverySession != null) {
                                int port = this.pairingPort;
                                if (1 <= port && port < 65536) {
                                    // Cancelling the old reply intent and prompt first means a
                                    // reply to the old prompt can no longer deliver a code; the
                                    // new PairingInfo from issuePairing becomes pendingPairing,
                                    // and its port and nonce go into the new reply intent.
                                    clearPairingState(true);
                                    Notification notification = buildPairingInputNotification(this.pendingPairing = this.pairingStore.issuePairing(this.pairingPort));
                                    getSystemService(NotificationManager.class).notify(13044444, notification);
                                    return 2;
                                }
                            }
                        }
                        // A resend that does not match the live session stops the service only
                        // when nothing else is running.
                        if (this.discoverySession == null && !this.sessionActive.get()) {
                            stopSelf();
                            return 2;
                        }
                    }
                    break;
                case -2062061774:
                    if (action.equals("app.welrizo.v1.localadb.CANCEL")) {
                        StateStore animationWrapper3 = this.stateStore;
                        if (animationWrapper3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                            throw null;
                        }
                        // Idle is terminal, so the later onDestroy check will not turn this cancel
                        // into a ProcessInterrupted failure.
                        StateStore.setState(animationWrapper3, PairingPhase.Idle, null, null, 2);
                        shutDown(true);
                        return 2;
                    }
                    break;
                case -1990850422:
                    if (action.equals("app.welrizo.v1.localadb.START")) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                            failAndStop(PairingErrorCode.ProtocolUnavailable);
                            return 2;
                        }
                        String stringExtra3 = intent != null ? intent.getStringExtra("session_id") : null;
                        // A START without a non-blank session id has nothing to tie replies to and
                        // fails the session.
                        if (stringExtra3 == null || StringUtils.isBlank(stringExtra3)) {
                            failAndStop(PairingErrorCode.ProtocolUnavailable);
                            return 2;
                        }
                        StateStore animationWrapper4 = this.stateStore;
                        if (animationWrapper4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                            throw null;
                        }
                        PairingPhase phase2 = animationWrapper4.getState().stage;
                        Job searching = this.searchJob;
                        Job resolving = this.resolveJob;
                        // A start counts as a repeat only when the phase is not terminal and some
                        // discovery, attempt, search or resolve work is still live; a missing
                        // local network permission still fails such a session.
                        if (!terminalStates.contains(phase2) && (this.discoverySession != null || this.sessionActive.get() || (searching != null && searching.isActive()) || (resolving != null && resolving.isActive()))) {
                            Context applicationContext = getApplicationContext();
                            App app2 = applicationContext instanceof App ? (App) applicationContext : null;
                            if (app2 == null || (app2.getLocalNetworkAccessRepository().getPermissionState().getValue() instanceof MissingRecovery)) {
                                failAndStop(PairingErrorCode.LocalNetworkPermissionMissing);
                                return 2;
                            }
                            // A pairing session is already running; the repeated start is ignored.
                            return 2;
                        }
                        // A fresh start drops any leftover prompt before entering the foreground
                        // with the searching status.
                        clearPairingState(true);
                        NotificationBuilder builder2 = createPairingBuilder();
                        builder2.contentTitle = NotificationBuilder.limitLength(getString(R.string.local_adb_notification_title));
                        builder2.contentText = NotificationBuilder.limitLength(getString(R.string.local_adb_status_searching_pairing));
                        builder2.priority = 1;
                        builder2.category = "progress";
                        builder2.setFlag(8, true);
                        builder2.setProgress(0, 0, true);
                        Notification notification2 = builder2.build();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            NotificationHelper.startForegroundWithType(this, notification2);
                        } else {
                            startForeground(13044443, notification2);
                        }
                        Context applicationContext2 = getApplicationContext();
                        App app3 = applicationContext2 instanceof App ? (App) applicationContext2 : null;
                        // The permission check runs again after the foreground start, so
                        // failAndStop can replace the foreground status with the failure result.
                        if (app3 == null || (app3.getLocalNetworkAccessRepository().getPermissionState().getValue() instanceof MissingRecovery)) {
                            failAndStop(PairingErrorCode.LocalNetworkPermissionMissing);
                            return 2;
                        }
                        // The session id is stored before the phase changes, so replies built from
                        // now on carry it.
                        this.sessionId = stringExtra3;
                        this.lastError = null;
                        reportLocalAdbNsdDiagnostics(null);
                        StateStore animationWrapper5 = this.stateStore;
                        if (animationWrapper5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("stateStore");
                            throw null;
                        }
                        // The session id is also passed to the state store along with the new
                        // phase.
                        StateStore.setState(animationWrapper5, PairingPhase.SearchingForPairingService, null, stringExtra3, 2);
                        Context applicationContext3 = getApplicationContext();
                        App app4 = applicationContext3 instanceof App ? (App) applicationContext3 : null;
                        if (app4 == null) {
                            failAndStop(PairingErrorCode.ProtocolUnavailable);
                            return 2;
                        }
                        Job errorReportingCallback3 = this.searchJob;
                        if (errorReportingCallback3 != null) {
                            errorReportingCallback3.cancel(null);
                        }
                        // Any earlier search job is cancelled before the new one is launched.
                        this.searchJob = CoroutineLauncher.launch(this.scope, null, null, new CoroutineTask2(app4, stringExtra3, this, null, (byte) 12), 3);
                        return 2;
                    }
                    break;
            }
            return 2;
        }
        return 2;
    }

    /**
     * Shared base for the pairing status notifications: ongoing (flag 2), opening the grant
     * activity, with a cancel action that sends CANCEL back to this service.
     */
    public final NotificationBuilder createPairingBuilder() {
        NotificationBuilder builder = new NotificationBuilder(this, "local_adb_pairing");
        builder.notification.icon = android.R.drawable.stat_sys_upload;
        builder.setFlag(2, true);
        builder.contentIntent = createActivityIntent();
        builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, getString(android.R.string.cancel), createCancelIntent());
        return builder;
    }

    /**
     * Builds the high-priority code prompt with one reply action whose RemoteInput key is
     * "pairing_code", the key read back in onStartCommand. The reply intent is kept in
     * pairingInputIntent so clearPairingState can cancel it.
     */
    public final Notification buildPairingInputNotification(PairingInfo pairingInfo) {
        HashSet set = new HashSet<>();
        SavedState savedState = new SavedState("pairing_code", new Bundle(), set);
        savedState.label = getString(R.string.local_adb_pairing_code_hint);
        CharSequence text = getString(R.string.local_adb_enter_pairing_code);
        // The reply intent must be mutable so the system can attach the RemoteInput text. Port,
        // nonce and session id come back as extras and are checked in onStartCommand.
        android.app.PendingIntent foregroundService = android.app.PendingIntent.getForegroundService(this, 815106, new android.content.Intent(this, LocalAdbGrantService.class).setAction("app.welrizo.v1.localadb.PAIRING_CODE").putExtra("pairing_port", pairingInfo.port).putExtra("pairing_nonce", pairingInfo.nonce).putExtra("session_id", this.sessionId), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        // FLAG_UPDATE_CURRENT with the fixed request code 815106 replaces the extras of an
        // existing intent, so a resent prompt carries the new port and nonce.
        this.pairingInputIntent = foregroundService;
        IconCompat icon = IconCompat.createWithResource(this, android.R.drawable.ic_menu_send);
        Bundle actionExtras = new Bundle();
        CharSequence actionTitle = NotificationBuilder.limitLength(text);
        ArrayList<SavedState> remoteInputs = new ArrayList<>();
        remoteInputs.add(savedState);
        ArrayList<SavedState> dataOnlyInputs = new ArrayList<>();
        ArrayList<SavedState> textInputs = new ArrayList<>();
        for (int index = 0; index < remoteInputs.size(); index++) {
            textInputs.add(remoteInputs.get(index));
        }
        if (!dataOnlyInputs.isEmpty()) {
            SavedState[] dataOnlyArray = dataOnlyInputs.toArray(new SavedState[dataOnlyInputs.size()]);
        }
        // The reply action gets the RemoteInput only when the list is non-empty; otherwise it
        // would be built with none.
        SavedState[] textInputArray = textInputs.isEmpty() ? null : textInputs.toArray(new SavedState[textInputs.size()]);
        InputAction inputAction = new InputAction(icon, actionTitle, foregroundService, actionExtras, textInputArray, 1);
        NotificationBuilder builder = new NotificationBuilder(this, "local_adb_pairing_input");
        builder.notification.icon = android.R.drawable.stat_sys_upload;
        builder.setFlag(2, true);
        builder.contentIntent = createActivityIntent();
        builder.contentTitle = NotificationBuilder.limitLength(getString(R.string.local_adb_notification_code_title));
        builder.contentText = NotificationBuilder.limitLength(getString(R.string.local_adb_notification_code_message));
        // Max priority and the "msg" category make the prompt stand out; flag 8 (only alert once)
        // is turned off so a resent prompt alerts again.
        builder.priority = 2;
        builder.category = "msg";
        builder.showWhen = false;
        builder.setFlag(8, false);
        // The system removes the prompt after 120000 ms, two minutes. The pending PairingInfo is
        // left in place, so RESEND can reissue it.
        builder.timeoutAfter = 120000L;
        builder.actions.add(inputAction.build(this));
        builder.addAction(android.R.drawable.ic_menu_close_clear_cancel, getString(android.R.string.cancel), createCancelIntent());
        return builder.build();
    }

    /**
     * Builds the ongoing foreground status with an indeterminate progress bar and the given status
     * text on top of createPairingBuilder.
     */
    public final Notification buildProgressNotification(int statusRes) {
        NotificationBuilder createPairingBuilder = createPairingBuilder();
        createPairingBuilder.contentTitle = NotificationBuilder.limitLength(getString(R.string.local_adb_notification_title));
        createPairingBuilder.contentText = NotificationBuilder.limitLength(getString(statusRes));
        createPairingBuilder.priority = 1;
        createPairingBuilder.category = "progress";
        createPairingBuilder.setFlag(8, true);
        createPairingBuilder.setProgress(0, 0, true);
        return createPairingBuilder.build();
    }

    /**
     * The result entry is not ongoing and uses flag 16 (auto-cancel), so a tap dismisses it. It is
     * posted under the foreground id, so it replaces the progress status.
     */
    public final Notification buildResultNotification(boolean succeeded) {
        NotificationBuilder builder = new NotificationBuilder(this, "local_adb_pairing");
        builder.notification.icon = succeeded ? android.R.drawable.stat_sys_upload_done : android.R.drawable.stat_notify_error;
        builder.contentTitle = NotificationBuilder.limitLength(getString(R.string.local_adb_notification_title));
        builder.contentText = NotificationBuilder.limitLength(getString(succeeded ? R.string.local_adb_status_succeeded : R.string.local_adb_status_failed));
        builder.setFlag(16, true);
        builder.contentIntent = createActivityIntent();
        return builder.build();
    }

    public final android.app.PendingIntent createActivityIntent() {
        android.content.Intent intent = new android.content.Intent(this, LocalAdbGrantActivity.class);
        Context applicationContext = getApplicationContext();
        App app = applicationContext instanceof App ? (App) applicationContext : null;
        // A recovery intent for the local network permission screen is attached only when its
        // component resolves to this app's own package.
        android.content.Intent intent2 = app == null ? null : new android.content.Intent(app, LocalNetworkPermissionActivity.class);
        if (intent2 != null) {
            ComponentName component = intent2.getComponent();
            if (!Intrinsics.areEqual(component != null ? component.getPackageName() : null, getPackageName())) {
                intent2 = null;
            }
        }
        if (intent2 != null) {
            intent.putExtra("local_network_recovery_intent", intent2);
        }
        // Request codes 815105, 815106 and 815107 keep the open, reply and cancel intents apart.
        return android.app.PendingIntent.getActivity(this, 815105, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public final android.app.PendingIntent createCancelIntent() {
        return android.app.PendingIntent.getService(this, 815107, new android.content.Intent(this, LocalAdbGrantService.class).setAction("app.welrizo.v1.localadb.CANCEL"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * A non-null argument is published as given (releaseSessions passes 0); null means the count
     * is worked out from sessions. Example: two holders, one still discovering with a resolve
     * pending and one finished, give 1 + 1 + 0 = 2.
     */
    public final void reportLocalAdbNsdDiagnostics(Integer activeCount) {
        int active;
        if (activeCount != null) {
            active = activeCount;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Each session counts once for discovery work and once for resolve work still running.
            active = 0;
            Iterator<GrantStateHolder> iterator = this.sessions.iterator();
            while (iterator.hasNext()) {
                GrantStateHolder holder = iterator.next();
                // Each holder's fields are read under its own lock, so its discovery and resolve
                // state are read together.
                synchronized (holder.getLock()) {
                    CompletableDeferred discoveryTask = holder.getDiscoveryHandle();
                    int discovering = holder.getActive().get() || (discoveryTask != null && !discoveryTask.isCompleted()) ? 1 : 0;
                    CompletableDeferred resolveTask = holder.getResolveHandle();
                    int resolving = holder.getResolving() || (resolveTask != null && !resolveTask.isCompleted()) ? 1 : 0;
                    active += discovering + resolving;
                }
            }
        } else {
            active = 0;
        }
        Context applicationContext = getApplicationContext();
        App app = applicationContext instanceof App ? (App) applicationContext : null;
        if (app != null) {
            // The count is only published when the application object is App.
            app.setLocalAdbState(new LocalAdbNsdState(active, this.lastError));
        }
    }

    /**
     * Replaces any earlier discovery with a new holder, arms a timeout that reports the given
     * error code, and asks NsdManager to start discovery. Failures to start go to the same failure
     * callback that the holder uses.
     */
    public final void startDiscovery(final ServiceType serviceType, long timeoutMillis, final PairingErrorCode pairingErrorCode, int attempt, Action action, final DiscoveryHandler discoveryHandler) {
        Job errorReportingCallback = this.resolveJob;
        if (errorReportingCallback != null) {
            errorReportingCallback.cancel(null);
        }
        this.resolveJob = null;
        // The resolve job and the previous holder are dropped before the new holder becomes
        // discoverySession; the old holder stays in sessions for releaseSessions.
        closeDiscoverySession();
        final NsdFailureCallback nsdFailureCallback = new NsdFailureCallback(discoveryHandler, this, serviceType, attempt, timeoutMillis, pairingErrorCode, action);
        // Callback that re-runs reportLocalAdbNsdDiagnostics; it is invoked around the start so
        // the published count follows the active flag.
        final GrantServiceAction grantServiceAction = new GrantServiceAction(0, this, LocalAdbGrantService.class, "reportLocalAdbNsdDiagnostics", "reportLocalAdbNsdDiagnostics(Ljava/lang/Integer;)V", 0);
        GrantStateHolder grantStateHolder = new GrantStateHolder(this, serviceType, nsdFailureCallback, grantServiceAction);
        this.discoverySession = grantStateHolder;
        this.sessions.add(grantStateHolder);
        Job errorReportingCallback2 = this.timeoutJob;
        if (errorReportingCallback2 != null) {
            errorReportingCallback2.cancel(null);
        }
        this.timeoutJob = CoroutineLauncher.launch(this.scope, null, null, new BackgroundTaskCoroutine(timeoutMillis, this, pairingErrorCode, null), 3);
        AtomicBoolean atomicBoolean = grantStateHolder.getActive();
        // compareAndSet makes sure discovery is started only once for this holder.
        if (atomicBoolean.compareAndSet(false, true)) {
            grantServiceAction.invoke();
            try {
                grantStateHolder.getNsdManager().discoverServices(serviceType.serviceType, /* NsdManager.PROTOCOL_DNS_SD */ 1, grantStateHolder.getDiscoveryCallback());
            } catch (SecurityException e) {
                atomicBoolean.set(false);
                grantServiceAction.invoke();
                nsdFailureCallback.invoke(new NsdFailedEvent(new NsdErrorDetails(NsdOperation.Discovery, Build.VERSION.SDK_INT >= 37 ? PluginError.PermissionDenied : PluginError.RuntimeException, -10000)));
            } catch (RuntimeException e) {
                // The active flag is cleared before the count is republished, so a failed start is
                // not counted as running discovery.
                atomicBoolean.set(false);
                grantServiceAction.invoke();
                nsdFailureCallback.invoke(new NsdFailedEvent(new NsdErrorDetails(NsdOperation.Discovery, PluginError.RuntimeException, -10001)));
            }
        }
    }

    /**
     * The holder is closed only on R and later, but the field is always cleared and the count
     * republished.
     */
    public final void closeDiscoverySession() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            GrantStateHolder grantStateHolder = this.discoverySession;
            if (grantStateHolder != null) {
                grantStateHolder.close();
            }
        }
        this.discoverySession = null;
        reportLocalAdbNsdDiagnostics(null);
    }

    public final void releaseSessions() {
        // Re-entrant calls return at once. On the asynchronous path below, the flag is still set
        // when this method returns, and the pending task goes to WelrizoSuspendTask instead of
        // runPendingTask.
        if (this.stopping) {
            return;
        }
        this.stopping = true;
        // A snapshot is taken so the set can change while the asynchronous cleanup walks over it.
        final List toRelease = CollectionUtils.toList(this.sessions);
        // discoverySession is dropped here without being closed; closing the snapshot is left to
        // the cleanup task on the asynchronous path.
        this.discoverySession = null;
        final LocalLeaseToken localLeaseToken = this.pendingTask;
        this.pendingTask = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !toRelease.isEmpty()) {
            // A separate scope, since this.scope is cancelled in onDestroy.
            final ContextScope terminalScope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(DispatcherHolder.dispatcher));
            CoroutineLauncher.launch(terminalScope, null, null, new NsdCleanupTask(toRelease, this, localLeaseToken, terminalScope), 3);
            return;
        }
        // Without sessions to release, or before R, cleanup finishes at once: the snapshot is
        // removed, the guard reset, zero published and the pending task run.
        this.sessions.removeAll(CollectionUtils.toSet(toRelease));
        this.stopping = false;
        reportLocalAdbNsdDiagnostics(0);
        if (localLeaseToken != null) {
            runPendingTask(localLeaseToken);
        }
    }

    /**
     * Succeeds only for the current generation and the same canceller. Example: an attempt started
     * at generation 5 calls after cancelAttempt has raised it to 6 and gets false, leaving any
     * newer attempt alone. On success the canceller is closed and sessionActive is cleared.
     */
    public final boolean releaseAttempt(long expectedGeneration, SocketCanceller socketCanceller) {
        if (this.generation.get() == expectedGeneration) {
            AtomicReference<SocketCanceller> atomicReference = this.activeAttempt;
            if (atomicReference.get() == socketCanceller) {
                // The loop retries while the reference still holds this canceller and returns
                // false once another attempt has replaced it.
                while (!atomicReference.compareAndSet(socketCanceller, null)) {
                    if (atomicReference.get() != socketCanceller) {
                        return false;
                    }
                }
                socketCanceller.close();
                this.sessionActive.set(false);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Uses App.appScope instead of this.scope, so the work survives the service's own scope being
     * cancelled; without an App context the task is dropped.
     */
    public final void runPendingTask(LocalLeaseToken localLeaseToken) {
        Context applicationContext = getApplicationContext();
        App rawApp = applicationContext instanceof App ? (App) applicationContext : null;
        if (rawApp == null) {
            return;
        }
        CoroutineLauncher.launch(App.appScope, null, null, new SuspendWorker(rawApp, localLeaseToken, null, (byte) 5), 3);
    }

    /**
     * Order: the prompt is cleared, the jobs cancelled, the sessions released and the attempt
     * cancelled, then the port and session id are reset and prefs cleared. stopForeground(1)
     * removes the notification and stopForeground(2) detaches it so it stays visible.
     */
    public final void shutDown(boolean removeNotification) {
        clearPairingState(true);
        Job errorReportingCallback = this.timeoutJob;
        if (errorReportingCallback != null) {
            errorReportingCallback.cancel(null);
        }
        Job errorReportingCallback2 = this.searchJob;
        if (errorReportingCallback2 != null) {
            errorReportingCallback2.cancel(null);
        }
        Job errorReportingCallback3 = this.resolveJob;
        if (errorReportingCallback3 != null) {
            errorReportingCallback3.cancel(null);
        }
        releaseSessions();
        cancelAttempt();
        this.pairingPort = -1;
        this.sessionId = null;
        MultiServiceHolder multiServiceHolder = this.credentialStore;
        if (multiServiceHolder != null) {
            multiServiceHolder.clearPrefs();
            stopForeground(removeNotification ? 1 : 2);
            stopSelf();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("credentialStore");
        throw null;
    }

    /**
     * Sets the Failed phase, posts the failure notification under the foreground id and calls
     * shutDown(false), so the detached result notification stays after the service stops.
     */
    public final void failAndStop(PairingErrorCode pairingErrorCode) {
        clearPairingState(true);
        Job errorReportingCallback = this.timeoutJob;
        if (errorReportingCallback != null) {
            errorReportingCallback.cancel(null);
        }
        Job errorReportingCallback2 = this.searchJob;
        if (errorReportingCallback2 != null) {
            errorReportingCallback2.cancel(null);
        }
        Job errorReportingCallback3 = this.resolveJob;
        if (errorReportingCallback3 != null) {
            errorReportingCallback3.cancel(null);
        }
        // The discovery session is closed here, before shutDown, which also releases every session
        // in the sessions set.
        closeDiscoverySession();
        cancelAttempt();
        StateStore animationWrapper = this.stateStore;
        if (animationWrapper != null) {
            StateStore.setState(animationWrapper, PairingPhase.Failed, pairingErrorCode, null, 4);
            showNotification(buildResultNotification(false));
            shutDown(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stateStore");
        throw null;
    }

    public final void showNotification(Notification notification) {
        getSystemService(NotificationManager.class).notify(13044443, notification);
    }

    /**
     * Clears the issued and pending PairingInfo and cancels the reply intent, so an older prompt
     * can no longer deliver a code. Only when cancelPrompt is true is the prompt notification
     * removed too.
     */
    public final void clearPairingState(boolean cancelPrompt) {
        ((AtomicReference) this.pairingStore._secondary).set(null);
        this.pendingPairing = null;
        android.app.PendingIntent pendingIntent = this.pairingInputIntent;
        if (pendingIntent != null) {
            pendingIntent.cancel();
        }
        this.pairingInputIntent = null;
        if (cancelPrompt) {
            getSystemService(NotificationManager.class).cancel(13044444);
        }
    }

    /**
     * The generation is bumped first so a running attempt's later releaseAttempt fails; its
     * canceller is then closed and the flag cleared so a new attempt may start.
     */
    public final void cancelAttempt() {
        this.generation.incrementAndGet();
        SocketCanceller andSet = this.activeAttempt.getAndSet(null);
        if (andSet != null) {
            andSet.close();
        }
        this.sessionActive.set(false);
    }
}
