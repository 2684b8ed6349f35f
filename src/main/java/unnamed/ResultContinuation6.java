package unnamed;

public final class ResultContinuation6 extends Continuation2 {
    public ClipHolder receiver;
    public Object result;
    public int label;

    public ResultContinuation6(Continuation3 continuationImpl) {
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SafeCallback2.provideHandler(0L, null, this);
    }
}
