/*
 * Pairs a FieldNode with an int index; the getClass call makes a null FieldNode throw
 * NullPointerException.
 */
package unnamed;

public final class IndexedEntry {

    public final int index;
    public final FieldNode entry;

    public IndexedEntry(int i, FieldNode fieldNode) {
        fieldNode.getClass();
        this.index = i;
        this.entry = fieldNode;
    }
}
