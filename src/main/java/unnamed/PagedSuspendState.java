/*
 * The continuation for ClipListMerger.browseAliasPages: its J$, I$ and L$ fields keep that
 * method's longs, ints and list across a suspension, and label records where to resume.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedSuspendState extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public long J$2;
    public int label;
    public final ClipListMerger this$0;
    public List L$0;
    public int I$0;
    public int I$1;
    public Object result;

    public PagedSuspendState(ClipListMerger clipListMerger, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = clipListMerger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters browseAliasPages with placeholder arguments
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.browseAliasPages(0L, null, null, null, 0L, 0L, this);
    }
}
