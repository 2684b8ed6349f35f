/*
 * Continuation state for queryClipboardAndSync on OutboundSyncDispatcher, holding a Context, an
 * UpsertClipResult, a label and the last result between resumptions.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;

import app.welrizo.sdk.UpsertClipResult;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipUpsertContinuation extends ContinuationImpl {
	public Context L$0;
	public UpsertClipResult L$1;
	public int label;
	public Object result;
	public final OutboundSyncDispatcher this$0;

	public ClipUpsertContinuation(OutboundSyncDispatcher clipUpsertService, ContinuationImpl continuation) {
		super(continuation);
		this.this$0 = clipUpsertService;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The result is stored and the sign bit of label is set before the call re-enters
		// queryClipboardAndSync with this continuation and a null first argument. A suspension
		// marker passes through unchanged; any other value is wrapped in Result2.
		this.label |= Integer.MIN_VALUE;
		Object clipboardAndSync = this.this$0.queryClipboardAndSync(null, this);
		return clipboardAndSync == CoroutineSingletons.COROUTINE_SUSPENDED ? clipboardAndSync : new Result2(clipboardAndSync);
	}
}
