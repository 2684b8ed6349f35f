package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The staging directory of capture imports (CacheLoader's store). */
class FileStore(@JvmField val source: FileSource) {

    /** Startup sweep: deletes staged files last modified more than [maxAgeMillis] ago. */
    suspend fun waitBeforeCapture(maxAgeMillis: Long) = withContext(Dispatchers.IO) {
        val cutoff = System.currentTimeMillis() - maxAgeMillis
        source.file.listFiles()?.forEach { staged: File ->
            if (staged.lastModified() < cutoff) staged.deleteRecursively()
        }
    }
}
