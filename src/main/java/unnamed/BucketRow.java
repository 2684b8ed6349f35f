/*
 * Immutable value for one row of a bucket breakdown. It holds the dimension and key the row
 * belongs to, byte and item totals, a display label and color, an ItemFilter for the row, and an
 * optional TimeWindow and ClipApp. The four required references are null-checked on construction,
 * while the time range and icon app may be null. equals, hashCode and toString each cover all nine
 * fields.
 */
package unnamed;

import app.welrizo.clipboard.ClipApp;
import app.welrizo.sdk.ItemFilter;

/**
 * One row of the data manager's bucket breakdown.
 */
public final class BucketRow {

    public final DataDimension dimension;

    public final String key;

    public final long bytes;

    public final long count;

    public final String label;

    public final int color;

    public final ItemFilter drillFilter;

    public final TimeWindow timeRange;

    public final ClipApp iconApp;

    // Bits 0x80 and 0x100 of the mask replace the time range and icon app with null
    public BucketRow(DataDimension dimension, String key, long bytes, long count, String label, int color, ItemFilter drillFilter, TimeWindow timeRange, ClipApp iconApp, int mask) {
        // Other bits of the mask have no effect. For example, mask 0x180 (384) passes null for
        // both fields, and mask 0 keeps both arguments.
        this(dimension, key, bytes, count, label, color, drillFilter, (mask & 128) != 0 ? null : timeRange, (mask & 256) != 0 ? null : iconApp);
    }

    public BucketRow(DataDimension dimension, String key, long bytes, long count, String label, int color, ItemFilter drillFilter, TimeWindow timeRange, ClipApp iconApp) {
        // Calling getClass() on a null argument throws NullPointerException, so a built row never
        // has a null dimension, key, label or drillFilter. timeRange and iconApp are not checked.
        dimension.getClass();
        key.getClass();
        label.getClass();
        drillFilter.getClass();
        this.dimension = dimension;
        this.key = key;
        this.bytes = bytes;
        this.count = count;
        this.label = label;
        this.color = color;
        this.drillFilter = drillFilter;
        this.timeRange = timeRange;
        this.iconApp = iconApp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BucketRow)) {
            return false;
        }
        BucketRow other = (BucketRow) obj;
        // dimension is compared by reference, the three numeric fields by value, and the other
        // object fields through ViewDragCallback.areEqual.
        return this.dimension == other.dimension && ViewDragCallback.areEqual(this.key, other.key) && this.bytes == other.bytes && this.count == other.count && ViewDragCallback.areEqual(this.label, other.label) && this.color == other.color && ViewDragCallback.areEqual(this.drillFilter, other.drillFilter) && ViewDragCallback.areEqual(this.timeRange, other.timeRange) && ViewDragCallback.areEqual(this.iconApp, other.iconApp);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals compares them, multiplying by 31 between
        // steps.
        int hash = Formats.mixString(Formats.mixString(Formats.mixString(Formats.mixString(this.dimension.hashCode() * 31, 31, this.key), 31, this.bytes), 31, this.count), 31, this.label);
        int withColor = Logger2.combineHash(this.color, hash, 31);
        int withFilter = (this.drillFilter.hashCode() + withColor) * 31;
        // A null time range or icon app contributes 0 instead of calling hashCode on it.
        int withRange = (withFilter + (this.timeRange == null ? 0 : this.timeRange.hashCode())) * 31;
        return withRange + (this.iconApp != null ? this.iconApp.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // bytes and count are turned into text through UnsignedLong.toUnsignedString before being
        // appended. The printed prefix is DataManagerBucketRow, not the class name.
        String strUnsignedString = UnsignedLong.toUnsignedString(this.bytes);
        String strUnsignedString2 = UnsignedLong.toUnsignedString(this.count);
        StringBuilder sb = new StringBuilder("DataManagerBucketRow(dimension=");
        sb.append(this.dimension);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", bytes=");
        ConstraintFormatter.appendAll(sb, strUnsignedString, ", count=", strUnsignedString2, ", label=");
        sb.append(this.label);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", drillFilter=");
        sb.append(this.drillFilter);
        sb.append(", timeRange=");
        sb.append(this.timeRange);
        sb.append(", iconApp=");
        sb.append(this.iconApp);
        sb.append(")");
        return sb.toString();
    }
}
