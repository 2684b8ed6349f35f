/*
 * Turns touch positions into drag offsets once movement passes a threshold. With threshold 10 from
 * (0,0), drag(5,3) returns null. drag(15,0) starts the drag, moves the base there, and returns
 * (0,0). drag(20,4) then returns (5,4), because the base never moves again.
 */
package unnamed;

public final class TouchDragTracker {

    public final float threshold;
    public float lastX;
    public float lastY;
    public boolean dragging;

    public TouchDragTracker(float threshold, float startX, float startY) {
        this.threshold = threshold;
        this.lastX = startX;
        this.lastY = startY;
    }

    public final Pair2 drag(float x, float y) {
        if (!dragging) {
            if (Math.abs(x - lastX) <= threshold && Math.abs(y - lastY) <= threshold) {
                return null;
            }
            dragging = true;
            lastX = x;
            lastY = y;
        }
        Integer dx = RoundingUtils.roundToInt(x - lastX);
        Integer dy = RoundingUtils.roundToInt(y - lastY);
        return new Pair2(dx, dy);
    }
}
