/*
 * A value object for one gesture sample: swipe edge, progress, touch position and frame time. It
 * has field-wise equals, hashCode and toString.
 */
package unnamed;

public final class NavigationEvent {
    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;
    public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Requires the exact same class, so a null or any other type is unequal.
        if (object == null || NavigationEvent.class != object.getClass()) {
            return false;
        }
        NavigationEvent other = (NavigationEvent)object;
        // Floats are compared with !=, so a NaN field never equals itself, while 0.0 and -0.0
        // compare equal.
        return !(this.touchX != other.touchX || this.touchY != other.touchY || this.progress != other.progress || this.swipeEdge != other.swipeEdge || this.frameTimeMillis != other.frameTimeMillis);
    }

    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in that order, multiplying by 31 between
        // steps. The frame time's hash is then added with no final multiply.
        int n = Float.hashCode(this.touchX);
        int n2 = SharedHelpers.hashCombineFloat(n * 31, this.touchY, 31);
        n = SharedHelpers.hashCombineFloat(n2, this.progress, 31);
        n2 = this.swipeEdge;
        return Long.hashCode(this.frameTimeMillis) + SharedHelpers.hashCombineInt(n2, n, 31);
    }

    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
