package app.welrizo.sdk

import app.welrizo.clipboard.ClipDescriptor

/**
 * size is ULong, so Long values need explicit conversion to it.
 */
data class ClipDataSummary private constructor(
  var id: String,
  var descriptor: ClipDescriptor,
  var size: ULong
) {
  companion object
}
