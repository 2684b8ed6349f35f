package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A list whose elements are fixed when it is made (SingleEntryList): subclasses give get and
 * size, and every change (add, set, remove) is refused with UnsupportedOperationException.
 */
public abstract class FixedList extends AbstractList implements RandomAccess {
}
