package app.welrizo.sdk

/**
 * Every field is a var that feeds equals and hashCode. Changing one while the instance sits in a
 * hashed collection breaks lookups.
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
    var `variableCount`: ULong
    ,
    var `contentLength`: ULong
    ,
    var `snapshotCount`: ULong
    ,
    var `currentSnapshotId`: kotlin.String?
    ,
    var `createdAt`: ULong
    ,
    var `updatedAt`: ULong
    ,
    var `revision`: ULong
) {
    companion object
}
