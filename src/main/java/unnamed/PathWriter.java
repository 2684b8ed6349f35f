package unnamed;

/**
 * Receives the outline of a corner (ArcShape): an arc of the given radius from the start angle
 * over the sweep angle (degrees), then straight lines.
 */
public interface PathWriter {
    void arcTo(float radius, float startAngle, float sweepAngle);

    void lineTo(float x, float y);
}
