package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FileWriteContinuation2 extends ContinuationImpl {
    public long J$0;
    public FileOutputStream L$0;
    public int label;
    public Object result;
    public final AppHelper this$0;

    public FileWriteContinuation2(AppHelper appHelper, Continuation continuation) {
        super(continuation);
        this.this$0 = appHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters lockWithRetry with this same frame and a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lockWithRetry(null, this);
    }
}
