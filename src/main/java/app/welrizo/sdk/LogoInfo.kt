/*
 * Overrides equality and hashing so the mask compares by content, not by reference.
 */
package app.welrizo.sdk

/**
 * A logo: its spec, its color and an optional mask.
 */
data class LogoInfo(
    var spec: String,
    var color: String,
    var mask: ByteArray?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogoInfo) return false
        if (spec != other.spec) return false
        if (color != other.color) return false
        // Two null masks are equal, while a null mask against an array is not.
        if (!mask.contentEquals(other.mask)) return false
        return true
    }
    override fun hashCode(): Int {
        var r = spec.hashCode()
        r = 31 * r + color.hashCode()
        // A null mask hashes to 0, which matches equals.
        r = 31 * r + mask.contentHashCode()
        return r
    }
}
