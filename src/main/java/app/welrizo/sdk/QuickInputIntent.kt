/*
 * Describes one quick-input request as either a keyword search or a browse, each with its own
 * scope set and filter.
 */
package app.welrizo.sdk

sealed class QuickInputIntent {
    data class Search(
        val scopeSet: QuickInputScopeSet,
        val keyword: String,
        val filter: QuickInputFilter,
        val page: OffsetPage,
    ) : QuickInputIntent() {
        companion object
    }

    /**
     * Browse has no keyword, and its page may be offset or keyset, while Search only takes an
     * offset page.
     */
    data class Browse(
        val scopeSet: QuickInputScopeSet,
        val filter: QuickInputFilter,
        val page: QuickInputBrowsePage,
    ) : QuickInputIntent() {
        companion object
    }

    companion object
}
