package app.welrizo.sdk

/**
 * One received item: its kind, the path of its staged blob, its source and
 * its action time.
 */
public data class ReceivedItem(
  public var kind: SyncKind,
  public var stagedPath: String,
  public var sourceId: String,
  public var actionTime: ULong,
) {
  /**
   * The empty companion lets extension functions be declared on ReceivedItem itself.
   */
  public companion object
}
