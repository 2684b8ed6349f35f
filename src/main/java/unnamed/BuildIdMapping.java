/*
 * Value object pairing an architecture, a library name and a build id, with equality, hashing and
 * toString over all three strings.
 */
package unnamed;

public final class BuildIdMapping extends BuildIdMappingBase {
    public final String arch;
    public final String buildId;
    public final String libraryName;

    public BuildIdMapping(final String arch, final String libraryName, final String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof BuildIdMappingBase) {
            final BuildIdMapping buildIdMapping = (BuildIdMapping)(BuildIdMappingBase)o;
            // All three fields must match with equals; the same instance has already returned true
            // above.
            if (this.arch.equals(buildIdMapping.arch) && this.libraryName.equals(buildIdMapping.libraryName) && this.buildId.equals(buildIdMapping.buildId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from arch's hash XOR 0xF4243 (the same number as 1000003), then multiplies by
        // 1000003 and XORs in each later field, so field order changes the result.
        return ((this.arch.hashCode() ^ 0xF4243) * 1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.buildId.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BuildIdMappingForArch{arch=");
        sb.append(this.arch);
        sb.append(", libraryName=");
        sb.append(this.libraryName);
        sb.append(", buildId=");
        // The builder, the buildId value and the closing brace go to a shared helper that produces
        // the final string.
        return SharedHelpers.appendToBuilder(sb, this.buildId, "}");
    }
}
