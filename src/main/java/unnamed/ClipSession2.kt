package unnamed

import androidx.datastore.core.CorruptionException

/** Decides what a store read gives when its file is corrupt. */
interface ClipSession2 {
    fun handleCorruption(e: CorruptionException): Any?
}
