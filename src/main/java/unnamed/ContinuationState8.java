/*
 * Holds the state of SmsSettingsFragment.buildSmsItems while it is suspended. invokeSuspend stores
 * the resumed value and calls that method again with this object as its continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SmsSettingsFragment owner;
    public List callerContext;

    public ContinuationState8(SmsSettingsFragment smsSettingsFragment, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.owner = smsSettingsFragment;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a
        // resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildSmsItems(null, false, null, this);
    }
}
