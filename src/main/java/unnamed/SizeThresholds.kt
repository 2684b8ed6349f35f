package unnamed

import app.welrizo.sdk.SyncType

/** Transfers up to these sizes count as small: the quick panel does not pop up for them. */
object SizeThresholds {
    const val CLOUD_SMALL_BYTES: Long = 1L * 1024 * 1024
    const val NEARBY_SMALL_BYTES: Long = 5L * 1024 * 1024

    @JvmStatic
    fun isSmall(totalBytes: ULong, type: SyncType): Boolean = when (type) {
        SyncType.NEARBY -> totalBytes <= NEARBY_SMALL_BYTES.toULong()
        else -> totalBytes <= CLOUD_SMALL_BYTES.toULong()
    }
}
