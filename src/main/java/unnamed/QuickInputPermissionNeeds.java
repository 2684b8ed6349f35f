/*
 * Immutable pair of flags, accessibility and overlay, with value equality over both.
 */
package unnamed;

public final class QuickInputPermissionNeeds {
    public final boolean accessibility;
    public final boolean overlay;

    public QuickInputPermissionNeeds(boolean accessibility, boolean overlay) {
        this.accessibility = accessibility;
        this.overlay = overlay;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuickInputPermissionNeeds)) {
            return false;
        }
        QuickInputPermissionNeeds quickInputPermissionNeeds = (QuickInputPermissionNeeds) obj;
        if (this.accessibility != quickInputPermissionNeeds.accessibility || this.overlay != quickInputPermissionNeeds.overlay) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses Boolean.hashCode: 1231 for true and 1237 for false. For accessibility=true and
        // overlay=false this gives 1237 + 1231 × 31 = 39398.
        return Boolean.hashCode(this.overlay) + (Boolean.hashCode(this.accessibility) * 31);
    }

    public final String toString() {
        return "QuickInputPermissionNeeds(accessibility=" + this.accessibility + ", overlay=" + this.overlay + ")";
    }
}
