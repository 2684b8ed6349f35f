package unnamed;

/**
 * One item of a list field in a form: its index in the list, the field that renders it, and
 * whether it needs the user's attention.
 */
public final class ArrayItemRef {
    public final int index;
    public final Repository field;
    public final boolean needsAttention;

    public ArrayItemRef(int index, Repository field, boolean needsAttention) {
        this.index = index;
        this.field = field;
        this.needsAttention = needsAttention;
    }
}
