/*
 * Carries the paging for a browse request as exactly one of two variants, wrapping either an
 * offset page or a keyset page.
 */
package app.welrizo.sdk

sealed class QuickInputBrowsePage {
    data class Aliases(
        val page: OffsetPage,
    ) : QuickInputBrowsePage() {
        companion object
    }

    data class Keyset(
        val page: KeysetPage,
    ) : QuickInputBrowsePage() {
        companion object
    }

    companion object
}
