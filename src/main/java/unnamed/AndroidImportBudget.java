/*
 * Stateless marker value: every instance equals any other, all share one constant hash, and
 * toString prints fixed inline, blob, capture, free-space and read-timeout limits that no field
 * holds.
 */
package unnamed;

public final class AndroidImportBudget {

    public AndroidImportBudget() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof AndroidImportBudget);
    }

    @Override
    public int hashCode() {
        return -637152064;
    }

    @Override
    public String toString() {
        return "AndroidImportBudget(maxInlineBytes=262144, maxBlobBytes=67108864, maxCaptureBytes=134217728, minFreeSpaceBytes=134217728, sourceReadTimeoutMs=120000)";
    }
}
