package unnamed;

/** Marks a value that may serve as a key; it declares no members. */
public interface KeyMarker {
}
