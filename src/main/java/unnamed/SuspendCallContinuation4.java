package unnamed;

public final class SuspendCallContinuation4 extends ae1 {
    public Object result;
    public int label;
    public SuspendFunction session;
    public final FlowDispatch owner;

    public SuspendCallContinuation4(FlowDispatch flowDispatch, yd1 continuation) {
        super(continuation);
        this.owner = flowDispatch;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
