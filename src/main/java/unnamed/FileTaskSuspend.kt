package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal object FileTaskSuspend {
    /** Creates the file and its parent folders on the IO dispatcher. */
    suspend fun File.writeFile() {
        withContext(Dispatchers.IO) {
            parentFile?.mkdirs()
            // Leaves an existing file untouched; no content is written.
            createNewFile()
        }
    }

    /** Like [writeFile], but ignores I/O failures. */
    suspend fun File.writeFileSafely() {
        withContext(Dispatchers.IO) {
            // Any failure and the createNewFile result are discarded.
            runCatching {
                parentFile?.mkdirs()
                createNewFile()
            }
        }
    }
}
