package unnamed;

import android.graphics.Insets;

/** Immutable holder for per-edge pixel insets. See {@link android.graphics.Insets}. */
public final class EdgeInsets {
  public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);

  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  public EdgeInsets(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  public static EdgeInsets max(EdgeInsets a, EdgeInsets b) {
    return EdgeInsets.of(
        Math.max(a.left, b.left),
        Math.max(a.top, b.top),
        Math.max(a.right, b.right),
        Math.max(a.bottom, b.bottom));
  }

  public static EdgeInsets min(EdgeInsets a, EdgeInsets b) {
    return EdgeInsets.of(
        Math.min(a.left, b.left),
        Math.min(a.top, b.top),
        Math.min(a.right, b.right),
        Math.min(a.bottom, b.bottom));
  }

  public static EdgeInsets of(int left, int top, int right, int bottom) {
    if (left == 0 && top == 0 && right == 0 && bottom == 0) return NONE;
    return new EdgeInsets(left, top, right, bottom);
  }

  /** Wraps android.graphics.Insets value into our own type */
  public static EdgeInsets fromPlatform(Insets insets) {
    return EdgeInsets.of(insets.left, insets.top, insets.right, insets.bottom);
  }

  /** Converts our insets type to android.graphics.Insets */
  public Insets toPlatform() {
    return Insets.of(this.left, this.top, this.right, this.bottom);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (other == null || getClass() != other.getClass()) return false;

    EdgeInsets that = (EdgeInsets) other;

    if (bottom != that.bottom) return false;
    if (left != that.left) return false;
    if (right != that.right) return false;
    return top == that.top;
  }

  @Override
  public int hashCode() {
    int result = left;
    result = 31 * result + top;
    result = 31 * result + right;
    result = 31 * result + bottom;
    return result;
  }

  @Override
  public String toString() {
    return "Insets{"
        + "left="
        + left
        + ", top="
        + top
        + ", right="
        + right
        + ", bottom="
        + bottom
        + '}';
  }
}
