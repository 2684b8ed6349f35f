/*
 * Continuation for a suspending ClipsFragment.openCollection call, carrying three string slots,
 * label and result across suspensions; invokeSuspend stores the delivered result, sets label's top
 * bit (0x80000000), and re-enters openCollection with null arguments and this continuation.
 */
package unnamed;

import app.welrizo.v1.ui.clips.ClipsFragment;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClipsLoadContinuation extends ContinuationImpl {
    public String savedFirst;
    public String savedSecond;
    public String savedThird;
    public Object result;
    public int label;
    public final ClipsFragment fragment;

    public ClipsLoadContinuation(ClipsFragment clipsFragment, Continuation completion) {
        super(completion);
        this.fragment = clipsFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.fragment.openCollection(null, null, null, this);
    }
}
