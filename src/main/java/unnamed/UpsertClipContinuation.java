/*
 * Continuation that resumes OutboundSyncDispatcher.persistCapturedContent. Its context, source and
 * upsertResult fields are slots where that state machine can keep values across suspensions.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.UpsertClipResult;
import app.welrizo.v1.bean.ClipLocalSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpsertClipContinuation extends ContinuationImpl {
    public Context context;
    public ClipLocalSource source;
    public UpsertClipResult upsertResult;
    public Object result;
    public int label;
    public final OutboundSyncDispatcher this$0;

    public UpsertClipContinuation(OutboundSyncDispatcher this$0, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets label's sign bit as the Kotlin resume marker, and
        // re-enters the suspend function with null arguments and this continuation. A
        // COROUTINE_SUSPENDED answer propagates up; anything else is wrapped in Result2.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object persistCapturedContent = this.this$0.persistCapturedContent(null, null, null, null, this);
        if (persistCapturedContent == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return persistCapturedContent;
        }
        return new Result2(persistCapturedContent);
    }
}
