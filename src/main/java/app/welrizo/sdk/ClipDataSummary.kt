package app.welrizo.sdk

import app.welrizo.clipboard.ClipDescriptor

/**
 * size is ULong, so Long values need explicit conversion to it.
 */
data class ClipDataSummary(
  var id: String,
  var descriptor: ClipDescriptor,
  @get:JvmName("getSize_s_VKNKU") var size: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, descriptor: ClipDescriptor, size: Long, marker: Void?) :
        this(id, descriptor, size.toULong())

  companion object
}
