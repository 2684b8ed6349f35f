package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The export dialog's cancel task (ExportClickListener): the exported config file is deleted on
 * the IO dispatcher, as the screen's own cancel does.
 */
class ExportCancelTask(private val file: File) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { file.delete() }
    }
}
