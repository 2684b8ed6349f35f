/*
 * Holds a document's id and Long revision, plus a nullable title, tags, metadata, snapshot id and
 * device id.
 */
package app.welrizo.sdk

data class DocRecord(
  var `id`: String,
  var `title`: String?,
  var `tags`: String?,
  var `metadata`: String?,
  var currentSnapshotId: String?,
  var `revision`: Long,
  var `deviceId`: String?,
) {
  companion object
}
