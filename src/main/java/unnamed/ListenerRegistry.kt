package unnamed

/** A set of listeners guarded by [lock]. */
class ListenerRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners: MutableSet<Any?> = LinkedHashSet()
}
