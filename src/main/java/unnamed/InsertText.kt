package unnamed

/**
 * The text an insert writes into the focused field: [hasQuery] when the typed query is replaced,
 * the field's current value, and the query text.
 */
class InsertText(
    @JvmField val hasQuery: Boolean,
    @JvmField val field: FieldValue,
    @JvmField val text: String?,
)

/** A field holding [text]. */
class TextFieldValue(@JvmField val text: String) : FieldValue

/** A field showing only its hint, so it holds no text. */
object EmptyFieldValue : FieldValue
