package unnamed

/**
 * What clearing a storage bucket would do: the items it matches, the bytes it frees and how many
 * of the items are not clips (StorageBucketDrillActivity shows them before it deletes).
 */
class BucketClearPreview(
    @JvmField val nonClipCount: Int,
    @JvmField val itemCount: Long,
    @JvmField val totalSize: Long,
)
