package unnamed

import app.welrizo.v1.ui.clips.ClipsFragment

/**
 * What the clips pager's page holders read from the clips page: each page's state, whether edit
 * mode is on, the scroll position kept per page, and how many columns fit a list's width.
 */
class ClipsHost(@JvmField val fragment: ClipsFragment) {

    fun stateFor(pageId: String): ClipSyncState = fragment.getOrCreatePageState(pageId)

    fun isEnabled(): Boolean = fragment.requireViewModel().searchingFlagLive.value == true

    /** The scroll position kept for a page. */
    fun get(pageId: String): SearchState = fragment.scrollStateStore.get(pageId)

    /** Drops the scroll position kept for a page. */
    fun remove(pageId: String) = fragment.scrollStateStore.remove(pageId)

    /** As many 120dp columns with 6dp gaps as fit, at least one. */
    fun spanCountFor(width: Int, paddingStart: Int, paddingEnd: Int): Int {
        val usable = width - paddingStart - paddingEnd
        val fitted = (usable + DensityUtil.dpToPx(6)) / (DensityUtil.dpToPx(120) + DensityUtil.dpToPx(6))
        return if (fitted >= 1) fitted else 1
    }
}
