package unnamed

/**
 * Decides whether typed text may bring up the search bar: only while the field is focused and the
 * text has at least two characters.
 */
class TextShowGate {
    fun shouldShow(text: String, focused: Boolean): Boolean = focused && text.length >= 2
}
