package unnamed;

import android.content.Context;

public final class SuspendContinuation15 extends ae1 {
    public SettingItem item;
    public Context context;
    public boolean L$0;
    public boolean L$1;
    public Object result;
    public int label;
    public final ClipboardFragment owner;

    public SuspendContinuation15(ClipboardFragment clipboardFragment, ae1 continuation) {
        super(continuation);
        this.owner = clipboardFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        int stable = ClipboardFragment.$stable;
        return this.owner.ensureWriteSecureSetting(null, false, this);
    }
}
