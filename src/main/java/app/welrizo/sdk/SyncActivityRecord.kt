package app.welrizo.sdk

/**
 * Only peer and subjectId may be null; the type requires every other field.
 */
data class SyncActivityRecord(
    var syncType: SyncActivityType,
    var kind: SyncActivityKind,
    var status: ActivityStatus,
    var subject: ActivitySubject,
    var peer: String?,
    var subjectId: String?,
    var lastUpdatedAt: ULong,
) {
    companion object
}
