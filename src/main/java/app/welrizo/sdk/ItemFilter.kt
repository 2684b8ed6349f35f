/*
 * Bundles item query criteria: scope, preview types and source app are required, while the time
 * and byte-size ranges may be null.
 */
package app.welrizo.sdk

public data class ItemFilter(
  public var scope: ItemScope, 
  public var previewTypes: List<String>, 
  public var sourceApp: SourceAppFilter, 
  public var timeRange: ItemTimeRange?, 
  public var byteSizeRange: ItemSizeRange?, 
  public var excludeProtected: Boolean, 
) {
  public companion object
}
