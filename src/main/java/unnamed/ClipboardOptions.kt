package unnamed

/**
 * How a clip is written to the system clipboard: [impersonateFrontApp] carries the clip's type
 * flags (0 when it has none); [disableAutoSort] keeps the items in the order given.
 */
data class ClipboardOptions(
    val impersonateFrontApp: Int,
    val disableAutoSort: Boolean,
)
