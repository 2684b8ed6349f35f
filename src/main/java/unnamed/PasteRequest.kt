package unnamed

/** What a paste looks for: which node comes first, whether a second one may stand in, and whether it must accept text. */
data class PasteRequest(
    val preferFocused: Boolean,
    val allowSecond: Boolean,
    val requireSupport: Boolean,
)
