/*
 * Sealed change type. Created carries a full CloudFile, while Deleted carries only a
 * CloudDeletedFile record, so an exhaustive when needs just these two branches.
 */
package app.welrizo.sdk

sealed class CloudFileChange {
    companion object
    
    data class Created (
        val file: CloudFile
    ) : CloudFileChange() {
        companion object
    }
    
    data class Deleted (
        val file: CloudDeletedFile
    ) : CloudFileChange() {
        companion object
    }
}
