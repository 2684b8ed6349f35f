package app.welrizo.sdk

/**
 * Both counts are ULong, so they can never hold a negative value.
 */
public data class ReconcileReport(
  public var updatedCount: ULong,
  public var danglingCount: ULong,
  public var danglingSamples: List<String>,
) {
  public companion object
}
