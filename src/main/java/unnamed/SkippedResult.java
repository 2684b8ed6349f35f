/*
 * A stateless step result: any two instances are equal, all share one constant hash code, and each
 * prints the same fixed text.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SkippedResult implements StepResult {

    @NonNull
    @Override
    public String toString() {
        return "Skipped(reason=filtered-or-empty)";
    }

    @Override
    public int hashCode() {
        return -1761115175;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other && !(other instanceof SkippedResult))
            return false;
        return true;
    }
}
