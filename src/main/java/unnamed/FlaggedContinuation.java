package unnamed;

public final class FlaggedContinuation extends CoroutineFrame {
    public Object result;
    public final PasteTargetCache owner;
    public int label;
    public ResultProvider provider;

    public FlaggedContinuation(PasteTargetCache owner, CoroutineFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshSnapshot(false, this);
    }
}
