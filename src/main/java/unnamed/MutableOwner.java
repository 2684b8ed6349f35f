package unnamed;

/**
 * The map that owns sorted entries (SortedMapEntry): an entry's value may be set only while its
 * owner is mutable, and checkMutable throws otherwise.
 */
public interface MutableOwner {
    void checkMutable();
}
