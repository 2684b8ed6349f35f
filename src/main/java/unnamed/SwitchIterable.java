package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayIteratorKt;

/**
 * Iterable chosen by kind: 0 iterates the elements of an array, 1 yields each element of the
 * factory's iterator paired with its index (IndexedValue2).
 */
public final class SwitchIterable implements Iterable {
    public final byte kind;
    public final Object source;

    public SwitchIterable(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ArrayIteratorKt.iterator((Object[]) this.source);
            default:
                return new IndexingIterator((Iterator) ((Function0) this.source).invoke());
        }
    }
}
