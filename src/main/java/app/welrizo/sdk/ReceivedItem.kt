package app.welrizo.sdk

/**
 * One received item: its kind, the path of its staged blob, its source and
 * its action time.
 */
public data class ReceivedItem(
  public var kind: SyncKind,
  public var stagedPath: String,
  public var sourceId: String,
  public @get:JvmName("getActionTime_s_VKNKU") var actionTime: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(kind: SyncKind, stagedPath: String, sourceId: String, actionTime: Long, marker: Void?) :
        this(kind, stagedPath, sourceId, actionTime.toULong())

  /**
   * The empty companion lets extension functions be declared on ReceivedItem itself.
   */
  public companion object
}
