package app.welrizo.sdk

import app.welrizo.clipboard.ClipDescriptor

/**
 * Its hashCode depends on mutable vars, so changing one breaks lookups in hash-based collections.
 */
data class ClipFileSummary(
    var id: String,
    var descriptor: ClipDescriptor,
    var size: ULong,
    var name: String?,
) {
    companion object;
}
