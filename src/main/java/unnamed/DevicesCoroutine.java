/*
 * Coroutine body bound to a DevicesActivity, where kind picks one of three actions. create copies
 * activity and kind into a fresh instance for each run. invoke builds that instance and runs
 * invokeSuspend at once with Unit, then returns Unit. Kind 0 dismisses and clears the pairing
 * dialog and starts a view-model refresh. Kind 1 refreshes device connectivity. Any other kind
 * does what kind 0 does and then launches a follow-up SuspendTask in the activity's lifecycle
 * scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;

import app.welrizo.v1.ui.settings.DevicesActivity;

import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DevicesCoroutine extends ArityContinuation implements BinaryFunction {
    public final byte kind;
    public final DevicesActivity activity;

    public DevicesCoroutine(DevicesActivity devicesActivity, Continuation continuation, byte b) {
        // Arity 2 matches the two arguments invoke receives.
        super(2, continuation);
        this.kind = b;
        this.activity = devicesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        DevicesActivity devicesActivity = this.activity;
        // Any kind other than 0 or 1 becomes 2, which invokeSuspend handles in its default branch.
        switch (b) {
            case 0:
                return new DevicesCoroutine(devicesActivity, continuation, (byte) 0);
            case 1:
                return new DevicesCoroutine(devicesActivity, continuation, (byte) 1);
            default:
                return new DevicesCoroutine(devicesActivity, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((DevicesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            // For kind 1 the first argument is a Map, not a CoroutineScope; create does not use it
            // either way.
            case 1:
                ((DevicesCoroutine) create((Map) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                ((DevicesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        DevicesActivity devicesActivity = this.activity;
        switch (b) {
            case 0:
                // Rethrows if the value passed in represents a failed Result, before any UI work.
                ResultKt.throwOnFailure(obj);
                Dialog dialog = devicesActivity.mPairingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Cleared after dismissal so later code sees no open pairing dialog.
                devicesActivity.mPairingDialog = null;
                devicesActivity.getViewModel().launchRefresh();
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                devicesActivity.getViewModel().refreshDeviceConnectivity();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                Dialog dialog2 = devicesActivity.mPairingDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                devicesActivity.mPairingDialog = null;
                devicesActivity.getViewModel().launchRefresh();
                // Launched in the activity's lifecycleScope, so the task is cancelled when that
                // lifecycle is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(devicesActivity), null, null, new SuspendTask(devicesActivity, devicesActivity, null, (byte) 18), 3);
                return unit;
        }
    }
}
