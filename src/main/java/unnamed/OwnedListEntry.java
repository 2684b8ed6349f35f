/*
 * Builds an entry that adds itself to an OwnerScope's entries list on construction. The entry
 * keeps a mutable count, a closed flag and its own items list, which starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class OwnedListEntry {

    public final OwnerScope owner;
    public int count;
    public final ArrayList items = new ArrayList();
    public boolean closed;

    public OwnedListEntry(OwnerScope owner, ArrayList items) {
        // Only an empty items argument is accepted; a non-empty one throws whatever
        // Logger2.indexError returns, before the entry is registered.
        if (items.size() > 0) {
            throw Logger2.indexError(0, items);
        }
        if (items.size() > 0) {
            throw Logger2.indexError(0, items);
        }
        OwnerScope scope = owner;
        // Registration happens before this.owner is assigned, and the contains check stops the
        // same entry from being added twice.
        if (!scope.entries.contains(this)) {
            scope.entries.add(this);
            if (this.items.size() - 1 >= 0) {
                throw Logger2.indexError(this.items.size() - 1, this.items);
            }
            if (this.items.size() - 1 >= 0) {
                throw Logger2.indexError(this.items.size() - 1, this.items);
            }
        }
        this.owner = owner;
    }
}
