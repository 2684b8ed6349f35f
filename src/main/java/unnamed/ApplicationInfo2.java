/*
 * Immutable record of six application-identity strings with value equality, a matching hash and a
 * readable string form. equals and hashCode call identifier and version directly, so both must be
 * non-null for those methods, while the other four fields may be null. toString also prints an
 * organization slot that is always the literal null, and hashCode accounts for that slot through a
 * combined multiplier.
 */
package unnamed;

public final class ApplicationInfo2 {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    /**
     * Stores every argument as given, with no null checks.
     */
    public ApplicationInfo2(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
        this.identifier = identifier;
        this.version = version;
        this.displayVersion = displayVersion;
        this.installationUuid = installationUuid;
        this.developmentPlatform = developmentPlatform;
        this.developmentPlatformVersion = developmentPlatformVersion;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ApplicationInfo2) {
            ApplicationInfo2 other = (ApplicationInfo2) obj;
            // Two nulls in an optional field count as equal, matching the zero hash that hashCode
            // gives a null field.
            return this.identifier.equals(other.identifier) && this.version.equals(other.version)
                    && (this.displayVersion == null ? other.displayVersion == null : this.displayVersion.equals(other.displayVersion))
                    && (this.installationUuid == null ? other.installationUuid == null : this.installationUuid.equals(other.installationUuid))
                    && (this.developmentPlatform == null ? other.developmentPlatform == null : this.developmentPlatform.equals(other.developmentPlatform))
                    && (this.developmentPlatformVersion == null ? other.developmentPlatformVersion == null : this.developmentPlatformVersion.equals(other.developmentPlatformVersion));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs in the next field's hash, or 0 for null, then multiplies by 1000003; the
        // seed XORs identifier's hash with 1000003 first.
        int inner = (this.identifier.hashCode() ^ 1000003) * 1000003;
        inner = (inner ^ this.version.hashCode()) * 1000003;
        String str = this.displayVersion;
        // The organization is always null, so its step folds into this multiplier
        inner = (inner ^ (str == null ? 0 : str.hashCode())) * (-721379959);
        String str2 = this.installationUuid;
        inner = (inner ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.developmentPlatform;
        inner = (inner ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.developmentPlatformVersion;
        // The last field is XORed in with no final multiply.
        return inner ^ (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Null fields print as null through StringBuilder.append.
        sb.append("Application{identifier=").append(this.identifier)
          .append(", version=").append(this.version)
          .append(", displayVersion=").append(this.displayVersion)
          .append(", organization=").append("null")
          .append(", installationUuid=").append(this.installationUuid)
          .append(", developmentPlatform=").append(this.developmentPlatform)
          .append(", developmentPlatformVersion=").append(this.developmentPlatformVersion)
          .append("}");
        return sb.toString();
    }
}
