package unnamed;

public final class StateMachineContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final QuickInputSettingsMapper owner;

    public StateMachineContinuation(QuickInputSettingsMapper settingsMapper, ContinuationHandle continuation) {
        this.owner = settingsMapper;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to flag a resumption before control returns to perform() with this
        // continuation and its stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.perform(null, this);
    }
}
