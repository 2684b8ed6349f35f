/*
 * A mutable holder for a count and an enabled flag, with no behavior of its own.
 */
package unnamed;

public final class ScrollState {
    public int count;
    public boolean enabled;
}
