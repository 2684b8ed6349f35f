package app.welrizo.sdk

/** Count of issues found for one integrity category. */
data class RepairKindCount(
    var kind: IntegrityIssueKind,
    var count: ULong,
) {
    /**
     * count is ULong, so it is never negative; the companion hosts extensions.
     */
    companion object
}
