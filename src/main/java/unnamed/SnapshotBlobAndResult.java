/*
 * Immutable pairing of a SnapshotBlob, which may be null, with a SnapshotResult. equals compares
 * both by reference. hashCode mixes their hashes with the constant 1000003. toString sizes its
 * builder from the lengths of the two texts.
 */
package unnamed;

public final class SnapshotBlobAndResult {

    public final SnapshotBlob snapshotBlob;

    public final SnapshotResult snapshotResult;

    public SnapshotBlobAndResult(SnapshotBlob snapshotBlob,
                                 SnapshotResult snapshotResult) {
        this.snapshotBlob = snapshotBlob;
        this.snapshotResult = snapshotResult;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof SnapshotBlobAndResult)) {
            return false;
        } else {
            // Blobs match only when both are null or they are the same object; the result must
            // also be the same object.
            SnapshotBlobAndResult that = (SnapshotBlobAndResult) other;
            SnapshotBlob otherBlob = that.snapshotBlob;
            boolean result = true;
            boolean sameBlob;
            if (this.snapshotBlob == null) {
                if (otherBlob == null) {
                    sameBlob = true;
                } else {
                    sameBlob = false;
                }
            } else if (this.snapshotBlob == otherBlob) {
                sameBlob = true;
            } else {
                sameBlob = false;
            }

            if (sameBlob) {
                if (this.snapshotResult != that.snapshotResult) {
                    result = false;
                }

                return result;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int blobHash;
        if (this.snapshotBlob == null) {
            blobHash = 0;
        } else {
            blobHash = this.snapshotBlob.hashCode();
        }

        // The blob hash is XORed with 1000003 and multiplied by it, wrapping in int arithmetic,
        // before the result hash is XORed in. snapshotResult must be non-null, both here and in
        // toString.
        int mixed = (blobHash ^ 1000003) * 1000003;
        return mixed ^ this.snapshotResult.hashCode();
    }

    @Override
    public final String toString() {
        String blobText = String.valueOf(this.snapshotBlob);
        String resultText = this.snapshotResult.toString();
        // Capacity 52 covers the two fixed labels: 35 characters for
        // SnapshotBlobAndResult{snapshotBlob= plus 17 for ", snapshotResult=". The extra 1 is the
        // closing brace, so the full text fits the initial capacity.
        StringBuilder builder = new StringBuilder(blobText.length() + 52 + resultText.length() + 1);
        FormatUtils.appendAll(builder, "SnapshotBlobAndResult{snapshotBlob=", blobText, ", snapshotResult=", resultText);
        builder.append("}");
        return builder.toString();
    }
}
