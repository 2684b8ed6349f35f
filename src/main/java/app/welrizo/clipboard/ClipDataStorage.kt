package app.welrizo.clipboard

/**
 * Where clip data lives: bytes in memory, or a file asset on disk.
 */
sealed class ClipDataStorage {
    class InMemory(val inner: ByteArray) : ClipDataStorage() {
        companion object
    }

    data class OnDisk(val inner: ClipFileAsset) : ClipDataStorage() {
        companion object
    }

    companion object
}
