package unnamed;

/** Marks a state object that is not a completion (a list segment installed as a coroutine's state). */
public interface NodeMarker {
}
