/*
 * Holds a document's string-keyed custom fields, optional color, priority and project, and a
 * favorite flag, as mutable value-equal data.
 */
package app.welrizo.sdk

import unnamed.UnsignedByte

data class ClipDocMetadata(
    public var customFields: Map<String, String>,
    public var color: String?,
    public var priority: UnsignedByte?,
    public var isFavorite: Boolean,
    public var projectId: String?,
) {
    public companion object
}
