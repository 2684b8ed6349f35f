/*
 * Exposes an int-array state, a boolean-returning change callback and reset.
 */
package unnamed;

public interface StateListener {
    int[] getState();

    boolean onStateChange(int[] states);

    void reset();
}
