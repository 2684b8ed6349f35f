/*
 * Immutable record of a file awaiting handling: its pending path, the time it was detected and its
 * base name. Value equality covers all three fields.
 */
package unnamed;

public final class PendingFile {
    /**
     * Must not be null. equals and hashCode call methods on it, and on baseFileName, without null
     * checks.
     */
    public final String pendingPath;
    public final long detectedTime;
    public final String baseFileName;

    public PendingFile(String pendingPath, long detectedTime, String baseFileName) {
        this.pendingPath = pendingPath;
        this.detectedTime = detectedTime;
        this.baseFileName = baseFileName;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PendingFile)) {
            return false;
        }
        PendingFile other = (PendingFile)object;
        if (!this.pendingPath.equals(other.pendingPath)) {
            return false;
        }
        if (this.detectedTime != other.detectedTime) {
            return false;
        }
        return this.baseFileName.equals(other.baseFileName);
    }

    public final int hashCode() {
        // For path hash p, time t and name hash n, the result is (p*31 + Long.hashCode(t))*31 + n.
        // Long.hashCode XORs the high and low 32 bits of t.
        return (this.pendingPath.hashCode() * 31 + Long.hashCode(this.detectedTime)) * 31 + this.baseFileName.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("PendingFile(pendingPath=");
        stringBuilder.append(this.pendingPath);
        stringBuilder.append(", detectedTime=");
        stringBuilder.append(this.detectedTime);
        // processingAttempts=0 is fixed text; no field backs it, so every instance prints 0.
        return stringBuilder.append(", baseFileName=").append(this.baseFileName).append(", processingAttempts=0)").toString();
    }
}
