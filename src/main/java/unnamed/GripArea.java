/*
 * Immutable value holding three Bounds (margin, band, corner), with field-wise equality and
 * hashing.
 */
package unnamed;

public final class GripArea {
    public final Bounds band;
    public final Bounds corner;
    public final Bounds margin;

    public GripArea(Bounds margin, Bounds band, Bounds corner) {
        this.margin = margin;
        this.band = band;
        this.corner = corner;
    }

    @Override
    public final boolean equals(Object obj) {
        // Each field is dereferenced without a null check, so none of them may be null.
        return this == obj || ((obj instanceof GripArea) && this.margin.equals(((GripArea) obj).margin) && this.band.equals(((GripArea) obj).band) && this.corner.equals(((GripArea) obj).corner));
    }

    @Override
    public final int hashCode() {
        // The hash is (margin * 31 + band) * 31 + corner; with hashes 1, 2 and 3 this gives (31 +
        // 2) * 31 + 3 = 1026.
        return this.corner.hashCode() + ((this.band.hashCode() + (this.margin.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "GripArea(margin=" + this.margin + ", band=" + this.band + ", corner=" + this.corner + ")";
    }
}
