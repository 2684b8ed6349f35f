package app.welrizo.sdk

import app.welrizo.clipboard.ClipDescriptor

/**
 * Its hashCode depends on mutable vars, so changing one breaks lookups in hash-based collections.
 */
data class ClipFileSummary(
    var id: String,
    var descriptor: ClipDescriptor,
    @get:JvmName("getSize_s_VKNKU") var size: ULong,
    var name: String?,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, descriptor: ClipDescriptor, size: Long, name: String?, marker: Void?) :
        this(id, descriptor, size.toULong(), name)

    companion object;
}
