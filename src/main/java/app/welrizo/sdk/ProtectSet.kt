/*
 * Bundles three independent flags as mutable properties, with equality, hashing and text form
 * written out over the same three fields.
 */
package app.welrizo.sdk

public data class ProtectSet(
    public var pinned: Boolean,
    public var aliased: Boolean,
    public var foldered: Boolean
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProtectSet) return false

        if (pinned != other.pinned) return false
        if (aliased != other.aliased) return false
        if (foldered != other.foldered) return false

        return true
    }

    public override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false. With all three flags false, the
        // steps give 1237, then 39584, then 1228341.
        var r = pinned.hashCode()
        r = 31 * r + aliased.hashCode()
        r = 31 * r + foldered.hashCode()
        return r
    }

    public override fun toString(): String {
        val sb = StringBuilder("ProtectSet(")
        sb.append("pinned="); sb.append(pinned); sb.append(", ")
        sb.append("aliased="); sb.append(aliased); sb.append(", ")
        sb.append("foldered="); sb.append(foldered)
        sb.append(")")
        return sb.toString()
    }

    public companion object
}
