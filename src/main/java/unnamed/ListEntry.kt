package unnamed

/** One row of a list a ListController shows. */
interface ListEntry
