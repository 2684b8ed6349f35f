/*
 * Health state carrying only the time sinceMillis; two states are equal exactly when that time
 * matches, and hashCode uses Long.hashCode, so equal states hash alike.
 */
package unnamed;

public final class HealthyState extends HealthState {
    public final long sinceMillis;

    public HealthyState(long j) {
        this.sinceMillis = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HealthyState) && this.sinceMillis == ((HealthyState) obj).sinceMillis;
    }

    public final int hashCode() {
        return Long.hashCode(this.sinceMillis);
    }

    public final String toString() {
        return Logger2.format(this.sinceMillis, "Healthy(since=", ")");
    }
}
