package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class LoadContinuation extends ContinuationImpl  {

    public String text;
    public ClipSyncState state;
    public Function0 callback;
    public Object result;
    public int labelBits;
    public boolean flag;
    public final QuickInputViewModel owner;

    public LoadContinuation(QuickInputViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resumed result and sets the top bit of labelBits, then calls load again
        // with itself as continuation and null or false for the other arguments.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.load(null, false, null, null, this);
    }
}
