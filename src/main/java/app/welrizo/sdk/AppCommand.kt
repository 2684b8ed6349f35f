/*
 * Models app commands as a sealed hierarchy of immutable data-class variants: history cleanup with
 * filters, copying a clip in a format, opening clip history or quick input scoped by an optional
 * filter and collection, and quick-copying a clip through a channel to a target. Each variant
 * carries only its own fields plus an empty companion object.
 */
package app.welrizo.sdk

public sealed class AppCommand {

  public companion object {
  }

  public data class CleanupHistory(
    val `mode`: `CleanupMode`?,
    @get:JvmName("getOlderThanDays_6VbMDqA") val `olderThanDays`: `ULong`?,
    @get:JvmName("getKeepLatest_6VbMDqA") val `keepLatest`: `ULong`?,
    val `types`: List<`String`>,
    val `sourceApp`: `String`?,
    val `sourceMissing`: `Boolean`,
    val `fromMs`: `Long`?,
    val `beforeMs`: `Long`?,
    val `minBytes`: `Long`?,
    val `maxBytes`: `Long`?
  ) : AppCommand() {
      // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
      // Kotlin's own constructor takes its marker.
      constructor(mode: CleanupMode?, olderThanDays: Any?, keepLatest: Any?, types: List<String>, sourceApp: String?, sourceMissing: Boolean, fromMs: Long?, beforeMs: Long?, minBytes: Long?, maxBytes: Long?, marker: Void?) :
          this(mode, olderThanDays as ULong?, keepLatest as ULong?, types, sourceApp, sourceMissing, fromMs, beforeMs, minBytes, maxBytes)

    public companion object
  }

  public data class CopyToClipboard(
    val `clipId`: `String`,
    val `format`: `ClipboardFormat`
  ) : AppCommand() {
    public companion object
  }

  public data class OpenClipHistory(
    val `filter`: `String`?,
    val `collection`: `CollectionRef`?
  ) : AppCommand() {
    public companion object
  }

  public data class OpenQuickInput(
    val `mode`: `QuickInputMode`,
    val `filter`: `String`?,
    val `collection`: `CollectionRef`?
  ) : AppCommand() {
    public companion object
  }

  public data class QuickCopy(
    val `clipId`: `String`,
    val `channel`: `QuickCopyChannel`,
    val `to`: `String`
  ) : AppCommand() {
    public companion object
  }
}
