/*
 * Immutable value holding four license permission flags, compared, hashed and printed field by
 * field. Two instances with the same flags are equal and work interchangeably as map keys.
 */
package unnamed;

public final class LicenseCapabilities2 {
    public final boolean canActivateDevice;
    public final boolean canIssueOfflineCredential;
    public final boolean canRefreshSession;
    public final boolean canUseFeatures;

    /**
     * Argument order is canUseFeatures, canActivateDevice, canRefreshSession,
     * canIssueOfflineCredential, which differs from the field declaration order, and swapped
     * booleans still compile.
     */
    public LicenseCapabilities2(boolean z, boolean z2, boolean z3, boolean z4) {
        this.canUseFeatures = z;
        this.canActivateDevice = z2;
        this.canRefreshSession = z3;
        this.canIssueOfflineCredential = z4;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LicenseCapabilities2)) {
            return false;
        }
        LicenseCapabilities2 licenseCapabilities2 = (LicenseCapabilities2) other;
        if (this.canUseFeatures != licenseCapabilities2.canUseFeatures) {
            return false;
        }
        if (this.canActivateDevice != licenseCapabilities2.canActivateDevice) {
            return false;
        }
        if (this.canRefreshSession != licenseCapabilities2.canRefreshSession) {
            return false;
        }
        return this.canIssueOfflineCredential == licenseCapabilities2.canIssueOfflineCredential;
    }

    public final int hashCode() {
        // This is a 31-multiplier fold over Boolean.hashCode, where true is 1231 and false is
        // 1237. With all four false, ((1237*31+1237)*31+1237)*31+1237 gives 38079808.
        int iHashCombineBoolean = ((Boolean.hashCode(this.canUseFeatures) * 31 + Boolean.hashCode(this.canActivateDevice)) * 31
                + Boolean.hashCode(this.canRefreshSession)) * 31;
        return Boolean.hashCode(this.canIssueOfflineCredential) + iHashCombineBoolean;
    }

    public final String toString() {
        boolean z = this.canUseFeatures;
        boolean z2 = this.canActivateDevice;
        boolean z3 = this.canRefreshSession;
        boolean z4 = this.canIssueOfflineCredential;
        // The printed label is StoredLicenseCapabilities, not the class name, so search logs for
        // that text.
        StringBuilder sb = new StringBuilder("StoredLicenseCapabilities(canUseFeatures=");
        sb.append(z);
        sb.append(", canActivateDevice=");
        sb.append(z2);
        sb.append(", canRefreshSession=");
        sb.append(z3);
        sb.append(", canIssueOfflineCredential=");
        sb.append(z4);
        sb.append(")");
        return sb.toString();
    }
}
