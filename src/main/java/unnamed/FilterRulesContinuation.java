/*
 * Saves the state of SmsSettingsFragment.addFilterRuleItems across suspension (item list, result
 * and label) and re-enters that method on resume.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterRulesContinuation extends ContinuationImpl {
    public List item;
    public Object result;
    public int label;
    public final SmsSettingsFragment fragment;

    public FilterRulesContinuation(SmsSettingsFragment smsSettingsFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = smsSettingsFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption, following the Kotlin suspend
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.addFilterRuleItems(null, this);
    }
}
