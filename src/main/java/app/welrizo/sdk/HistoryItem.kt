/*
 * Wraps three kinds of history entry as cases of one sealed type.
 */
package app.welrizo.sdk

/**
 * A when that covers Clip, Doc and Template needs no else branch.
 */
sealed class HistoryItem {
    companion object

    data class Clip(
        val item: ClipHistoryItem,
    ) : HistoryItem() {
        companion object
    }

    data class Doc(
        val item: ClipDocHistoryItem,
    ) : HistoryItem() {
        companion object
    }

    data class Template(
        val item: ClipTemplateHistoryItem,
    ) : HistoryItem() {
        companion object
    }
}
