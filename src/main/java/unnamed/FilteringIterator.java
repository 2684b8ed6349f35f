/*
 * Iterator that yields only the source elements the predicate accepts. It pulls from the source
 * lazily inside hasNext and holds at most one accepted element until next hands it out.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Iterator;

public final class FilteringIterator extends IteratorBase {

    public final Predicate predicate;

    public final Iterator source;

    public int state;

    public Object nextElement;

    public FilteringIterator(Iterator source, Predicate predicate) {
        super((byte) 0);
        this.source = source;
        this.predicate = predicate;
        this.state = 2;
    }

    @Override
    public final boolean hasNext() {
        // state is 4 only while the loop below pulls from the source, so a hasNext call made from
        // inside the predicate fails this check.
        Checks.checkState(this.state != 4);
        int ordinal = Logger2.ordinal(this.state);
        if (ordinal != 0) {
            if (ordinal == 2) {
                return false;
            }
            // Advance to the next element the predicate accepts; state 3 marks the end.
            this.state = 4;
            Object element;
            do {
                Iterator source = this.source;
                if (!source.hasNext()) {
                    this.state = 3;
                    element = null;
                    break;
                }
                element = source.next();
            } while (!this.predicate.apply(element));
            // Example: for source 1, 2, 3 with an even-number predicate, 1 is skipped, 2 is stored
            // here and hasNext returns true; after next, 3 is skipped, the source runs dry and
            // false is returned.
            this.nextElement = element;
            if (this.state != 3) {
                this.state = 1;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Resetting state to 2 makes the following hasNext pull afresh, and nulling
            // nextElement drops the iterator's reference to the returned object.
            this.state = 2;
            Object obj = this.nextElement;
            this.nextElement = null;
            return obj;
        }
        WindowHelper.throwNoSuchElement();
        return null;
    }
}
