/*
 * Immutable value for exposure compensation, with equals, hashCode and toString built from its
 * fields.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;

/**
 * Exposure compensation support, range and step.
 */
public final class EvCompValue {
    /** Whether exposure compensation is supported. */
    public final boolean supported;
    /** The exposure compensation range. */
    public final Range range;
    /** The exposure compensation step. */
    public final Rational step;

    public EvCompValue(boolean supported, Range range, Rational step) {
        this.supported = supported;
        this.range = range;
        this.step = step;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EvCompValue)) return false;
        EvCompValue fv = (EvCompValue) o;
        // Range and step are compared with equals, so instances holding distinct but equal range
        // objects count as equal.
        return supported == fv.supported &&
                range.equals(fv.range) &&
                step.equals(fv.step);
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(supported);
        // A constant 0 is mixed in as a second slot, matching the index=0 that toString prints. It
        // shifts every hash alike, so equal objects still hash the same.
        result = 31 * result + 0;
        result = 31 * result + range.hashCode();
        result = 31 * result + step.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // index is always printed as 0; no field holds it.
        return "EvCompValue(" +
                "supported=" + supported + ", " +
                "index=" + 0 + ", " +
                "range=" + range + ", " +
                "step=" + step +
                ")";
    }
}
