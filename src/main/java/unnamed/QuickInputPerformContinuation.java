package unnamed;

public final class QuickInputPerformContinuation extends ContinuationFrame {
    public final QuickInputSettingsMapper owner;
    public Object result;
    public int label;

    public QuickInputPerformContinuation(QuickInputSettingsMapper owner, ContinuationRef continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so perform continues from its saved label
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
