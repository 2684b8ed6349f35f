/*
 * Holds the state a suspended call to AppListViewModel.setItemSelected keeps between suspensions.
 * On resumption, invokeSuspend records the resumed value and re-enters that method with this same
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for [AppListViewModel.setItemSelected]. */
public final class SetItemSelectedContinuation extends ContinuationImpl {

    public String tag;
    public boolean started;
    public Object result;
    public int label;
    public final AppListViewModel outer;

    public SetItemSelectedContinuation(AppListViewModel outer, ContinuationImpl completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets label's sign bit, then calls setItemSelected with this continuation; the null and
        // false arguments are passed on every resumption.
        this.label |= Integer.MIN_VALUE;
        return this.outer.setItemSelected(null, null, false, this);
    }
}
