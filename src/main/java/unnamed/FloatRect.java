/*
 * Mutable float rectangle stored as origin plus size. Right and bottom are computed on each call;
 * for example, left 10 and width 5 give a right edge of 15.
 */
package unnamed;

public final class FloatRect {

    public float left;
    public float top;
    public float width;
    public float height;

    public FloatRect(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public FloatRect(FloatRect other) {
        this(other.left, other.top, other.width, other.height);
    }

    public final float getRight() {
        return left + width;
    }

    public final float getBottom() {
        return top + height;
    }

    @Override
    public String toString() {
        // Prints the stored width and height, not right and bottom, e.g. [10.0 20.0 5.0 8.0].
        return "[" + left + " " + top + " " + width + " " + height + "]";
    }
}
