/*
 * A two-argument suspend lambda tied to a CloudSyncActivity; its mode byte picks the action. Mode
 * 0 calls showLoading, and any other mode calls dismissLoading, on the activity's view model cast
 * to CloudSyncSettingsViewModel. create copies the activity and mode into a fresh instance. invoke
 * builds one and runs invokeSuspend on it directly. The body never suspends and always returns
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.v1.ui.settings.CloudSyncActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CloudSyncStatusJob extends SuspendLambda implements BinaryFunction {
    public final byte mode;
    public final CloudSyncActivity activity;
    public CloudSyncStatusJob(CloudSyncActivity appBaseActivity, Continuation continuation, byte mode) {
        // The arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, continuation);
        this.mode = mode;
        this.activity = appBaseActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only mode 0 is kept as is; any other value becomes 1, which takes the same dismiss
        // branch.
        switch (mode) {
            case 0:
                return new CloudSyncStatusJob(activity, continuation, (byte) 0);
            default:
                return new CloudSyncStatusJob(activity, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope receiver = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                ((CloudSyncStatusJob) create(receiver, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((CloudSyncStatusJob) create(receiver, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        AppBaseActivity appBaseActivity = activity;
        switch (mode) {
            case 0:
                // throwOnFailure rethrows a failed resume value before the view model is touched.
                ResultKt.throwOnFailure(obj);
                ((CloudSyncSettingsViewModel) appBaseActivity.getViewModel()).showLoading();
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                ((CloudSyncSettingsViewModel) appBaseActivity.getViewModel()).dismissLoading();
                return unit;
        }
    }
}
