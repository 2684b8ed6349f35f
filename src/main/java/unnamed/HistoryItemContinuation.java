/*
 * Holds the suspended state of deleteClipItem: on resume it stores the result, sets the top bit of
 * labelState and calls deleteClipItem again with itself.
 */
package unnamed;

import app.welrizo.v1.bean.UnifiedHistoryItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HistoryItemContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public UnifiedHistoryItem item;

    public HistoryItemContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return ClipHistoryActionsKtKt.deleteClipItem(null, this);
    }
}
