package unnamed;

/** Receives the rows a drag selection passes over: every position from start to end set to checked. */
public interface DragSelectTarget {
    void applyRange(int start, int end, boolean checked);
}
