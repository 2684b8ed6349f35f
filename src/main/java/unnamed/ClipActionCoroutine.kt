package unnamed

import kotlin.coroutines.Continuation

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
        1 -> AppGlobals.getClipManager().deleteFolder(arg as String)
        2 -> AppGlobals.getClipManager().deleteFolderWithItems(arg as String)
        else -> throw IllegalStateException("ClipActionCoroutine kind $kind has no body")
    }
}
