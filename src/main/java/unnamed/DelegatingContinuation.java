package unnamed;

public final class DelegatingContinuation extends ae1 {
    public final SuspendStateMachine4 owner;
    public int label;
    public Object receiver;
    public Object result;

    public DelegatingContinuation(SuspendStateMachine4 suspendStateMachine4, yd1 continuation) {
        super(continuation);
        this.owner = suspendStateMachine4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
