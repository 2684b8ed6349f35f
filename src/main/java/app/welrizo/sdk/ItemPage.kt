package app.welrizo.sdk

/**
 * Counts and byte totals are unsigned, and next is nullable, so callers must handle a missing
 * cursor.
 */
public data class ItemPage(
  public var rows: List<ItemRow>, 
  public var totalCount: ULong, 
  public var totalBytes: ULong, 
  public var hasUnaccounted: Boolean, 
  public var unaccountedCount: ULong, 
  public var next: SizeCursor?, 
) {
  public companion object
}
