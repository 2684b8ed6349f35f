/*
 * Continuation object for ClipboardFragment.ensureWriteSecureSetting, keeping its locals in fields
 * across suspension.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation15 extends ContinuationImpl {
    public SettingItem item;
    public Context context;
    public boolean L$0;
    public boolean L$1;
    public Object result;
    public int label;
    public final ClipboardFragment owner;

    public SuspendContinuation15(ClipboardFragment clipboardFragment, ContinuationImpl continuation) {
        super(continuation);
        this.owner = clipboardFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label. It then re-enters the method
        // with this object, passing null and false in place of the original arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureWriteSecureSetting(null, false, this);
    }
}
