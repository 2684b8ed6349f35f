/*
 * Immutable pair of a version name and a long version code, with equality and hashing over both
 * fields.
 */
package unnamed;

public final class AppVersion {
    public final String versionName;
    public final long versionCode;

    public AppVersion(String versionName, long versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public String toString() {
        return "ControlledSelfTestAppMetadata(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ")";
    }

    @Override
    public int hashCode() {
        // versionName must be non-null, because hashCode and equals both call methods on it
        // directly.
        int result = this.versionName.hashCode();
        return result * 31 + Long.hashCode(this.versionCode);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppVersion)) return false;
        AppVersion that = (AppVersion) other;
        if (!this.versionName.equals(that.versionName)) return false;
        return this.versionCode == that.versionCode;
    }
}
