package unnamed

/** Takes the search query out of a text field's text: the word the cursor stands at the end of. */
object QueryExtractor {
    /**
     * The run of non-whitespace characters that ends at [selectionEnd] (clamped into the text), or
     * null when there is none. In right-to-left text the run is the same characters in logical
     * order, so [rtl] changes nothing here.
     */
    @JvmStatic
    fun extract(selectionEnd: Int, text: String, @Suppress("UNUSED_PARAMETER") rtl: Boolean): String? {
        val end = selectionEnd.coerceIn(0, text.length)
        var start = end
        while (start > 0 && !Character.isWhitespace(text[start - 1])) {
            start--
        }
        val word = text.substring(start, end)
        return if (word.isEmpty()) null else word
    }
}
