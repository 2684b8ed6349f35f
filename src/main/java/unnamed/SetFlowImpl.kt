package unnamed

/**
 * A distinct-until-changed flow's settings (kotlinx distinctUntilChangedBy): [selector] picks the
 * key of each value, and [predicate] tells whether two keys count as equal.
 */
class SetFlowImpl(
    @JvmField val selector: (Any?) -> Any?,
    @JvmField val predicate: (Any?, Any?) -> Boolean,
)
