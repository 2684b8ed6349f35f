package unnamed;

/**
 * The edge handle's stored measures: its vertical position as a 0..1 fraction of the screen, its
 * length in dp and its idle opacity in percent (OverlayPermissionFlow branch 0 reads them).
 */
public final class OverlayMetrics {
    public final Float yRatio;
    public final Integer lengthDp;
    public final Integer idleOpacityPercent;

    public OverlayMetrics(Float yRatio, Integer lengthDp, Integer idleOpacityPercent) {
        this.yRatio = yRatio;
        this.lengthDp = lengthDp;
        this.idleOpacityPercent = idleOpacityPercent;
    }
}
