/*
 * Loads every clip and doc item in the folder named by folderPath and turns each into a UI item,
 * paging through the clip manager's browse-folders query with a keyset cursor until no next cursor
 * comes back. A query item that cannot be shown still yields a placeholder with its id, so the
 * result keeps one entry per query item in query order. The class also holds observable item and
 * loading holders, a request flow, volatile counters, a mutex and an update counter for its
 * callers.
 */
package unnamed

import app.welrizo.sdk.ClipCursor
import app.welrizo.sdk.ClipKind
import app.welrizo.sdk.ClipPinnedScope
import app.welrizo.sdk.ClipQueryIntent
import app.welrizo.sdk.HistoryItem
import app.welrizo.sdk.KeysetPage
import app.welrizo.sdk.TabIntent
import app.welrizo.v1.bean.toUnifiedOrNull
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex

class HistoryLoader : BaseViewModel() {
    @JvmField val mutableItems = PasswordSource<List<ClipItemData>>(emptyList())
    /**
     * items is the same object as mutableItems, so a value written through either is seen through
     * both; the same holds for isLoading and mutableLoading.
     */
    @JvmField val items: PasswordSource<List<ClipItemData>> = mutableItems
    @JvmField val mutableLoading = PasswordSource<Boolean>(true)
    @JvmField val isLoading: PasswordSource<Boolean> = mutableLoading

    /**
     * With no replay and one buffered slot that drops the oldest value, emitting never suspends,
     * and a lagging collector only ever sees the newest pending request.
     */
    val requests = MutableSharedFlow<Any?>(0, 1, BufferOverflow.DROP_OLDEST)
    val events = requests.asSharedFlow()
    @JvmField var folderPath: String = ""

    /**
     * Volatile makes a write from one thread visible to reads on any other thread.
     */
    @Volatile
    @JvmField var generation = 0

    @Volatile
    @JvmField var version = 0

    val lock = Mutex()
    @JvmField val updates = MutableStateFlow(0)

    suspend fun loadFolderItems(): ArrayList<ClipItemData> {
        val context = TypefaceFileUtil.getApplication()
        val clipManager = AppGlobals.getClipManager()
        val aliasMap = clipManager.getAliases()

        // Only CLIP and DOC kinds are asked for, across all pinned scopes.
        val filter = ClipFilterBuilder.buildFilterWithDefaults(
            null,
            listOf(ClipKind.CLIP, ClipKind.DOC),
            ClipPinnedScope.ALL,
            1
        )

        val result = ArrayList<ClipItemData>()
        var cursor: ClipCursor? = null

        // Pages through the folder until no next cursor is returned.
        do {
            // The first request passes a null cursor; each later one passes the nextCursor of the
            // page before, asking for 200 items at a time.
            val page = clipManager.queryClipsWithIntent(
                ClipQueryIntent.Tab(
                    TabIntent.BrowseFolders(
                        listOf(folderPath),
                        filter,
                        KeysetPage(cursor, 200L, true, null),
                        null
                    )
                )
            )
            page.items.forEach { decorated ->
                val historyItem = decorated.item.toUnifiedOrNull()
                // The alias is looked up by the unified item's id; if building the item throws, a
                // placeholder with that id takes its place.
                val uiItem = if (historyItem != null) {
                    runCatching {
                        ClipItemFactory.createHistoryItem(context, historyItem, aliasMap[historyItem.id])
                    }.getOrElse {
                        ClipItemFactory.createPlaceholder(context, historyItem.id)
                    }
                } else {
                    // Items that do not convert are cast to HistoryItem.Template, so any other
                    // kind throws ClassCastException and ends the whole load.
                    ClipItemFactory.createPlaceholder(context, (decorated.item as HistoryItem.Template).item.summary.id)
                }
                result.add(uiItem)
            }
            cursor = page.nextCursor
        } while (cursor != null)

        return result
    }
}
