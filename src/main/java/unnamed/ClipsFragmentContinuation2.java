/*
 * Holds the search name and resume state for ClipsFragment.performSearch. On resume it stores the
 * result, sets the top bit of resumeFlags and re-enters performSearch with itself as the
 * continuation.
 */
package unnamed;

import app.welrizo.v1.ui.clips.ClipsFragment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipsFragmentContinuation2 extends ContinuationImpl {
    public Object result;
    public int resumeFlags;
    public String name;
    public final ClipsFragment fragment;

    public ClipsFragmentContinuation2(ClipsFragment fragment, ContinuationImpl completion) {
        super(completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.fragment.performSearch(null, this);
    }
}
