/*
 * Immutable value holding a phone flag and five pixel sizes: the minimum and maximum phone width,
 * column, chrome and floor. equals, hashCode and toString each cover all six fields.
 */
package unnamed;

public final class WidthSpec {
    public final boolean phone;
    public final int phoneMinPx;
    public final int phoneMaxPx;
    public final int columnPx;
    public final int chromePx;
    public final int floorPx;

    /**
     * The parameter order puts phoneMinPx before phone, unlike the field order. No range is
     * checked, so phoneMinPx may exceed phoneMaxPx.
     */
    public WidthSpec(int phoneMinPx, boolean phone, int phoneMaxPx, int columnPx, int chromePx, int floorPx) {
        this.phone = phone;
        this.phoneMinPx = phoneMinPx;
        this.phoneMaxPx = phoneMaxPx;
        this.columnPx = columnPx;
        this.chromePx = chromePx;
        this.floorPx = floorPx;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WidthSpec)) {
            return false;
        }
        WidthSpec widthSpec = (WidthSpec) o;
        // Equality needs all six fields to match. The first difference found returns false.
        if (this.phone != widthSpec.phone) {
            return false;
        }
        if (this.phoneMinPx != widthSpec.phoneMinPx) {
            return false;
        }
        if (this.phoneMaxPx != widthSpec.phoneMaxPx) {
            return false;
        }
        if (this.columnPx != widthSpec.columnPx) {
            return false;
        }
        if (this.chromePx != widthSpec.chromePx) {
            return false;
        }
        if (this.floorPx != widthSpec.floorPx) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 or 1237, and that value is multiplied by 31 to seed the
        // chain.
        int hashCode = Boolean.hashCode(this.phone) * 31;
        int p1_p = this.phoneMinPx;
        // Each of the next four int fields is folded into the running hash through hashCombineInt
        // with multiplier 31.
        int offset = SharedHelpers.hashCombineInt(p1_p, hashCode, 31);
        int p2_p = this.phoneMaxPx;
        int offset2 = SharedHelpers.hashCombineInt(p2_p, offset, 31);
        int p3_p = this.columnPx;
        int offset3 = SharedHelpers.hashCombineInt(p3_p, offset2, 31);
        int p = this.chromePx;
        int fieldPos = SharedHelpers.hashCombineInt(p, offset3, 31);
        int num = this.floorPx;
        // floorPx is added last, with no multiplier applied after it.
        fieldPos += Integer.hashCode(num);
        return fieldPos;
    }

    @Override
    public final String toString() {
        boolean phrase = this.phone;
        StringBuilder sb = new StringBuilder("WidthSpec(phone=");
        sb.append(phrase);
        sb.append(", phoneMinPx=");
        sb.append(this.phoneMinPx);
        sb.append(", phoneMaxPx=");
        // This helper writes phoneMaxPx, the columnPx label and value, and the chromePx label.
        // Only chromePx's value is appended separately afterwards.
        FormatUtils.appendIntsWithLabels(sb, this.phoneMaxPx, ", columnPx=", this.columnPx, ", chromePx=");
        sb.append(this.chromePx);
        sb.append(", floorPx=");
        sb.append(this.floorPx);
        sb.append(")");
        String opt = sb.toString();
        return opt;
    }
}
