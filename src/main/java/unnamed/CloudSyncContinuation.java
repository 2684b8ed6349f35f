package unnamed;

import app.welrizo.v1.ui.settings.CloudSyncActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CloudSyncContinuation extends ContinuationImpl {
    public SyncValue savedValue;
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
        this.label |= 0x80000000;
        PreferencesSerializer serializer = CloudSyncActivity.defaultFilter;
        return this.activity.awaitAndRun(null, this);
    }
}
