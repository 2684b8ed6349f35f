/*
 * Bridges AbstractList to two abstract hooks: the final size() and remove(int) forward to getSize
 * and removeAt, which subclasses implement. The int constructor ignores its argument.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public abstract class AbstractIndexedList extends AbstractList implements List, ChunkSource {
    public AbstractIndexedList() {
    }

    public abstract int getSize();

    public abstract Object removeAt(int index);

    @Override
    public final Object remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public AbstractIndexedList(int i) {
    }
}
