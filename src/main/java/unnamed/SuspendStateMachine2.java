package unnamed;

public final class SuspendStateMachine2 extends Continuation2 {
    public final SuspendStateMachine4 this$0;
    public CollectState L$0;
    public Object result;
    public int label;

    public SuspendStateMachine2(SuspendStateMachine4 suspendStateMachine4, Continuation3 continuation) {
        super(continuation);
        this.this$0 = suspendStateMachine4;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
