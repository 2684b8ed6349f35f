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
    @get:JvmName("getLastUpdatedAt_s_VKNKU") var lastUpdatedAt: ULong,
) {
    // Java callers pass unsigned values as their raw bits (a nullable one boxed), and null where
    // Kotlin's own constructor takes its marker.
    constructor(syncType: SyncActivityType, kind: SyncActivityKind, status: ActivityStatus, subject: ActivitySubject, peer: String?, subjectId: String?, lastUpdatedAt: Long, marker: Void?) :
        this(syncType, kind, status, subject, peer, subjectId, lastUpdatedAt.toULong())

    companion object
}
