/*
 * Walks the elements array of an ElementSequence front to back as an Enumeration, with a cursor
 * that only ever moves forward.
 */
package unnamed;

import java.util.Enumeration;

public final class ArrayEnumerator implements Enumeration {
    
    public final ElementSequence holder;
    public int index;
    
    public ArrayEnumerator(ElementSequence sequence) {
        holder = sequence;
        index = 0;
    }
    
    @Override
    public final boolean hasMoreElements() {
        return index < holder.elements.length;
    }
    
    @Override
    public final Object nextElement() {
        int current = index;
        SequenceElement[] elements = holder.elements;
        // Past the end the cursor is left unchanged and Logger2.endOfElements is called before
        // null is returned.
        if(current < elements.length) {
            index = current + 1;
            return elements[current];
        } else {
            Logger2.endOfElements();
            return null;
        }
    }
}
