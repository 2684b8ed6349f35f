package unnamed

import app.welrizo.clipboard.ClipDescriptor
import app.welrizo.clipboard.ClipEntry

/** The kind (descriptor) of a clip entry, for data and file entries alike. */
object ClipDescriptors {
    @JvmStatic
    fun of(entry: ClipEntry): ClipDescriptor = when (entry) {
        is ClipEntry.Data -> entry.inner.descriptor
        is ClipEntry.File -> entry.inner.descriptor
    }
}
