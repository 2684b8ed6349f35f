package app.welrizo.sdk

data class SyncRecord(
    var localId: String,
    var cloudId: String?,
    var createdAt: Long,
    var updatedAt: Long,
    var status: Int,
    var isDeleted: Boolean,
    var metadata: String?,
    var itemType: String?,
    var retryCount: Int
) {
    companion object
}
