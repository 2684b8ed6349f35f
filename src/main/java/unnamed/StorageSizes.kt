package unnamed

import app.welrizo.clipboard.ClipDataStorage

/** The size in bytes of clip data, held in memory or on disk. */
object StorageSizes {
    @JvmStatic
    fun bytesOf(storage: ClipDataStorage): Long = when (storage) {
        is ClipDataStorage.InMemory -> storage.inner.size.toLong()
        is ClipDataStorage.OnDisk -> storage.inner.reference.size.toLong()
    }
}
