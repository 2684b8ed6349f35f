/*
 * Iterates linked entries from next back through prev links, stopping after head is returned, and
 * stays usable while entries are removed: handle is called with each removed entry and moves head
 * and next past it.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends EventHandler2 implements Iterator {
    public LinkedEntry head;
    public LinkedEntry next;

    @Override
    public final void handle(LinkedEntry removed) {
        LinkedEntry current = this.head;
        // Removing an entry that is both head and next ends the iteration.
        if(current == removed && removed == this.next) {
            this.next = null;
            current = null;
            this.head = null;
        }
        if(current == removed) {
            LinkedEntry following = current.next;
            this.head = following;
            current = following;
        }
        LinkedEntry pending = this.next;
        if(pending == removed) {
            // The pending entry moves to its prev, or to null when it is the new head or no head
            // remains.
            this.next = pending == current || current == null ? null : pending.prev;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        LinkedEntry entry = this.next;
        LinkedEntry last = this.head;
        this.next = entry == last || last == null ? null : entry.prev;
        return entry;
    }
}
