/*
 * Failure value holding a reason string; equality, hash code and text form depend only on that
 * reason, so two instances with equal reasons are equal.
 */
package unnamed;

public final class ShizukuUnavailable extends ShizukuFailure {
    public final String reason;

    public ShizukuUnavailable(String str) {
        this.reason = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShizukuUnavailable)) {
            return false;
        }
        ShizukuUnavailable shizukuUnavailable = (ShizukuUnavailable) obj;
        // reason must be non-null, since equals and hashCode dereference it.
        return this.reason.equals(shizukuUnavailable.reason);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return SharedHelpers.concatThree("ShizukuUnavailable(reason=", this.reason, ")");
    }
}
