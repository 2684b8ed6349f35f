/*
 * Immutable pair of a PendingBitmap text and a truncated flag, with value equality over both
 * fields.
 */
package unnamed;

public final class ExtractionResult {
    public final PendingBitmap text;
    public final boolean truncated;

    public ExtractionResult(PendingBitmap pendingBitmap, boolean z) {
        this.text = pendingBitmap;
        this.truncated = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExtractionResult) {
                ExtractionResult extractionResult = (ExtractionResult) obj;
                // text must not be null, because equals and hashCode call methods on it.
                if (this.text.equals(extractionResult.text) && this.truncated == extractionResult.truncated) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // With a text hash of 2 and truncated true, the result is 2*31 + 1231 = 1293.
        return Boolean.hashCode(this.truncated) + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "Extracted(text=" + this.text + ", truncated=" + this.truncated + ")";
    }
}
