/*
 * Value object holding a nullable rooted flag, with equals, hashCode and toString based on it.
 * toString also always prints forceReevaluate=false.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MonitoringRecommendation {
    public final Boolean rooted;

    public MonitoringRecommendation(Boolean rooted) {
        this.rooted = rooted;
    }

    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MonitoringRecommendation)) {
            return false;
        } else {
            MonitoringRecommendation otherRec = (MonitoringRecommendation)other;
            // Two instances are equal when their rooted values match, including both being null.
            return ViewDragCallback.areEqual(this.rooted, otherRec.rooted);
        }
    }

    public final int hashCode() {
        int rootedHash = 0;

        if (this.rooted != null) {
            rootedHash = this.rooted.hashCode();
        }
        int finalhash = 0;
        // The hash is 31 * rootedHash + 1237, where 1237 is Boolean.hashCode(false). A null flag
        // hashes to 1237, and TRUE hashes to 31 * 1231 + 1237 = 39398.
        finalhash += rootedHash * 31;
        finalhash += 1237;

        return finalhash;
    }

    @NonNull
    public final String toString() {
        return "MonitoringRecommendationAnswers(rooted=" + this.rooted + ", forceReevaluate=" + false + ')';
    }
}
