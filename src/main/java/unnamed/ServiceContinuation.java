package unnamed;

import app.welrizo.sdk.CloudServiceType;

public final class ServiceContinuation extends ae1 {
    public Object result;
    public int label;
    public StateSource owner;
    public CloudServiceType service;

    public ServiceContinuation(yd1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so syncCloudPageToken continues from its saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return QuickInputSettings.syncCloudPageToken(null, this);
    }
}
