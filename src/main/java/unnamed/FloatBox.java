/*
 * Mutable single-float holder, shared and updated by reference.
 */
package unnamed;

public final class FloatBox {
    public float value;
}
