package app.welrizo.sdk

/**
 * Counts and byte totals are unsigned, and next is nullable, so callers must handle a missing
 * cursor.
 */
public data class ItemPage(
  public var rows: List<ItemRow>, 
  public @get:JvmName("getTotalCount_s_VKNKU") var totalCount: ULong, 
  public @get:JvmName("getTotalBytes_s_VKNKU") var totalBytes: ULong, 
  public var hasUnaccounted: Boolean, 
  public @get:JvmName("getUnaccountedCount_s_VKNKU") var unaccountedCount: ULong, 
  public var next: SizeCursor?, 
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(rows: List<ItemRow>, totalCount: Long, totalBytes: Long, hasUnaccounted: Boolean, unaccountedCount: Long, next: SizeCursor?, marker: Void?) :
        this(rows, totalCount.toULong(), totalBytes.toULong(), hasUnaccounted, unaccountedCount.toULong(), next)

  public companion object
}
