package app.welrizo.sdk

/**
 * Both counts are ULong, so they can never hold a negative value.
 */
public data class ReconcileReport(
  public @get:JvmName("getUpdatedCount_s_VKNKU") var updatedCount: ULong,
  public @get:JvmName("getDanglingCount_s_VKNKU") var danglingCount: ULong,
  public var danglingSamples: List<String>,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(updatedCount: Long, danglingCount: Long, danglingSamples: List<String>, marker: Void?) :
        this(updatedCount.toULong(), danglingCount.toULong(), danglingSamples)

  public companion object
}
