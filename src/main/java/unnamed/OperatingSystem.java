/*
 * Immutable description of an operating system: a platform code, version strings and a jailbroken
 * flag. equals, hashCode and toString all follow the same AutoValue-style scheme.
 */
package unnamed;

public final class OperatingSystem extends OperatingSystemBase {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public OperatingSystem(int i, String str, String str2, boolean z) {
        this.platform = i;
        this.version = str;
        this.buildVersion = str2;
        this.jailbroken = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof OperatingSystemBase) {
            OperatingSystem w = (OperatingSystem) obj;
            // version and buildVersion are dereferenced without null checks, so both must be
            // non-null whenever equals or hashCode runs.
            return this.platform == w.platform && this.version.equals(w.version) && this.buildVersion.equals(w.buildVersion) && this.jailbroken == w.jailbroken;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The platform is XORed with 1000003 and each further field is folded in with a multiply
        // by 1000003. jailbroken adds 1231 when true and 1237 when false, the same as
        // Boolean.hashCode.
        return (((this.platform ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003 ^ this.buildVersion.hashCode()) * 1000003 ^ (true != this.jailbroken ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return Logger2.appendBooleanAndClose(new StringBuilder("OperatingSystem{platform=").append(this.platform).append(", version=").append(this.version)
                .append(", buildVersion=").append(this.buildVersion).append(", jailbroken="), this.jailbroken, "}");
    }
}
