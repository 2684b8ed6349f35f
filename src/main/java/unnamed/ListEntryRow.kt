package unnamed

/**
 * One entry row of a keyed list field: its position, id, title and subtitle, whether it is the
 * default entry or has a problem, the actions it offers, and an optional badge label.
 */
data class ListEntryRow(
    @JvmField val index: Int,
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val subtitle: FieldLabel?,
    @JvmField val isDefault: Boolean,
    @JvmField val hasIssue: Boolean,
    @JvmField val actions: List<EntryAction>,
    @JvmField val badge: LabelItem?,
)

/** What an entry row of a keyed list offers. */
enum class EntryAction {
    SET_DEFAULT,
    MOVE_UP,
    MOVE_DOWN,
    DELETE,
}
