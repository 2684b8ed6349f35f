package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The stage of the local ADB grant flow, its failure reason and its session id, kept in shared
 * preferences so the grant screen and the grant service see the same state. current, getState and
 * getSnapshot read it; update, setState, transition and updateWithDefaults write it.
 */
public final class StateStore {
    private static final String PREFS = "local_adb_grant_state";
    private static final String KEY_STAGE = "stage";
    private static final String KEY_FAILURE_REASON = "failure_reason";
    private static final String KEY_SESSION_ID = "session_id";

    public final SharedPreferences preferences;

    public StateStore(Context context) {
        this.preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** A stored name that no longer matches an entry reads as Idle, or as no failure reason. */
    public final AdbFlowState current() {
        PairingPhase stage = PairingPhase.Idle;
        String stageName = preferences.getString(KEY_STAGE, null);
        if (stageName != null) {
            try {
                stage = PairingPhase.valueOf(stageName);
            } catch (IllegalArgumentException e) {
                stage = PairingPhase.Idle;
            }
        }
        PairingErrorCode failureReason = null;
        String reasonName = preferences.getString(KEY_FAILURE_REASON, null);
        if (reasonName != null) {
            try {
                failureReason = PairingErrorCode.valueOf(reasonName);
            } catch (IllegalArgumentException e) {
                failureReason = null;
            }
        }
        return new AdbFlowState(stage, failureReason, preferences.getString(KEY_SESSION_ID, null));
    }

    public final AdbFlowState getState() {
        return current();
    }

    public final AdbFlowState getSnapshot() {
        return current();
    }

    public final void update(PairingPhase stage, PairingErrorCode failureReason, String sessionId) {
        preferences.edit()
                .putString(KEY_STAGE, stage.name())
                .putString(KEY_FAILURE_REASON, failureReason != null ? failureReason.name() : null)
                .putString(KEY_SESSION_ID, sessionId)
                .commit();
    }

    /** Moves to the stage with no failure reason, keeping the session id. */
    public final void update(PairingPhase stage) {
        update(stage, null, current().sessionId);
    }

    /**
     * The callers' form with defaults: bit 2 of mask leaves the failure reason out (none), bit 4
     * leaves the session id out (the current one is kept).
     */
    public static void updateWithDefaults(StateStore store, PairingPhase stage, PairingErrorCode failureReason, String sessionId, int mask) {
        if ((mask & 2) != 0) {
            failureReason = null;
        }
        if ((mask & 4) != 0) {
            sessionId = store.current().sessionId;
        }
        store.update(stage, failureReason, sessionId);
    }

    public static void setState(StateStore store, PairingPhase stage, PairingErrorCode failureReason, String sessionId, int mask) {
        updateWithDefaults(store, stage, failureReason, sessionId, mask);
    }

    public static void transition(StateStore store, PairingPhase stage, PairingErrorCode failureReason, String sessionId, int mask) {
        updateWithDefaults(store, stage, failureReason, sessionId, mask);
    }
}
