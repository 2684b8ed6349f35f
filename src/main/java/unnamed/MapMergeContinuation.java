/*
 * Continuation frame for the suspending MapMerger.merge. Its fields keep the result map, the
 * iterator position, the current entry, key and accumulator across suspensions. invokeSuspend
 * stores the resumed value, sets the resume bit on label and calls merge again with itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapMergeContinuation extends ContinuationImpl {
    public LinkedHashMap mapResult;
    public Iterator entryIterator;
    public EntryRef entry;
    public LinkedHashMap accumulator;
    public Object key;
    public Object value;
    public int label;
    public final MapMerger owner;

    public MapMergeContinuation(MapMerger mergeRunner, ContinuationHandle continuation) {
        super(continuation);
        this.owner = mergeRunner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.value = o;
        this.label |= Integer.MIN_VALUE;
        return owner.merge(this);
    }
}
