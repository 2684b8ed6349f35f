package unnamed

import android.content.Context
import android.net.Uri

/** Reads sync config and key files the user picks. */
class ConfigTransferHelper(private val context: Context) {
    /** The trimmed text of the file, or null when it can't be read. */
    fun readText(uri: Uri): String? = try {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8).trim() }
    } catch (e: Exception) {
        Logger2.warn("readText error: ", e, "ConfigTransferHelper", null)
        null
    }
}
