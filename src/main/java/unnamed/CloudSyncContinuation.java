/*
 * Holds the paused state of CloudSyncActivity.awaitAndRun$app between resumptions. On resume it
 * stores the outcome, flags label and calls that method again, passing itself as the continuation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloudSyncContinuation extends ContinuationImpl {
    public Function0 savedValue;
    public Object result;
    public int label;
    public final CloudSyncActivity activity;

    public CloudSyncContinuation(CloudSyncActivity activity, ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the top bit of label marks this continuation as resuming, so the method it calls
        // again reuses it.
        this.label |= 0x80000000;
        CloudSyncActivity.Companion companion = CloudSyncActivity.Companion;
        return this.activity.awaitAndRun$app(null, this);
    }
}
