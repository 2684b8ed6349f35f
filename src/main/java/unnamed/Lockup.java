/*
 * Immutable pair of doubles with value equality. Because equals uses Double.compare, NaN equals
 * NaN and 0.0 differs from −0.0. hashCode follows the same rule, computed as 31·hash(baseline) +
 * hash(rise).
 */
package unnamed;

public final class Lockup {
    public final double baseline;
    public final double rise;

    public Lockup(double baseline, double rise) {
        this.baseline = baseline;
        this.rise = rise;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lockup)) {
            return false;
        }
        Lockup lockup = (Lockup) obj;
        return Double.compare(this.baseline, lockup.baseline) == 0 && Double.compare(this.rise, lockup.rise) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.rise) + (Double.hashCode(this.baseline) * 31);
    }

    public final String toString() {
        return "Lockup(baseline=" + this.baseline + ", rise=" + this.rise + ")";
    }
}
