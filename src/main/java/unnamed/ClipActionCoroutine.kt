package unnamed

import kotlin.coroutines.Continuation

/**
 * 删除
 */
private suspend fun processDeleteFolderEvent(folderPath: String) {
    val clipManager = AppGlobals.getClipManager()
    clipManager.deleteFolder(folderPath)
}

/** 清理文件夹 */
private suspend fun processClearFolderEvent(folderPath: String) {
    val clipManager = AppGlobals.getClipManager()
    clipManager.deleteFolderWithItems(folderPath)
}

/**
 * A collection action run on a collection id (CollectionActionTask): kind 1 removes the collection
 * and leaves its clips unfiled, kind 2 deletes the collection with its clips. [arity] is the
 * callers' argument count of the action (2: the id and the continuation).
 */
class ClipActionCoroutine(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(arg: Any?): Any? = when (kind.toInt()) {
        1 -> processDeleteFolderEvent(arg as String)
        2 -> processClearFolderEvent(arg as String)
        else -> throw IllegalStateException("ClipActionCoroutine kind $kind has no body")
    }
}
