package unnamed;

/**
 * Pose of the splash mark, in icon units (the icon spans 0 to 100). REST is where every timeline
 * starts and ends: no offset, the -3 degree resting tilt, full size, no glow, shine or stroke.
 */
public final class MarkPose {
    public static final MarkPose REST = new MarkPose(0.0, 0.0, -3.0, 1.0, 0.0, 0.35, 1.2, 0.0, 0.0, 1.0, 0.0, -18.0, 0.0);

    public final double offsetX;
    public final double offsetY;
    public final double rotation;
    public final double scale;
    public final double glowAlpha;
    public final double fillAlpha;
    public final double barRadius;
    public final double shadowRadius;
    public final double strokeOffset;
    public final double pathScale;
    public final double strokeAlpha;
    public final double highlightX;
    public final double highlightAlpha;

    public MarkPose(double offsetX, double offsetY, double rotation, double scale, double glowAlpha,
            double fillAlpha, double barRadius, double shadowRadius, double strokeOffset,
            double pathScale, double strokeAlpha, double highlightX, double highlightAlpha) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rotation = rotation;
        this.scale = scale;
        this.glowAlpha = glowAlpha;
        this.fillAlpha = fillAlpha;
        this.barRadius = barRadius;
        this.shadowRadius = shadowRadius;
        this.strokeOffset = strokeOffset;
        this.pathScale = pathScale;
        this.strokeAlpha = strokeAlpha;
        this.highlightX = highlightX;
        this.highlightAlpha = highlightAlpha;
    }

    /**
     * The first eight values; bit i of defaults (bit 0 for offsetX) takes value i + 1 from REST
     * instead. The last five values always come from REST.
     */
    public MarkPose(double offsetX, double offsetY, double rotation, double scale, double glowAlpha,
            double fillAlpha, double barRadius, double shadowRadius, int defaults) {
        this((defaults & 1) != 0 ? REST.offsetX : offsetX,
                (defaults & 2) != 0 ? REST.offsetY : offsetY,
                (defaults & 4) != 0 ? REST.rotation : rotation,
                (defaults & 8) != 0 ? REST.scale : scale,
                (defaults & 16) != 0 ? REST.glowAlpha : glowAlpha,
                (defaults & 32) != 0 ? REST.fillAlpha : fillAlpha,
                (defaults & 64) != 0 ? REST.barRadius : barRadius,
                (defaults & 128) != 0 ? REST.shadowRadius : shadowRadius,
                REST.strokeOffset, REST.pathScale, REST.strokeAlpha, REST.highlightX, REST.highlightAlpha);
    }
}
