package unnamed;

import android.content.Context;

import java.io.IOException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContextContinuation2 extends ContinuationImpl {
    public Context context;
    public Object result;
    public int label;
    public final OutboundSyncDispatcher owner;

    public ContextContinuation2(OutboundSyncDispatcher outboundSyncDispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = outboundSyncDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.captureClipboardBridge(null, this);
    }
}
