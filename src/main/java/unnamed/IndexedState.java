package unnamed;

/**
 * A state that stands at a position: index orders states of one sequence (SuspendTaskCoroutine
 * case 5 waits for an IndexedValue at or before a given index). IndexedValue and IntValueHolder
 * extend it.
 */
public class IndexedState {
    public final int index;

    public IndexedState(int index) {
        this.index = index;
    }
}
