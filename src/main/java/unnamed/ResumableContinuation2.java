package unnamed;

public final class ResumableContinuation2 extends ContinuationFrame {
    public int label;
    public final CloudSyncController owner;
    public SyncMutex steps;
    public CloudSyncController state;
    public Object value;

    public ResumableContinuation2(CloudSyncController cloudSyncController, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.owner = cloudSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.stopMonitoringSafe(this);
    }
}
