/*
 * An immutable record of a timestamp with x and y float values, compared field by field.
 */
package unnamed;

public final class Sample {

    public final long sampleTime;
    public final float valueX;
    public final float valueY;

    public Sample(long sampleTime, float valueX, float valueY) {
        this.sampleTime = sampleTime;
        this.valueX = valueX;
        this.valueY = valueY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Sample) {
            Sample sample = (Sample)other;
            // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, which agrees with
            // the Float.hashCode used in hashCode.
            return this.sampleTime == sample.sampleTime && Float.compare(this.valueX, sample.valueX) == 0 && Float.compare(this.valueY, sample.valueY) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash of sampleTime times 31 is folded with valueX through
        // SharedHelpers.hashCombineFloat, then valueY's hash is added.
        int combined = SharedHelpers.hashCombineFloat(Long.hashCode(this.sampleTime) * 31, this.valueX, 31);
        return Float.hashCode(this.valueY) + combined;
    }

    @Override
    public final String toString() {
        long time = this.sampleTime;
        float x = this.valueX;
        float y = this.valueY;
        StringBuilder sb = new StringBuilder("Sample(t=");
        sb.append(time);
        sb.append(", x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(")");
        return sb.toString();
    }
}
