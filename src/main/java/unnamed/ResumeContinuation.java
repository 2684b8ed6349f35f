package unnamed;

public final class ResumeContinuation extends ae1 {
    public int label;
    public Object result;

    public if3 mutex;
    public LocalLeaseToken token;
    public final NsdCoordinator coordinator;

    public ResumeContinuation(NsdCoordinator nsdCoordinator, ae1 continuation) {
        super(continuation);
        this.coordinator = nsdCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering execute, which marks this continuation as
        // a resumption carrying `result`.
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.execute(null, this);
    }
}
