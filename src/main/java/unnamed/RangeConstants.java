/*
 * Holds one shared integer Range whose lower and upper bounds are both zero.
 */
package unnamed;

import android.util.Range;

public abstract class RangeConstants {
    public static final Range ZERO_RANGE;

    static {
        Integer numValueOf = 0;
        ZERO_RANGE = new Range<>(numValueOf, numValueOf);
    }
}
