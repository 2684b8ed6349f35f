package app.welrizo.sdk

/**
 * Declarative intent describing one fetch against a specific tab.
 *
 * Each subtype is a full spec: filter expression, keyset/offset
 * pagination, and optional folder scope.
 */
sealed class TabIntent {

    /**
     * Browse across all history.
     *
     * The caller builds the [filter] expression.
     */
    data class BrowseHistory(
        val filter: ClipFilterExpr,
        val page: KeysetPage,
    ) : TabIntent() {
        /**
         * Empty for the same reason as the sealed class companion.
         */
        companion object
    }

    /**
     * Keyword search across all history.
     */
    data class SearchHistory(
        val keyword: String,
        val filter: ClipFilterExpr,
        val page: OffsetPage,
    ) : TabIntent() {
        companion object
    }

    /**
     * Browse aliases, optionally scoped to the folder [inFolder].
     */
    data class BrowseAliases(
        val filter: ClipFilterExpr,
        val page: OffsetPage,
        val inFolder: String?,
    ) : TabIntent() {
        companion object
    }

    /** Keyword search inside aliases. */
    data class SearchAliases(
        val keyword: String,
        val filter: ClipFilterExpr,
        val page: OffsetPage,
        val inFolder: String?,
    ) : TabIntent() {
        companion object
    }

    /**
     * Browse folder singletons, optionally restricted to [folderIds].
     */
    data class BrowseFolders(
        val folderIds: List<String>?,
        val filter: ClipFilterExpr,
        val page: KeysetPage,
        val inFolder: String?,
    ) : TabIntent() {
        companion object
    }

    /**
     * Keyword search over folder singletons, optionally restricted to [folderIds] and scoped to
     * [inFolder]. It pages by offset like every search intent, while BrowseFolders pages by
     * keyset.
     */
    data class SearchFolders(
        val folderIds: List<String>?,
        val keyword: String,
        val filter: ClipFilterExpr,
        val page: OffsetPage,
        val inFolder: String?,
    ) : TabIntent() {
        companion object
    }

    /**
     * An empty companion gives companion extension functions a receiver, so they can be called as
     * TabIntent.name(...).
     */
    companion object
}
