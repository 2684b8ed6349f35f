/*
 * Mutable record grouping a CloudLocalFile, a Clip and an UpsertClipResult, compared field by
 * field as a data class.
 */
package app.welrizo.sdk

import app.welrizo.clipboard.Clip

public data class UnpackAndImportResult(
    public var file: CloudLocalFile,
    public var clip: Clip,
    public var result: UpsertClipResult,
) {
    public companion object
}
