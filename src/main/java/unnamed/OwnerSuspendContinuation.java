package unnamed;

public final class OwnerSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public Object saved0;
    public Object saved1;
    public Object saved2;
    public SettingsRepository state1;
    public ObjectHolder state2;
    public final SafeDataUpdater owner;

    public OwnerSuspendContinuation(SafeDataUpdater updater, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        owner = updater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the high bit of label before updateData is re-entered with this continuation.
        label |= 0x80000000;
        Object objA = owner.updateData(null, this);
        return objA;
    }
}
