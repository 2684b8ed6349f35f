package unnamed

/** A screen holding a list whose rows its controller updates. */
interface ListHost {
    val controller: Any?
}
