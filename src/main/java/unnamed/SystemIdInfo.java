/*
 * Value object pairing a work spec id with a generation and a system id. Equality, hashing and the
 * string form all use all three fields.
 */
package unnamed;

public final class SystemIdInfo {
    public final String workSpecId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        // getClass() throws NullPointerException for a null id, so workSpecId is never null and
        // hashCode can call it directly.
        workSpecId.getClass();

        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;

        if (!(other instanceof SystemIdInfo)) return false;

        if (!ViewDragCallback.areEqual(this.workSpecId, ((SystemIdInfo) other).workSpecId)) return false;

        if (this.generation != ((SystemIdInfo) other).generation) return false;

        return this.systemId == ((SystemIdInfo) other).systemId;
    }

    @Override
    public final int hashCode() {
        var result = this.workSpecId.hashCode();
        // The id hash, times 31, is combined with generation by SharedHelpers.hashCombineInt, and
        // the system id hash is added last. Objects equal by all three fields therefore hash
        // equally.
        result = SharedHelpers.hashCombineInt(this.generation, result * 31, 31);
        return Integer.hashCode(this.systemId) + result;
    }

    @Override
    public final String toString() {
        return "SystemIdInfo(workSpecId=" + this.workSpecId + ", generation=" + this.generation + ", systemId=" + this.systemId + ')';
    }

    public final int generation;
    public final int systemId;
}
