/*
 * Kotlin coroutine continuation for ImageConversionCache.loadConversion. It records the resumed
 * value, sets the sign bit of label to flag a resumption, and re-enters loadConversion with
 * itself; tag is a slot the function can save across suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation23 extends ContinuationImpl {
    public final ImageConversionCache this$0;
    public Object result;
    public int label;
    public String tag;

    public SuspendContinuation23(ImageConversionCache imageConversionCache, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = imageConversionCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadConversion(null, this);
    }
}
