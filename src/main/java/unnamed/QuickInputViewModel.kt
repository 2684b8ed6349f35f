/*
 * Loads and searches the clip lists of the quick input panel and publishes them through LiveValue
 * fields. Browsing goes through load, which sends each page ID to loadUserAlias, loadBuiltInPage
 * or loadOther; these read entitlements and, as needed, folders and aliases through the caller's
 * Request2, then write the page into that page's ClipSyncState in cursorStates. Searching goes
 * through search, which records the query, bumps requestId and posts results to clipsLive only if
 * no newer search or clear happened meanwhile. refresh, onQueryChanged, loadMore and switchTab
 * pick between the two paths by whether a query is active. reset and clearAll cancel each state's
 * job and return to the default page.
 */
package unnamed

import unnamed.LogUtil.logVerbose
import unnamed.LogUtil.logException
import unnamed.LogUtil.logInfo
import unnamed.Logger.logInfo
import unnamed.Logger.logError
import android.app.Application
import android.content.Context
import android.os.Looper

import app.welrizo.sdk.ClipCollectionOpenManager
import app.welrizo.sdk.ClipContentType
import app.welrizo.sdk.ClipCursor
import app.welrizo.sdk.ClipFilterExpr
import app.welrizo.sdk.ClipKind
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.ClipPinnedScope
import app.welrizo.sdk.ClipQueryIntent
import app.welrizo.sdk.ClipQueryTotal
import app.welrizo.sdk.ClipScope
import app.welrizo.sdk.CollectionFolder
import app.welrizo.sdk.CollectionRef
import app.welrizo.sdk.Entitlements
import app.welrizo.sdk.KeysetPage
import app.welrizo.sdk.QuickInputBrowsePage
import app.welrizo.sdk.QuickInputIntent
import app.welrizo.sdk.QuickInputScopeSet
import app.welrizo.v1.bean.ClipSearchPreview
import app.welrizo.v1.bean.ClipPreviewContainer
import app.welrizo.v1.bean.CollectionsItem
import app.welrizo.v1.bean.QuickInputSearchScopeOptionKt
import app.welrizo.v1.bean.QuickInputSearchScopeOptionKt.DEFAULT_QUICK_INPUT_SEARCH_SCOPES
import app.welrizo.v1.bean.PasteListType
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.toUnifiedOrNull

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.first

private const val TAG = "QuickInputViewModel"

class QuickInputViewModel : BaseViewModel() {

    /**
     * Used for entitlement loading and for reading the stored search scopes.
     */
    internal val app: Application = AppGlobals.getApplication()

    /**
     * Holds search previews or the default page's merged browse rows, so readers get a List<Any>
     * and must handle both kinds.
     */
    private val _clips = LiveValue<List<Any>>()
    val clipsLive = _clips

    private val _hasMore = LiveValue<Boolean>()
    val hasMoreLive = _hasMore

    // 公开的文件夹列表
    private val _folders = LiveValue<List<CollectionsItem>>()
    /**
     * Filled by resolveCollections: built-in page entries first, then folders in the order
     * getAllFolders returns them.
     */
    val foldersLive = _folders

    /** The latest display snapshot of the quick input lists (QuickInputContentManager observes it). */
    val snapshots = LiveValue<DisplaySnapshot?>()

    /** The current page's items and whether it has more, published after each page load. */
    val currentItems = LiveValue<List<ClipPreviewContainer>>()
    val currentHasMore = LiveValue<Boolean>()

    companion object {
        /**
         * The static form of setValueOnMainThread (the manager and the Java glue use it): sets
         * [value] on the main thread, or posts it from any other thread.
         */
        @JvmStatic
        fun <T> setValueOnMainThread(live: androidx.lifecycle.MutableLiveData<T>, value: T) {
            // setValue is only allowed on the main thread; postValue delivers later, and if posted
            // several times before delivery only the last value arrives.
            if (Looper.myLooper() == Looper.getMainLooper()) live.setValue(value) else live.postValue(value)
        }
    }

    // 每个别名的急拉状态（cursor/offset/filter 等）
    internal val cursorStates = mutableMapOf<String, ClipSyncState>()

    // 当前页 ID，初始化为默认页
    private var _tabId: String = PasteListType.Default.id

    /** The page shown now. */
    val pageId: String
        get() = _tabId

    // SDK 门面
    internal val clipManager: ClipManager = AppGlobals.getClipManager()

    // ── 主线程安全的 LiveData 赋值 ──
    // LiveData.setValue() 断言必须在主线程调用。此函数自动检测线程并选择 setValue/postValue。
    private fun <T> LiveValue<T>.setValueOnMainThread(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
    }

    // ── Query state ──
    private var query: String? = null
    /**
     * Set together with totalCount so totalQuery tells which query the total belongs to.
     */
    private var normalizedQuery: String? = null
    /**
     * Exact total of the last posted search, or null while unknown or when the manager reports
     * only a lower bound.
     */
    var totalCount: Int? = null
        private set
    /**
     * True when the last posted total came as ClipQueryTotal.LowerBound.
     */
    private var lowerBound: Boolean = false

    /** The query of the last search, and the normalized query its total belongs to. */
    val lastQuery: String?
        get() = query
    val totalQuery: String?
        get() = normalizedQuery

    /** The total counts at least this many results, not exactly. */
    val totalIsLowerBound: Boolean
        get() = lowerBound

    /**
     * Result rows already consumed for the current query; the next search page starts here. Reset
     * to 0 on a new query or a tab switch.
     */
    private var searchOffset: Long = 0
    /**
     * One-shot guard for prewarmSearch.
     */
    internal var prewarmed = false
    /**
     * Keeps a second loadMore from starting while one is still running.
     */
    private var loadingMore = false
    /**
     * A new search or a cleared query increments this, while a load-more search reuses it, so any
     * older in-flight search sees a different value and drops its results.
     */
    private var requestId = 0L

    // ── Filter state ──
    private val _contentTypes = LiveValue<Set<ClipContentType>>(emptySet())
    val contentTypesLive = _contentTypes
    private val _ascending = LiveValue<Boolean>(false)
    val ascendingLive = _ascending

    // ── Folders ──
    private var selectedCollectionId: String? = null

    // === Query helpers ===

    /** 查询关键字规范化 */
    fun normalizeQuery(keyword: String?): String? {
        // Examples: "  ab " gives "ab"; "   " and null both give null.
        val trimmed = keyword?.trim()
        return trimmed?.takeIf { it.isNotEmpty() }
    }

    /**
     * refresh and onQueryChanged set query to null on empty input, so this is false exactly when
     * browsing.
     */
    fun hasActiveQuery(): Boolean = query != null

    private fun selectedTypes(): Set<ClipContentType> = _contentTypes.value ?: emptySet()

    /**
     * The key is stored in state.nextToken after each load; a later reload compares it to tell
     * whether the filter changed.
     */
    private fun buildQueryKey(): String {
        // Types are sorted before joining so the same set always yields the same key whatever its
        // iteration order; an unset ascending value counts as false.
        val types = selectedTypes().map { it.toString() }
        return "query=|present=false|" +
            "types=${types.sorted().joinToString(",")};ascending=${_ascending.value == true}"
    }

    /**
     * Builds a keyset Browse intent over one folder or the history and returns the converted rows
     * with the page's next cursor.
     */
    suspend fun queryPage(
        folderId: String?,
        cursor: ClipCursor?,
        pinnedScope: ClipPinnedScope?,
        limit: Long,
        contentTypes: Set<ClipContentType>,
        ascending: Boolean
    ): Pair<List<UnifiedHistoryItem>, ClipCursor?> {
        val filter: ClipFilterExpr = ClipFilterBuilder.buildFilter(
            contentTypes.toList(),
            listOf(ClipKind.CLIP, ClipKind.DOC),
            pinnedScope
        )
        // 空白的文件夹 ID 视为未指定，回退到历史记录
        val scopeId = folderId?.takeIf { !it.isBlank() }
        // A non-blank folder ID scopes the query to that folder; null or blank falls back to the
        // history.
        val scopes = if (scopeId != null) {
            QuickInputScopeSet.Open(listOf(ClipScope.Folders(listOf(scopeId))))
        } else {
            QuickInputScopeSet.Open(listOf(ClipScope.History))
        }
        val intent = ClipQueryIntent.QuickInput(
            QuickInputIntent.Browse(
                scopes,
                QuickQueryKt.buildQueryFilter(filter, scopes.scopes),
                QuickInputBrowsePage.Keyset(
                    KeysetPage(cursor, limit, !ascending, null)
                )
            )
        )
        // The sort direction reaches KeysetPage negated, so ascending=false is passed as true.
        val page = clipManager.queryClipsWithIntent(intent)
        // Rows that toUnifiedOrNull cannot convert are dropped, so the list can be shorter than
        // the page.
        val items = page.items.mapNotNull { it.item.toUnifiedOrNull() }
        return items to page.nextCursor
    }

    // === Core load/search methods ===

    /**
     * 加载指定页面数据（首次加载或加载更多）
     * 根据页面 ID 自动路由到对应的加载策略
     */
    suspend fun load(
        pageId: String,
        loadMore: Boolean,
        req: Request2 = Request2(),
        sw: () -> Boolean = { true }
    ): Boolean {
        // The state for a page ID is created on first use and kept in cursorStates until clearAll.
        val state = getOrCreateAliasState(pageId)
        return try {
            // The two alias pages have their own loaders; the default page and every other page ID
            // go to loadOther.
            val ok = when (pageId) {
                PasteListType.AliasUSER.id -> loadUserAlias(state, loadMore, req, sw)
                PasteListType.AliasBuiltIn.id -> loadBuiltInPage(state, loadMore, req, sw)
                else -> loadOther(state, loadMore, req, sw)
            }
            // A loader returns false when its result was discarded, so the state is not marked
            // done.
            if (!ok) return false
            // done and nextToken together let the next first load of this page detect an unchanged
            // request.
            if (sw()) {
                state.done = true
                state.paused = false
            }
            // The final sw() value is returned, so a page whose sw turned false after loading
            // still reports false.
            sw()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logException("Browse page load error: pageId=$pageId, loadMore=$loadMore, error=${e.message}", TAG, null)
            false
        }
    }

    /** Calls [loadUserAlias] for the continuation class SuspendContinuation27, which resumes it from Java. */
    suspend fun loadUserAliasBridge(state: ClipSyncState, loadMore: Boolean, req: Request2, sw: () -> Boolean): Boolean = loadUserAlias(state, loadMore, req, sw)

    private suspend fun loadUserAlias(
        state: ClipSyncState,
        loadMore: Boolean,
        req: Request2,
        sw: () -> Boolean
    ): Boolean {
        // A failed entitlement load gives null, and a null limit is passed on to the merger as is.
        val ent = req.getOrLoad<Entitlements?>("entitlements") {
            EntitlementChecker.loadEntitlements(app, false).getOrNull()
        }
        val limit = ent?.let { EntitlementChecker.resolveLimit(it.quickInputAlias) }
        val folders = req.getOrLoad<List<CollectionFolder>>("folders") { clipManager.getAllFolders(true) }

        val requestKey = buildQueryKey()
        // True only for a first load of a page whose last load finished with the same filter key.
        val requestMatched = !loadMore && state.done && state.nextToken == requestKey
        // applyFolderPage stores the next offset in startTime, so this is where a load-more
        // continues.
        val loadedCount = state.startTime
        val offset = if (loadMore) loadedCount else 0L

        // 首次加载且请求未变化时，按已加载数量（15..600）重新拉取
        var pageLimit = 15L
        if (!loadMore) {
            val count = loadedCount.toInt()
            if (requestMatched && count > 15) {
                val capped = (if (count > 600) 600 else count).toLong()
                if (capped >= 15L) {
                    pageLimit = capped
                }
            }
        }

        val result = ClipListMerger.browseAliasPages(offset, selectedTypes(), folders, limit, pageLimit, 0L)
        // When sw reports false the fetched page is dropped and the state is left untouched.
        if (!sw()) return false

        applyFolderPage(state, loadMore, requestKey, result.items, result.newOffset, result.loadedCount, result.hasMore)
        return true
    }

    /**
     * Writes a loaded user-alias page into [state]: appended on load-more, else replacing what the
     * page held. [offset] is where the next page starts, [total] the number of rows loaded so far.
     */
    private fun applyFolderPage(
        state: ClipSyncState,
        loadMore: Boolean,
        requestKey: String,
        items: List<ClipPreviewContainer>,
        offset: Long,
        total: Int,
        hasMore: Boolean,
    ) {
        // On load-more the current rows are kept and the new ones appended; otherwise the state is
        // reset and holds only this page.
        val existing = if (loadMore) state.items else emptyList()
        if (!loadMore) {
            state.reset()
        }
        state.items = existing + items
        // These fields are what loadUserAlias reads next time: startTime as the offset, nextToken
        // for requestMatched.
        state.startTime = offset
        state.retryCount = total
        state.hasMore = hasMore
        state.nextToken = requestKey
    }

    private suspend fun loadBuiltInPage(
        state: ClipSyncState,
        loadMore: Boolean,
        req: Request2,
        sw: () -> Boolean
    ): Boolean {
        // The built-in list comes in one piece, so a load-more just marks it as complete.
        if (loadMore) {
            state.hasMore = false
            return true
        }
        val ent = req.getOrLoad<Entitlements?>("entitlements") {
            EntitlementChecker.loadEntitlements(app, false).getOrNull()
        }
        val limit = ent?.let { EntitlementChecker.resolveLimit(it.quickInputAlias) }

        // A null query with an accept-all predicate builds every built-in alias.
        val result = ClipListMerger.buildBuiltInAliasResult(null, { true }, limit, ent != null, 0L)
        if (!sw()) return false

        val requestKey = buildQueryKey()
        // Items are cast without a check to the list type the state holds.
        state.reset()
        @Suppress("UNCHECKED_CAST")
        state.items = result.items as List<ClipPreviewContainer>
        state.hasMore = false
        state.nextToken = requestKey
        return true
    }

    /** Calls [loadBuiltInPage] for the continuation class SettingsSyncContinuation, which resumes it from Java. */
    suspend fun loadBuiltInPageBridge(state: ClipSyncState, loadMore: Boolean, req: Request2, sw: () -> Boolean): Boolean = loadBuiltInPage(state, loadMore, req, sw)

    /**
     * Staleness is checked both before and after the build, because entitlement loading and the
     * build suspend and a newer search may start meanwhile.
     */
    private suspend fun loadBuiltInAlias(query: String, requestId: Long): Boolean {
        if (requestId != this@QuickInputViewModel.requestId || this@QuickInputViewModel.query != query) {
            logVerbose("Discarding stale built-in alias search for '$query'", TAG)
            return false
        }

        val ent = EntitlementChecker.loadEntitlements(app, false).getOrNull()
        val limit = ent?.let { EntitlementChecker.resolveLimit(it.quickInputAlias) }

        // The callback keeps the aliases one of whose names contains the query, in any case.
        val needle = query.trim().lowercase()
        val data = ClipListMerger.buildBuiltInAliasResult(query, { alias -> alias.aliases.any { it.lowercase().contains(needle) } }, limit, ent != null, 0L)
        if (requestId != this@QuickInputViewModel.requestId || this@QuickInputViewModel.query != query) {
            return false
        }

        val filteredItems = data.items
        _clips.postValue(filteredItems)
        _hasMore.postValue(false)
        // The whole filtered list is posted at once, so its size is an exact total.
        totalCount = filteredItems.size
        lowerBound = false
        normalizedQuery = normalizeQuery(query)
        // Returns false when no built-in alias matched.
        return filteredItems.isNotEmpty()
    }

    /**
     * Builds the collection list for the folder view, posts it, and returns the collection to
     * open, or null to stay on the history.
     */
    suspend fun resolveCollections(
        ctx: Context,
        packageName: String?,
        req: Request2?,
        ref: CollectionRef?
    ): String? {
        // 加载文件夹，失败时使用空列表
        val foldersAll: List<CollectionFolder> = try {
            // With no req, or when req yields null, the folders are fetched directly; any
            // exception leaves the list empty, so only built-in pages appear.
            req?.getOrLoad<List<CollectionFolder>?>("folders") {
                AppGlobals.getClipManager().getAllFolders(true)
            } ?: AppGlobals.getClipManager().getAllFolders(true)
        } catch (e: Exception) {
            emptyList()
        }
        // Loaded directly when no req is given; otherwise shared under the key the loaders use.
        val ent = if (req == null) {
            EntitlementChecker.loadEntitlements(ctx, false).getOrNull()
        } else {
            req.getOrLoad<Entitlements?>("entitlements") {
                EntitlementChecker.loadEntitlements(ctx, false).getOrNull()
            }
        }
        // 预计算条目级别锁状态
        val quickInputLimit = ent?.let { EntitlementChecker.resolveLimit(it.collections) }
        // Built-in page entries come first and are never locked or deletable.
        val items = mutableListOf<CollectionsItem>()

        // 创建内置页面项
        PasteListType.entries.forEach { pageType ->
            items.add(
                CollectionsItem(
                    id = pageType.id,
                    title = ctx.getString(pageType.nameRes),
                    imageIcon = pageType.iconRes,
                    canDelete = false
                )
            )
        }

        // 创建文件夹项
        foldersAll.forEachIndexed { index, folder ->
            val limit = quickInputLimit ?: Int.MAX_VALUE
            // Folders at or past the collections limit are locked. Example: limit 3 leaves indices
            // 0 to 2 open and locks 3 and up; a limit of 0 or less, or no entitlements, locks
            // nothing.
            val locked = limit > 0 && index >= limit
            items.add(
                CollectionsItem(
                    id = folder.id,
                    title = folder.name,
                    color = folder.color,
                    marker = folder.marker,
                    canDelete = true,
                    isLocked = locked
                )
            )
        }

        // 解析要打开的集合：显式引用优先，其次按包名规则
        selectedCollectionId = when {
            // An explicit reference must match exactly one unlocked folder entry (built-in entries
            // are excluded by canDelete); otherwise the exception escapes and the folder list is
            // never posted.
            ref != null -> {
                val matched = items.filter { item ->
                    !item.isLocked && item.canDelete && when (ref) {
                        is CollectionRef.Id -> item.id == ref.id
                        is CollectionRef.Name -> item.title == ref.name
                    }
                }
                if (matched.size == 1) {
                    matched.single().id
                } else {
                    throw IllegalArgumentException("Collection missing, locked or ambiguous")
                }
            }
            // A package rule is applied only when the rule manager is ready and resolves without
            // throwing; every failure falls back to the history.
            packageName != null && packageName.isNotEmpty() -> {
                val manager: ClipCollectionOpenManager? = CollectionOpenRuleManager.manager
                val collection = if (manager == null) {
                    logException("Manager not initialized, skip resolve", "CollectionOpenRuleManager", null)
                    null
                } else {
                    try {
                        manager.resolveCollection(packageName)
                    } catch (e: Exception) {
                        logException(
                            "Failed to resolve collection for $packageName: ${e.message}",
                            "CollectionOpenRuleManager",
                            null
                        )
                        null
                    }
                }
                val resolved = collection?.id
                // A resolved ID is used only if it names a listed item that is not locked.
                if (!resolved.isNullOrEmpty()) {
                    val resolvedItem = items.find { it.id == resolved }
                    when {
                        resolvedItem == null -> {
                            logVerbose("Resolved collection $resolved no longer exists, stay on history", TAG)
                            null
                        }
                        resolvedItem.isLocked -> {
                            logVerbose("Resolved collection $resolved is locked by entitlement, stay on history", TAG)
                            null
                        }
                        else -> {
                            logVerbose("Resolved collection ${resolvedItem.id} for package $packageName", TAG)
                            resolvedItem.id
                        }
                    }
                } else {
                    null
                }
            }
            else -> null
        }

        // Posted after selection so the list and the returned ID come from the same folder
        // snapshot.
        _folders.postValue(items)
        return selectedCollectionId
    }

    /** Calls [loadOther] for the continuation class OwnerResumeContinuation, which resumes it from Java. */
    suspend fun loadOtherBridge(state: ClipSyncState, loadMore: Boolean, req: Request2, sw: () -> Boolean): Boolean = loadOther(state, loadMore, req, sw)

    /**
     * Loads the default page or a folder page through the merger, using the keyset cursor kept in
     * the state.
     */
    private suspend fun loadOther(
        state: ClipSyncState,
        loadMore: Boolean,
        req: Request2,
        sw: () -> Boolean
    ): Boolean {
        val folders = req.getOrLoad<List<CollectionFolder>>("folders") { clipManager.getAllFolders(true) }

        val aliases = req.getOrLoad<Map<String, String>>("aliases") {
            AppGlobals.getClipManager().getAliases()
        }

        // 入口级别的权限检查：获取入口次数限制
        val ent = req.getOrLoad<Entitlements?>("entitlements") {
            EntitlementChecker.loadEntitlements(app, false).getOrNull()
        }
        val limit = ent?.let { EntitlementChecker.resolveLimit(it.quickInput) }

        // 从 ClipSyncState 获取当前别名，默认页不传别名
        val currentAlias = state.name?.takeIf { it != PasteListType.Default.id }

        // Captured once so the check passed to fetchPage below can tell whether the sort order
        // changed while the fetch ran.
        val ascending = _ascending.value == true
        val requestKey = buildQueryKey()
        val requestMatched = !loadMore && state.done && state.nextToken == requestKey
        // retryCount holds the number of rows loaded so far for this page.
        val total = state.retryCount

        // 加载更多时使用当前游标状态，首次加载重置为 offset=0
        val baseOffset: Int
        // A load-more continues from the stored cursor and row count; a first load starts with no
        // cursor at offset 0.
        val baseCursor: ClipCursor?
        if (loadMore) {
            baseCursor = state.cursor
            baseOffset = total
        } else {
            baseCursor = null
            baseOffset = 0
        }

        // 首次加载且请求未变化时，按已加载数量（15..600）重新拉取
        var pageLimit = 15L
        // Example: 40 rows with an unchanged key re-fetch 40 at once; 1000 rows re-fetch 600; 10
        // rows keep 15.
        if (!loadMore && requestMatched && total > 15) {
            val capped = (if (total > 600) 600 else total).toLong()
            if (capped >= 15L) {
                pageLimit = capped
            }
        }

        // 调用 ClipListMerger 拉取页面
        val result = ClipListMerger.fetchPage(
            currentAlias,
            loadMore,
            baseCursor,
            baseOffset,
            { state.items },
            selectedTypes(),
            folders,
            aliases,
            limit,
            pageLimit,
            50L,
            0L,
            ascending
        ) { (_ascending.value == true) == ascending }
        // When sw reports false the result is dropped and the state keeps its earlier rows.
        if (!sw()) return false

        // 将结果写回 ClipSyncState
        if (!loadMore) {
            state.reset()
        }
        // Unlike applyFolderPage, items are replaced with result.items even on load-more; earlier
        // rows reach fetchPage only through the state.items supplier passed above.
        @Suppress("UNCHECKED_CAST")
        state.items = result.items as List<ClipPreviewContainer>
        state.cursor = result.olderCursor
        state.retryCount = result.loadedCount
        state.hasMore = result.hasMore
        state.nextToken = requestKey

        // 默认页：额外更新合并结果
        if (state.name == PasteListType.Default.id) {
            // Only the default page mirrors its rows into clipsLive and hasMoreLive.
            updateMergedCursor(state, result.items)
        }

        return true
    }

    /** The default page's merged rows are also what clipsLive and hasMoreLive show. */
    private fun updateMergedCursor(state: ClipSyncState, items: List<*>) {
        // Null rows are removed before publishing.
        _clips.setValueOnMainThread(items.filterNotNull())
        _hasMore.setValueOnMainThread(state.hasMore)
    }

    /**
     * With an active query this continues the search; otherwise it schedules a browse load-more on
     * the current page.
     */
    suspend fun loadMore(pw: RefreshSignal) {
        if (loadingMore) {
            logVerbose("Already loading more, skipping", TAG)
            return
        }
        loadingMore = true
        try {
            val activeQuery = query
            if (activeQuery != null) {
                search(activeQuery, true)
            } else {
                // The page ID is read lazily through the lambdas, so a tab switch before the
                // scheduled run is seen.
                SyncScheduler.schedule({ _tabId }, { load(_tabId, true) }, pw)
            }
        } finally {
            // Reset in finally so an exception or cancellation does not block later load-more
            // calls.
            loadingMore = false
        }
    }

    /**
     * A non-empty query restarts the search from the first page; otherwise the query is cleared
     * and requestId bumped so in-flight searches drop their results.
     */
    suspend fun refresh(query: String?, pw: RefreshSignal) {
        if (query != null && query.isNotEmpty()) {
            search(query, isLoadMore = false)
        } else {
            this.query = null
            requestId += 1
            SyncScheduler.schedule({ _tabId }, { load(_tabId, false) }, pw)
        }
    }

    // === Search ===

    suspend fun onQueryChanged(query: String): Boolean {
        // Clearing the query always returns true; the browse reload is only scheduled, not
        // awaited.
        return if (query.isNotEmpty()) {
            search(query, isLoadMore = false)
        } else {
            this.query = null
            requestId += 1
            SyncScheduler.schedule({ _tabId }, { load(_tabId, false) }, null)
            true
        }
    }

    /**
     * 搜索（统一入口）
     */
    private suspend fun search(query: String, isLoadMore: Boolean): Boolean {
        logVerbose("Loading search data for: '$query'", TAG)
        // Example: requestId 4 and a new search make it 5; a load-more then runs with 5; typing
        // again makes 6, so both searches running with 5 drop their results.
        val myRequestId = if (isLoadMore) requestId else ++requestId
        // Snapshot of the shown rows; a new search starts from an empty list.
        val existingItems = if (isLoadMore) _clips.value ?: emptyList() else emptyList()
        if (!isLoadMore) {
            this.query = query
            searchOffset = 0
            normalizedQuery = normalizeQuery(query)
            totalCount = null
            lowerBound = false
        }

        // Only a load-more can reach this with a different query, since a new search has just
        // assigned it.
        if (this.query != query) {
            return false
        }

        // 用户别名页：使用独立的加载策略
        if (_tabId == PasteListType.AliasUSER.id) {
            // Each alias page has its own search path; the default and folder pages use the
            // general search below.
            return searchUserAlias(query, isLoadMore, myRequestId, existingItems)
        }
        if (_tabId == PasteListType.AliasBuiltIn.id) {
            // Built-in alias results come in one piece, so a load-more just reports that nothing
            // more is left.
            return if (isLoadMore) {
                _hasMore.postValue(false)
                false
            } else {
                loadBuiltInAlias(query, myRequestId)
            }
        }

        try {
            // Entitlement failure gives null, which means no result is flagged as over the limit.
            val ent = EntitlementChecker.loadEntitlements(app, false).getOrNull()
            val alias = ent?.let { EntitlementChecker.resolveLimit(it.quickInputSearch) }
            val currentOffset = searchOffset.toInt()

            // The stored scopes are the names kept by QuickInputSettings; none stored (or none
            // readable) gives null, so the defaults apply.
            val storedScopes = QuickInputSettings.observeQuickInputSearchScopes(ContextProvider.dataStore(app)).first()
                .mapNotNull { QuickInputSearchScopeOptionKt.parseQuickInputSearchScope(it) }
                .takeIf { it.isNotEmpty() }
            // With no readable stored scopes the default scopes are searched.
            val searchScopeOptions = storedScopes ?: DEFAULT_QUICK_INPUT_SEARCH_SCOPES
            // The default page searches without an alias; any other page ID is passed as the
            // alias.
            val selectedAlias = _tabId.takeIf { it != PasteListType.Default.id }
            val searchIntent = QuickQueryKt.buildQuickInputQuery(
                searchScopeOptions,
                query,
                ClipFilterBuilder.buildFilterWithDefaults(selectedTypes().toList(), listOf(ClipKind.CLIP, ClipKind.DOC), null, 4),
                searchOffset,
                15L,
                selectedAlias
            )
            val page = clipManager.queryClipsWithIntent(searchIntent)
            // Folders are passed to the preview factory with each row.
            val folders = clipManager.getAllFolders(true)

            val newItems = ArrayList<ClipSearchPreview>()
            val actualSearchableCount = kotlin.math.min(page.items.size, Int.MAX_VALUE)
            // Rows at or past the search limit are flagged. Example: limit 20, offset 15, 10 rows
            // gives indices 15 to 24, and 20 to 24 are flagged.
            for (i in 0 until actualSearchableCount) {
                val itemIndex = currentOffset + i
                val limit = alias ?: Int.MAX_VALUE
                val isOverLimit = limit > 0 && itemIndex >= limit
                val preview = ClipPreviewFactory.buildSearchPreview(page.items[i], folders, null, isOverLimit)
                // Rows with no preview are skipped, but the offset still advances by the full page
                // size below.
                if (preview != null) newItems.add(preview)
            }

            val newOffset = searchOffset + page.items.size
            // Computed from the start offset of this page, not the new one.
            val hasMore = QuickQueryKt.hasMoreResults(
                page.total,
                searchOffset,
                page.items.size,
                15L
            )

            logVerbose("Search complete: offset=${newOffset}, total=${page.total}, items=${newItems.size}", TAG)

            // Results and query state change only if this is still the latest search for the same
            // query.
            if (myRequestId == requestId && this.query == query) {
                searchOffset = newOffset
                _clips.postValue(existingItems + newItems)
                logVerbose("Has more data: $hasMore", TAG)
                _hasMore.postValue(hasMore)
                totalCount = QuickQueryKt.exactCountOrNull(page.total)
                lowerBound = page.total is ClipQueryTotal.LowerBound
                normalizedQuery = normalizeQuery(query)
                return newItems.isNotEmpty()
            } else {
                logVerbose("Discarding stale search results for '$query'", TAG)
                return false
            }
        } catch (e: CancellationException) {
            logVerbose("Search cancelled for '$query' (new search triggered)", TAG)
            throw e
        } catch (e: Exception) {
            // Errors report false and leave the shown rows and query state unchanged.
            logError("Search error: ", e.message, TAG, null)
            return false
        }
    }

    /**
     * 搜索用户别名列表
     */
    private suspend fun searchUserAlias(
        query: String,
        isLoadMore: Boolean,
        myRequestId: Long,
        existingItems: List<Any>
    ): Boolean {
        logVerbose("Loading user alias data (search) for: '$query'", TAG)
        try {
            // 入口级别的权限检查
            val ent = EntitlementChecker.loadEntitlements(app, false).getOrNull()
            // Uses the alias limit, not the search limit.
            val alias = ent?.let { EntitlementChecker.resolveLimit(it.quickInputAlias) }
            val textAlias = alias ?: Int.MAX_VALUE

            // 获取所有文件夹
            val folders = clipManager.getAllFolders(true)
            if (!isLoadMore) {
                searchOffset = 0
            }
            val currentOffset = searchOffset.toInt()
            // Searches across aliases with the selected types and a page size of 15.
            val searchTabQuery = QuickQueryKt.buildTabQuery(
                query,
                ClipFilterBuilder.buildFilterWithDefaults(selectedTypes().toList(), null, null, 6),
                searchOffset,
                15L
            )
            val results = clipManager.queryClipsWithIntent(searchTabQuery)

            val previews = results.items.mapIndexedNotNull { index, item ->
                val actualIndex = currentOffset + index
                // Same limit rule as the general search, counted across pages by offset.
                val isDisabled = textAlias > 0 && actualIndex >= textAlias
                ClipPreviewFactory.buildSearchPreview(
                    item,
                    folders,
                    item.alias,
                    isDisabled
                )
            }

            if (myRequestId == requestId && query == this.query) {
                // searchOffset is advanced first, so the start offset for hasMoreResults is
                // recovered by subtracting this page's row count.
                searchOffset += results.items.size
                _clips.postValue(existingItems + previews)
                _hasMore.postValue(
                    QuickQueryKt.hasMoreResults(
                        results.total,
                        searchOffset - results.items.size,
                        results.items.size,
                        15L
                    )
                )
                totalCount = QuickQueryKt.exactCountOrNull(results.total)
                lowerBound = results.total is ClipQueryTotal.LowerBound
                normalizedQuery = normalizeQuery(query)
                return previews.isNotEmpty()
            } else {
                logVerbose("Discarding stale alias search results for '$query'", TAG)
                return false
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logError("User alias search error: ", e.message, TAG, null)
            return false
        }
    }

    /** Calls [searchUserAlias] for the continuation class UpdateContinuation, which resumes it from Java. */
    suspend fun searchUserAliasBridge(query: String, isLoadMore: Boolean, myRequestId: Long, existingItems: List<Any>): Boolean = searchUserAlias(query, isLoadMore, myRequestId, existingItems)

    /** 切换用户别名页 */
    suspend fun switchTab(pageId: String?) {
        // A null page ID means the default page.
        val id = pageId ?: PasteListType.Default.id
        // 存储当前页 ID（含用户文件夹）
        this._tabId = id
        logInfo("Tab switched to: ", id, TAG)
        val q = query
        // With an active query the search restarts on the new page from offset 0; without one no
        // load is started here.
        if (q != null) {
            searchOffset = 0
            search(q, isLoadMore = false)
        }
    }

    /** 标记所有用户别名数据为过期 */
    fun markStale() {
        // load clears paused only when a page finishes with sw still true.
        cursorStates.values.forEach { it.paused = true }
    }

    /** 获取或创建指定别名的同步状态 */
    internal fun getOrCreateAliasState(aliasKey: String): ClipSyncState =
        cursorStates.getOrPut(aliasKey) { ClipSyncState().apply { this.name = aliasKey } }

    /** 预热搜索：执行一次查询 */
    internal suspend fun prewarmSearch() {
        // The flag is set before the query runs, so a failed warmup is not retried.
        if (prewarmed) return
        prewarmed = true
        try {
            val warmupQuery = QuickQueryKt.buildQuickInputQuery(
                DEFAULT_QUICK_INPUT_SEARCH_SCOPES,
                "a",
                ClipFilterBuilder.buildFilterWithDefaults(null, listOf(ClipKind.CLIP, ClipKind.DOC), null, 5),
                0L,
                1L,
                null
            )
            clipManager.queryClipsWithIntent(warmupQuery)
            logVerbose("Search prewarm completed", TAG)
        } catch (e: Exception) {
            logInfo("Search prewarm failed: ", e.message, TAG)
        }
    }

    // === Cleanup ===

    /** 中止所有每个别名的急拉 Job */
    fun cancelAllJobs() {
        // Cancels each state's job but keeps the states and their rows.
        cursorStates.values.forEach { s ->
            s.status?.cancel()
            s.status = null
        }
    }

    /**
     * Empty lists are published first so observers never read null, then the states and query
     * fields are cleared.
     */
    fun reset() {
        // 安全发布空快照，下游无法读取 null 值
        _clips.setValueOnMainThread(emptyList())
        _hasMore.setValueOnMainThread(false)
        _folders.setValueOnMainThread(emptyList())
        clearAll()
        loadingMore = false
        query = null
        normalizedQuery = null
        totalCount = null
        lowerBound = false
        selectedCollectionId = null
    }

    /**
     * Unlike cancelAllJobs, this removes the states, so the next load starts from a fresh
     * ClipSyncState and the page returns to the default.
     */
    private fun clearAll() {
        cursorStates.values.forEach { s ->
            s.status?.cancel()
        }
        cursorStates.clear()
        _tabId = PasteListType.Default.id
    }

}
