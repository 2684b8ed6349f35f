package unnamed

/**
 * The ids a storage drill delete must keep: protectedIds (items with an alias, id to alias) and
 * retainedIds (kept for another reason; nothing fills it yet).
 */
class ProtectionSnapshot(
    @JvmField val protectedIds: Map<String, String>,
    @JvmField val retainedIds: Map<String, Any?>,
)
