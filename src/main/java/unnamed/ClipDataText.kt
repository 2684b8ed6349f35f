package unnamed

import app.welrizo.clipboard.ClipDataStorage
import java.io.File

/**
 * The text a clip's data holds, read as UTF-8: from memory, or from its stored file. Null when the
 * file is gone.
 */
fun ClipDataStorage.readText(): String? = when (this) {
    is ClipDataStorage.InMemory -> String(inner, Charsets.UTF_8)
    is ClipDataStorage.OnDisk -> ClipFileRefs.resolveExistingFile(inner)
        ?.let { File(ClipFileRefs.toPathString(it.path)) }
        ?.takeIf { it.isFile }
        ?.readText()
}
