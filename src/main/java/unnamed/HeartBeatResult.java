/*
 * Immutable pair of a user-agent string and a list of used dates, with value-based equality,
 * hashing and string form.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String str, ArrayList arrayList) {
        // Only userAgent is null-checked. usedDates is stored as given, and equals and hashCode
        // call methods on it, so they need it to be non-null.
        if (str == null) {
            ThrowHelper.throwNullPointer("Null userAgent");
            throw null;
        }
        this.userAgent = str;
        this.usedDates = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof HeartBeatResult)) {
            return false;
        }
        HeartBeatResult heartBeatResult = (HeartBeatResult) obj;
        return this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes by XOR and multiplication with 1000003, so objects that
        // are equal by equals get equal hashes.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + String.valueOf(this.usedDates) + "}";
    }
}
