/*
 * Loads a clip's stored content with a limit of 524288, then switches to the main thread to bind
 * the text into a TextView through ClipTextBinder, along with the position, host and compact flag.
 */
package unnamed

import android.widget.TextView
import app.welrizo.clipboard.ClipData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClipViewUpdater(
    private val data: ClipData,
    private val position: Int,
    private val host: ClipDetailRenderer,
    private val view: TextView,
    private val compact: Boolean
) : suspend (CoroutineScope) -> Unit {
    // The form the Java callers use; the continuation slot is unused.
    constructor(data: ClipData, position: Int, host: ClipDetailRenderer, view: TextView, compact: Boolean, completion: Continuation<*>?) :
        this(data, position, host, view, compact)

    override suspend fun invoke(scope: CoroutineScope) = update()

    suspend fun update() {
        val str = loadClipContent(
            data.storage,
            524288
        )
        // Android views must be touched on the main thread, so binding waits for the load and then
        // switches dispatcher.
        withContext(Dispatchers.Main) {
            ClipTextBinder(position, host, str, data, view, compact).bind()
        }
    }
}
