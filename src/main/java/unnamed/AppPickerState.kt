package unnamed

/** What the app picker shows: the apps matching [query], and whether they are still [loading]. */
class AppPickerState(
    @JvmField val apps: List<AppEntry>,
    @JvmField val loading: Boolean,
    @JvmField val query: String,
) {
    companion object {
        /** copy for Java callers: each bit of [keep] (bit 0 = [apps]) keeps that field of [state]. */
        @JvmStatic
        fun copy(state: AppPickerState, apps: List<AppEntry>?, loading: Boolean, query: String?, keep: Int): AppPickerState =
            AppPickerState(
                if (keep and 1 != 0) state.apps else apps ?: emptyList(),
                if (keep and 2 != 0) state.loading else loading,
                if (keep and 4 != 0) state.query else query ?: "",
            )
    }
}
