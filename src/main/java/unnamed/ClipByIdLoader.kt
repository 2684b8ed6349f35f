/*
 * Runs one clip action chosen by kind: 0 deletes the item and returns its Result wrapper, while
 * any other kind queries the clip by id and returns null on failure.
 */
package unnamed

import app.welrizo.v1.bean.UnifiedHistoryItem

class ClipByIdLoader(private val kind: Byte, private val item: UnifiedHistoryItem) {
    suspend fun run(): Any? = when (kind) {
        0.toByte() -> runCatching { deleteClipItem(item) }
        else -> runCatching { AppGlobals.clipManager.queryClipById(item.id) }.getOrNull()
    }
}
