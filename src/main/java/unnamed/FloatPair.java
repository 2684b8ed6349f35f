/*
 * Mutable pair of floats, both starting at 0; the int constructor ignores its argument.
 */
package unnamed;

public final class FloatPair {
    public float first;
    public float second;

    public FloatPair() {
    }

    public FloatPair(int unused) {
    }
}
