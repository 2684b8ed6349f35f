/*
 * Immutable holder of three install identifiers. crashlyticsInstallId is required, while the
 * installation id and auth token may be null. equals, hashCode and toString all treat those two
 * fields null-aware.
 */
package unnamed;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseInstallationId;
    public final String firebaseAuthenticationToken;

    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        if (crashlyticsInstallId == null) {
            ThrowHelper.throwNullPointer("Null crashlyticsInstallId");
            // throw null ends construction with NullPointerException even if the helper call
            // returns.
            throw null;
        }
        this.crashlyticsInstallId = crashlyticsInstallId;
        this.firebaseInstallationId = firebaseInstallationId;
        this.firebaseAuthenticationToken = firebaseAuthenticationToken;
    }

    @Override
    public final String toString() {
        // Null ids print as "null", since StringBuilder.append accepts null strings.
        return SharedHelpers.appendAndFinish(new StringBuilder("InstallIds{crashlyticsInstallId=").append(this.crashlyticsInstallId).append(", firebaseInstallationId=").append(this.firebaseInstallationId).append(", firebaseAuthenticationToken="), this.firebaseAuthenticationToken, "}");
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof InstallIds) {
            InstallIds that = (InstallIds) o;
            if (this.crashlyticsInstallId.equals(that.crashlyticsInstallId)) {
                String str = this.firebaseInstallationId;
                String installationId = that.firebaseInstallationId;
                // Two nulls count as equal; a null and a non-null value never do.
                if (str == null ? installationId == null : str.equals(installationId)) {
                    String str2 = this.firebaseAuthenticationToken;
                    String authToken = that.firebaseAuthenticationToken;
                    if (str2 == null ? authToken == null : str2.equals(authToken)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running value, which is then multiplied by 1000003, and
        // null fields count as 0. For ids with hashes h1 and h2 and a null token, the result is
        // ((h1 ^ 1000003) * 1000003 ^ h2) * 1000003, with int overflow wrapping.
        int hashCode = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String str = this.firebaseInstallationId;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.firebaseAuthenticationToken;
        return hashCode2 ^ (str2 != null ? str2.hashCode() : 0);
    }
}
