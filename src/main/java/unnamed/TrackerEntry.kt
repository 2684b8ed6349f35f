package unnamed

/** One entry of a [TrackerRegistry]. */
interface TrackerEntry
