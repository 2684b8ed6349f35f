/*
 * An immutable value that pairs a cloud sync status with a message, with equality, hashing and
 * text form all taken from both fields.
 */
package unnamed;

import app.welrizo.sdk.CloudSyncStatus;

public final class CloudSyncStatusProgress {
    public final CloudSyncStatus status;
    public final String message;

    public CloudSyncStatusProgress(CloudSyncStatus cloudSyncStatus, String str) {
        this.status = cloudSyncStatus;
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference counts as equal without comparing any fields.
        if (this != obj) {
            if (!(obj instanceof CloudSyncStatusProgress)) {
                return false;
            }
            CloudSyncStatusProgress cloudSyncStatusProgress = (CloudSyncStatusProgress) obj;
            if (!this.status.equals(cloudSyncStatusProgress.status) || !this.message.equals(cloudSyncStatusProgress.message)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes message + 31 × status, so a status hash of 2 and a message hash of 5 give 5 +
        // 62 = 67.
        return this.message.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CloudSyncStatusProgress(status=" + this.status + ", message=" + this.message + ')';
    }
}
