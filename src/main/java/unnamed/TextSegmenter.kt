package unnamed

import java.text.BreakIterator

/** Splits typed text into words. */
object TextSegmenter {
    /**
     * The ranges of the words in [text], in order, each ending at its last character; spaces and
     * punctuation between words are left out.
     */
    fun segments(text: String): List<IntRange> {
        val iterator = BreakIterator.getWordInstance()
        iterator.setText(text)
        val ranges = ArrayList<IntRange>()
        var start = iterator.first()
        var end = iterator.next()
        while (end != BreakIterator.DONE) {
            if ((start until end).any { Character.isLetterOrDigit(text[it]) }) {
                ranges.add(start until end)
            }
            start = end
            end = iterator.next()
        }
        return ranges
    }
}
