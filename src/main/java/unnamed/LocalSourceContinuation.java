/*
 * Keeps the suspended state of insertAndSyncContent. Resuming sets the sign bit of label and
 * re-enters that method with this continuation. It returns the suspension marker unchanged and
 * wraps any finished outcome in Result2.
 */
package unnamed;

import android.content.Context;

import app.welrizo.v1.bean.ClipLocalSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for OutboundSyncDispatcher.insertAndSyncContent.
 */
public final class LocalSourceContinuation extends ContinuationImpl {
    public int label;
    public final OutboundSyncDispatcher owner;
    public Object result;
    /**
     * Fields for state kept between resumptions; nothing here assigns them.
     */
    public ClipLocalSource source;
    public Context context;

    public LocalSourceContinuation(OutboundSyncDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.insertAndSyncContent(null, null, null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }
}
