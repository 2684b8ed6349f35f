package unnamed;

/** Two references that are dropped together. */
public final class ReferencePair {
    public Object first;
    public Object second;

    public ReferencePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
