/*
 * Wraps content type filters as search chips that take their title from the filter.
 */
package app.welrizo.v1.bean

sealed class SearchFilterChip {
    abstract val titleRes: Int

    data class ContentType(val type: SearchContentTypeFilter) : SearchFilterChip() {
        override val titleRes: Int get() = type.titleRes
    }

    companion object {
        /**
         * One chip per filter entry, in declaration order.
         */
        val ALL: List<SearchFilterChip> = SearchContentTypeFilter.entries.map { ContentType(it) }
    }
}
