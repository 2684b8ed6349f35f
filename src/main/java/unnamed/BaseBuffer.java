package unnamed;

/**
 * A buffer of a fixed number of slots, set when it is made.
 */
public abstract class BaseBuffer {
    public final int capacity;

    public BaseBuffer(int capacity) {
        this.capacity = capacity;
    }
}
