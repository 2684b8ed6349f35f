package unnamed

import android.net.Uri

/** A screen that takes a shared or picked uri and hands it to its [importer] (CoroutineTask3's task 19). */
interface UriReceiver {
    val importer: Importer

    fun interface Importer {
        suspend fun importUri(uri: Uri)
    }
}
