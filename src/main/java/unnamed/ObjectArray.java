package unnamed;

/**
 * An array of objects with the count in use: elements[0..size) hold the items, and removeAt
 * closes the gap it leaves.
 */
public class ObjectArray {
    public Object[] elements = new Object[0];
    public int size;

    public Object removeAt(int index) {
        Object removed = this.elements[index];
        int moved = this.size - index - 1;
        if (moved > 0) {
            System.arraycopy(this.elements, index + 1, this.elements, index, moved);
        }
        this.size--;
        this.elements[this.size] = null;
        return removed;
    }
}
