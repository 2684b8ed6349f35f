package app.welrizo.sdk

/**
 * Filter on the source app of clips.
 */
public sealed class SourceAppFilter {
    /** No filtering. */
    public object Any : SourceAppFilter()

    /** Only the source app with [id]. */
    public data class App(val id: String) : SourceAppFilter() {
        public companion object
    }

    /**
     * NoSource differs from Any: it keeps only clips that lack a source app.
     */
    public companion object

    /** Clips without a source app. */
    public object NoSource : SourceAppFilter()
}
