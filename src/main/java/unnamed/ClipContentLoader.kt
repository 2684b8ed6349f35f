package unnamed

import app.welrizo.clipboard.ClipDataStorage
import java.io.File

/**
 * The text of a clip's data as UTF-8, at most [limit] bytes of it: from memory, or from its
 * stored file. Null when the file is gone or can't be read. A cut may split the last character,
 * which then reads as a replacement character.
 */
fun loadClipContent(storage: ClipDataStorage, limit: Int): String? = when (storage) {
    is ClipDataStorage.InMemory -> String(storage.inner, 0, minOf(limit, storage.inner.size), Charsets.UTF_8)
    is ClipDataStorage.OnDisk -> ClipFileRefs.resolveExistingFile(storage.inner)
        ?.let { File(ClipFileRefs.toPathString(it.path)) }
        ?.takeIf { it.isFile }
        ?.let { file ->
            runCatching {
                file.inputStream().use { input ->
                    val buffer = ByteArray(minOf(limit.toLong(), file.length()).toInt())
                    var read = 0
                    while (read < buffer.size) {
                        val n = input.read(buffer, read, buffer.size - read)
                        if (n < 0) break
                        read += n
                    }
                    String(buffer, 0, read, Charsets.UTF_8)
                }
            }.getOrNull()
        }
}
