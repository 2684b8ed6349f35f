/*
 * Immutable pair of minimum and maximum zoom ratios; its printed and hashed forms also include a
 * fixed zoomRatio of 1.0.
 */
package unnamed;

public final class ZoomValue {
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomValue(float f, float f2) {
        this.minZoomRatio = f;
        this.maxZoomRatio = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ZoomValue)) return false;
        ZoomValue zoomValue = (ZoomValue) obj;
        // Float.compare makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike ==.
        return Float.compare(this.minZoomRatio, zoomValue.minZoomRatio) == 0 && Float.compare(this.maxZoomRatio, zoomValue.maxZoomRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // -1333788672 is the precomputed hash term of the fixed zoomRatio 1.0.
        return Float.hashCode(this.maxZoomRatio) + SharedHelpers.hashCombineFloat(-1333788672, this.minZoomRatio, 31);
    }

    @Override
    public final String toString() {
        return "ZoomValue(zoomRatio=1.0, minZoomRatio=" + this.minZoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ")";
    }
}
