package unnamed

/** Updates a list's rows in place. */
interface ListController {
    fun update(entry: ListEntry, position: Int, animate: Boolean)
}
