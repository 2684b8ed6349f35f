package unnamed;

/**
 * One entry of a built list field: its index, its built field, whether it has problems (or was
 * edited) and needs attention, and whether its id is still a temporary one.
 */
public final class ArrayChild {
    public final int index;
    public final Repository field;
    public final Repository entry;
    public final boolean needsAttention;
    public final boolean temporary;

    public ArrayChild(int index, Repository field, boolean needsAttention, boolean temporary) {
        this.index = index;
        this.field = field;
        this.entry = field;
        this.needsAttention = needsAttention;
        this.temporary = temporary;
    }
}
