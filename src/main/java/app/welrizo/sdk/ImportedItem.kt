package app.welrizo.sdk

/**
 * A single imported item: a clip, a template, a doc, or an entry that was skipped.
 */
sealed class ImportedItem {
    /**
     * Fully qualified because inside ImportedItem the name Clip means this nested class.
     */
    data class Clip(val clip: app.welrizo.clipboard.Clip) : ImportedItem() {
        companion object
    }
    /**
     * Fully qualified since the nested Template shadows the sdk-level class here.
     */
    data class Template(val tpl: app.welrizo.sdk.Template) : ImportedItem() {
        companion object
    }
    data class Doc(val doc: ClipDoc) : ImportedItem() {
        companion object
    }
    data class Skipped(val id: String, val reason: SkippedReason) : ImportedItem() {
        companion object
    }

    companion object
}
