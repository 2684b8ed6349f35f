package unnamed

/** Holds the search query waiting to be opened in the clips page of callbacks. */
class ClipSearchController(@JvmField val callbacks: ClipsFragmentCallbacks) {
    @JvmField
    var pendingQuery: String? = null
}
