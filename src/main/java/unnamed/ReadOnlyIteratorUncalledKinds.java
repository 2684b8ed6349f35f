package unnamed;

/**
 * Kind 1 of ReadOnlyIterator (the constructor from a SourceHolder), moved here unchanged: no code
 * constructs ReadOnlyIterator with a SourceHolder, and Source and SourceIterator exist nowhere.
 * Kept out of the build (head of build/excluded-sources.txt).
 */
final class ReadOnlyIteratorUncalledKinds {
    public final byte kind;
    public int index;
    public final java.util.Iterator delegate;

    // Kind 1
    public ReadOnlyIteratorUncalledKinds(SourceHolder sourceHolder) {
        this.kind = 1;
        this.index = 2;
        Source source = sourceHolder.source;
        this.delegate = new SourceIterator(source);
    }
}
