/*
 * Builds the status row for one service from three inputs, with kind choosing which: 0 the instant
 * cloud sync row from an MqttConnectionState, 1 the cloud storage row from a nullable Boolean, and
 * any other value the Shizuku row from a CaptureBackend. apply makes a fresh card with the same
 * owner and kind, stores its arguments in enabled, state and reachable, and runs invokeSuspend at
 * once. invokeSuspend returns null when the feature is disabled, or for Shizuku not offered, and
 * otherwise a ServiceStatusRow.
 */
package unnamed;

import android.os.Build;

import app.welrizo.sdk.MqttConnectionState;
import app.welrizo.v1.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ConnectionStatusCard extends ArityContinuation implements FourArgFunction {
    public boolean enabled;
    public boolean reachable;
    /**
     * Typed per kind: MqttConnectionState for 0, Boolean for 1, CaptureBackend otherwise; apply
     * and invokeSuspend cast it that way, so a wrong type fails with ClassCastException.
     */
    public Object state;
    public final byte kind;
    public final MonitorStatusViewModel owner;

    public ConnectionStatusCard(MonitorStatusViewModel owner, Continuation continuation, byte kind) {
        super(4, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object second, Object state, Object reachable, Object continuation) {
        Unit unit = Unit.INSTANCE;
        // A new card is built per call instead of filling this one, so the same instance can be
        // applied repeatedly without runs sharing state.
        switch (kind) {
            case 0: {
                ConnectionStatusCard card = new ConnectionStatusCard(owner, (Continuation) continuation, (byte) 0);
                card.enabled = ((Boolean) second).booleanValue();
                card.state = (MqttConnectionState) state;
                card.reachable = ((Boolean) reachable).booleanValue();
                return card.invokeSuspend(unit);
            }
            case 1: {
                ConnectionStatusCard card2 = new ConnectionStatusCard(owner, (Continuation) continuation, (byte) 1);
                card2.enabled = ((Boolean) second).booleanValue();
                card2.state = (Boolean) state;
                card2.reachable = ((Boolean) reachable).booleanValue();
                return card2.invokeSuspend(unit);
            }
            // Taken for kind 2 and for any other kind value.
            default: {
                ConnectionStatusCard card3 = new ConnectionStatusCard(owner, (Continuation) continuation, (byte) 2);
                card3.enabled = ((Boolean) second).booleanValue();
                card3.state = (CaptureBackend) state;
                card3.reachable = ((Boolean) reachable).booleanValue();
                return card3.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Status text default, kept when none of the ordinal checks below matches.
        int statusRes = R.string.status_connecting;
        // ok starts as OK and is only ever replaced by transitional or degraded.
        RowStatus transitional = RowStatus.TRANSITIONAL;
        RowStatus ok = RowStatus.OK;
        RowStatus degraded = RowStatus.DEGRADED;
        switch (kind) {
            case 0: {
                boolean flag = enabled;
                MqttConnectionState mqttState = (MqttConnectionState) state;
                boolean switchReachable = reachable;
                // Rethrows if the resumed value is a failed Result.
                ResultKt.throwOnFailure(value);
                // A disabled feature yields no row at all.
                if (!flag) {
                    return null;
                }
                // reachable set or no state yet gives TRANSITIONAL; CONNECTING also gives
                // TRANSITIONAL, any other non-CONNECTED state DEGRADED, and CONNECTED keeps OK.
                if (switchReachable || mqttState == null) {
                    ok = transitional;
                } else if (mqttState != MqttConnectionState.CONNECTED) {
                    ok = mqttState == MqttConnectionState.CONNECTING ? transitional : degraded;
                }
                // Ordinal 0 shows status_connected, ordinal 1 status_disconnected, and any other
                // ordinal keeps status_connecting.
                int ordinal = ok.ordinal();
                if (ordinal == 0) {
                    statusRes = R.string.status_connected;
                } else if (ordinal == 1) {
                    statusRes = R.string.status_disconnected;
                }
                // The seventh row argument is true only in the degraded case.
                boolean flag2 = ok == degraded;
                RowId rowId = RowId.CLOUD_INSTANT;
                return new ServiceStatusRow(rowId, R.drawable.icon_instant_cloud_sync, R.string.instant_cloud_sync, null, ok, statusRes, flag2, null, 274);
            }
            case 1: {
                boolean flag3 = enabled;
                Boolean storageReachable = (Boolean) state;
                boolean switchReachable2 = reachable;
                ResultKt.throwOnFailure(value);
                if (!flag3) {
                    return null;
                }
                // reachable set or a null storage state gives TRANSITIONAL, false gives DEGRADED,
                // and true keeps OK.
                if (switchReachable2 || storageReachable == null) {
                    ok = transitional;
                } else if (!storageReachable.booleanValue()) {
                    ok = degraded;
                }
                // Ordinal 0 shows status_reachable, ordinal 3 keeps status_connecting, and every
                // other ordinal shows status_unreachable.
                int ordinal = ok.ordinal();
                if (ordinal == 0) {
                    statusRes = R.string.status_reachable;
                } else if (ordinal != 3) {
                    statusRes = R.string.status_unreachable;
                }
                boolean flag4 = ok == degraded;
                RowId rowId = RowId.CLOUD_STORAGE;
                return new ServiceStatusRow(rowId, R.drawable.icon_setting_general_cloud_sync, R.string.cloud_sync, null, ok, statusRes, flag4, null, 274);
            }
            default: {
                boolean flag5 = enabled;
                CaptureBackend backendKind = (CaptureBackend) state;
                boolean switchReachable3 = reachable;
                ResultKt.throwOnFailure(value);
                if (!flag5) {
                    return null;
                }
                // No row when the backend's capabilities at the running SDK level lack the Shizuku
                // user service.
                if (!PreferencesSerializer.resolveCapabilities(backendKind, Build.VERSION.SDK_INT).permissions.contains(PermissionType.ShizukuUserService)) {
                    return null;
                }
                RowId rowId = RowId.SHIZUKU;
                // With reachable set the row reads authorized with OK status; otherwise it reads
                // unauthorized with ERROR status and the flag argument true.
                if (switchReachable3) {
                    return new ServiceStatusRow(rowId, R.drawable.icon_auth_shizuku, R.string.authorize_via_shizuku_enhanced, null, RowStatus.OK, R.string.status_authorized, false, null, 274);
                }
                return new ServiceStatusRow(rowId, R.drawable.icon_auth_shizuku, R.string.authorize_via_shizuku_enhanced, null, RowStatus.ERROR, R.string.status_unauthorized, true, null, 18);
            }
        }
    }
}
