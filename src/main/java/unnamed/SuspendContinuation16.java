package unnamed;

public final class SuspendContinuation16
extends Continuation2 {
    public Object result;
    public int label;
    public final SwitchCollector owner;

    public SuspendContinuation16(SwitchCollector switchCollector, Continuation3 completion) {
        super(completion);
        this.owner = switchCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, (Continuation3)this);
    }
}
