package unnamed

/** What deleting the selected drill rows did: the items deleted and the templates skipped. */
data class DeleteResult(
    @JvmField val deleted: Int,
    @JvmField val skipped: Int,
)
