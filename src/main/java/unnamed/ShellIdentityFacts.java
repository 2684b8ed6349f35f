/*
 * Value holding two probe results, each narrowed to a byte, with equality, hashing and text all
 * built from both.
 */
package unnamed;

public final class ShellIdentityFacts {
    public final byte packageUidProbe;

    public ShellIdentityFacts(int i, int i2) {
        // The cast keeps only the low eight bits: 300 becomes 44, so 300 and 44 give equal
        // objects.
        this.packageUidProbe = (byte) i;
        this.externalProviderPermissionProbe = (byte) i2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShellIdentityFacts)) {
            return false;
        }
        ShellIdentityFacts shellIdentityFacts = (ShellIdentityFacts) obj;
        if (this.packageUidProbe == shellIdentityFacts.packageUidProbe && this.externalProviderPermissionProbe == shellIdentityFacts.externalProviderPermissionProbe) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the first value plus the second: (1, 2) gives 33.
        return Integer.hashCode(this.externalProviderPermissionProbe) + (Integer.hashCode(this.packageUidProbe) * 31);
    }

    @Override
    public final String toString() {
        return SharedHelpers.joinWithInts(this.packageUidProbe, this.externalProviderPermissionProbe, "ShellIdentityFacts(packageUidProbe=", ", externalProviderPermissionProbe=", ")");
    }

    /**
     * Declared after the methods, but still assigned once in the constructor.
     */
    public final byte externalProviderPermissionProbe;
}
