package unnamed;


public final class IndexedValue extends IndexedState {
    public final Object value;
    public final int kind;

    /**
     * The first int becomes kind and the second goes to the superclass (IndexedState's index).
     */
    public IndexedValue(int i, int i2, Object obj) {
        super(i2);
        this.value = obj;
        this.kind = i;
    }
}
