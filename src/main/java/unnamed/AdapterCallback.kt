package unnamed

/** A callback of a list adapter, tagged with its kind. */
class AdapterCallback(val adapter: BaseListAdapter, val kind: Int)
