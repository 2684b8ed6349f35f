/*
 * Holds one template's metadata. Its counts, timestamps and revision are unsigned 64-bit values
 * whose getters get fixed JVM names, and the secondary constructor turns signed Longs from Java
 * into them bit for bit, so -1L becomes 18446744073709551615.
 */
package app.welrizo.sdk

/**
 * All properties are var and take part in equals and hashCode, so changing one after storing an
 * instance in a hash set or map key changes its hash.
 */
data class ClipTemplateSummary (
    var `id`: kotlin.String
    ,
    var `name`: kotlin.String?
    ,
    var `description`: kotlin.String?
    ,
    var `category`: kotlin.String?
    ,
    var `tags`: List<kotlin.String>
    ,
    @get:JvmName("getVariableCount_s_VKNKU") var `variableCount`: ULong
    ,
    @get:JvmName("getContentLength_s_VKNKU") var `contentLength`: ULong
    ,
    @get:JvmName("getSnapshotCount_s_VKNKU") var `snapshotCount`: ULong
    ,
    var `currentSnapshotId`: kotlin.String?
    ,
    @get:JvmName("getCreatedAt_s_VKNKU") var `createdAt`: ULong
    ,
    @get:JvmName("getUpdatedAt_s_VKNKU") var `updatedAt`: ULong
    ,
    @get:JvmName("getRevision_s_VKNKU") var `revision`: ULong
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(id: String, name: String?, description: String?, category: String?, tags: List<String>, variableCount: Long, contentLength: Long, snapshotCount: Long, currentSnapshotId: String?, createdAt: Long, updatedAt: Long, revision: Long, marker: Void?) :
        this(id, name, description, category, tags, variableCount.toULong(), contentLength.toULong(), snapshotCount.toULong(), currentSnapshotId, createdAt.toULong(), updatedAt.toULong(), revision.toULong())

    /**
     * Empty, but gives extension functions a ClipTemplateSummary.Companion receiver.
     */
    companion object
}
