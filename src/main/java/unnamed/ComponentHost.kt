package unnamed

/** Holds the components to dispose; null when there are none. */
interface ComponentHost {
    val disposables: Map<*, *>?
}
