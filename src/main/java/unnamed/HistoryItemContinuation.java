package unnamed;

import app.welrizo.v1.bean.UnifiedHistoryItem;

public final class HistoryItemContinuation extends ae1 {
    public Object result;
    public int labelState;
    public UnifiedHistoryItem item;

    public HistoryItemContinuation(yd1 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return ClipHistoryActionsKt.deleteClipItem(null, this);
    }
}
