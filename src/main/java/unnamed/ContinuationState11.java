package unnamed;

public final class ContinuationState11 extends ae1 {
    public final ContinuationOwner owner;
    public String key;
    public int label;
    public Object result;
    public SessionHandle session;

    public ContinuationState11(ContinuationOwner continuationOwner, ae1 continuationImpl) {
        super(continuationImpl);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, this);
    }
}
