/*
 * Holds the clip list screen's state as LiveData and flows, and fills it from the clip manager,
 * limited by the user's entitlements. reloadData resets pagingState, bumps loadGeneration and
 * launches ClipsDataLoadJob. The history, built-in alias and user alias loaders each compare their
 * generation with loadGeneration before writing pagingState, clips and hasMore, so only the newest
 * reload publishes. After each publish, updateSelectedIndex picks the row to select, keeping an
 * anchored clip in place in descending normal history. Pin, alias and folder operations return
 * Result values instead of throwing; alias changes trigger a reload, and folder changes patch the
 * loaded containers and post their indices to scrollRequest.
 */
package unnamed

import app.welrizo.sdk.BuiltInAlias

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.welrizo.sdk.ClipCursor
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.Entitlements
import app.welrizo.v1.bean.ClipPreviewContainer
import app.welrizo.v1.bean.CollectionsItem
import app.welrizo.v1.bean.PasteListType
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import app.welrizo.sdk.ClipHistoryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Coroutines started here run in viewModelScope, so they are cancelled together when the ViewModel
 * is cleared.
 */
class ClipsViewModel : BaseViewModel() {

    /**
     * Used for loading entitlements and for resolving the title strings of the fixed folder
     * entries in loadFolders.
     */
    val context: Context = TypefaceFileUtil.getApplication()
    val database: ClipManager = AppGlobals.getClipManager()

    /**
     * The list currently shown, or null before the first successful load. Every loader writes the
     * same list to pagingState.items. Folder operations change the containers inside it in place
     * rather than posting a new list.
     */
    val clips = MutableLiveData<List<ClipPreviewContainer>?>()
    /**
     * Written only by updateSelectedIndex; it is 0 unless an anchored clip is found in the new
     * list.
     */
    val selectedIndex = MutableLiveData(0)
    /**
     * Filled by loadFolders with the fixed list types first, followed by the user's folders.
     */
    val styleLoader = MutableLiveData<List<CollectionsItem>>()
    /**
     * This and the other "Live" fields are the same instances as the fields they copy, not
     * separate LiveData, so writing either name updates both.
     */
    val foldersLive = styleLoader
    val pendingFolder = MutableLiveData<Any?>()
    val pendingFolderLive = pendingFolder
    /**
     * Set to false after built-in aliases load, and to the page's own flag after history or user
     * alias loads.
     */
    val hasMore = MutableLiveData<Boolean>()
    val loadingFlag = MutableLiveData<Boolean>()
    val loadingFlagLive = loadingFlag
    val searchingFlag = MutableLiveData<Boolean>()
    val searchingFlagLive = searchingFlag
    val loadingMoreFlag = MutableLiveData<Boolean>()
    val loadingMoreFlagLive = loadingMoreFlag
    /**
     * Starts as false; isReady also treats a null value as not ready.
     */
    val readyFlag = MutableLiveData(false)
    val readyFlagLive = readyFlag
    /**
     * Receives a List of Int row indices into clips whose containers a folder operation has just
     * changed.
     */
    val scrollRequest = MutableLiveData<Any?>()

    init {
        MutableLiveData<Any?>()
    }

    /**
     * Both modes are checked after alias changes; historyMode also decides in updateSelectedIndex
     * whether the anchor is used.
     */
    var historyMode = LoadState2()
    val aliasMode = LoadState2()
    /**
     * Starts with default options; setFilter replaces the value only when the new options differ.
     */
    val filterState = MutableLiveData(HomeViewOptions())
    val filterStateLive = filterState

    val pageSize: Short = 300

    // Bumped on every reload; results from an older generation are discarded.
    var loadGeneration = 0L

    // Bumped on every alias search; results from an older search are discarded.
    var aliasLoadToken = 0L

    /**
     * Shared by whichever loader ran last. items mirrors clips, cursor or startTime marks where
     * the next page starts, retryCount holds the loaded count, paused holds the more-pages flag,
     * prevToken is the anchored clip id and errorCode the selected index. reloadData calls reset()
     * before each load.
     */
    val pagingState = ClipSyncState()

    /** The state of each page of the clips pager, by page id. */
    @JvmField val aliasCache = ConcurrentHashMap<String, ClipSyncState>()

    val syncStatus = MutableLiveData<Any?>()

    /** The sync requests of the page; handed on as its sync status (SuspendForeverCoroutine kind 0). */
    @JvmField
    val syncRequests = SyncRequests()
    val collectionChanges = MutableLiveData<Boolean>()
    val messages = MutableLiveData<Any?>()
    /**
     * Starts as null; selectedClip is the same flow under another name.
     */
    val selectedClipState = MutableStateFlow<ClipHistoryItem?>(null)
    val selectedClip = selectedClipState
    val searchState = SearchState()
    var displayState = SearchState()
    val searchSession = SearchSession()

    /**
     * reloadData and setFilter each cancel the job they stored before launching a new one, so each
     * field tracks only the newest launch.
     */
    var reloadJob: Job? = null
    var sortJob: Job? = null

    /**
     * One replayed value plus one extra buffer slot, so a collector that subscribes late still
     * receives the latest event. eventFlow exposes the same stream as read-only.
     */
    val eventChannel = MutableSharedFlow<Any?>(1, 1)
    val eventFlow = eventChannel.asSharedFlow()

    init {
        // Both coroutines start at construction on the main dispatcher and end when viewModelScope
        // is cancelled.
        CoroutineLauncher.launch(viewModelScope, Dispatchers.Main, null, SuspendForeverCoroutine(this, null, 0), 2)
        CoroutineLauncher.launch(viewModelScope, Dispatchers.Main, null, SuspendForeverCoroutine(this, null, 1), 2)
    }


    /**
     * Never returns null: when filterState holds null, a fresh default is built on each call and
     * not stored.
     */
    fun getFilter(): HomeViewOptions {
        val options = filterState.value
        return options ?: HomeViewOptions()
    }

    fun setSearching(searching: Boolean) {
        searchingFlag.value = searching
    }

    fun isReady(): Boolean {
        return readyFlag.value == true
    }

    /**
     * Publishes the fixed alias list as one complete page. If entitlements fail to load, the
     * merger receives a null limit and entitled=false.
     */
    suspend fun loadBuiltInAliases(generation: Long): Any? {
        val state = pagingState
        try {
            LogUtil.logVerbose("Loading built-in alias data", "ClipsViewModel")
            // getOrNull turns a failed entitlement load into null instead of an exception.
            val entitlements: Entitlements? = EntitlementChecker.loadEntitlements(context, false).getOrNull()
            val limit = if (entitlements != null) EntitlementChecker.resolveLimit(entitlements.quickInputAlias) else null
            val onItem = MultiLambda(this, 20)
            val entitled = entitlements != null
            val aliasResult = ClipListMerger.buildBuiltInAliasResult(null, onItem as (BuiltInAlias) -> Boolean, limit, entitled, generation) as BuiltInAliasResult
            @Suppress("UNCHECKED_CAST")
            val items = aliasResult.items as List<ClipPreviewContainer>
            LogUtil.logVerbose("Built-in alias data loaded: " + items.size + " items", "ClipsViewModel")
            // The staleness check comes after the merge but before any state is written, so a
            // superseded load changes nothing.
            if (generation != loadGeneration) {
                LogUtil.logVerbose("Discarding stale built-in alias results", "ClipsViewModel")
                return Unit
            }
            state.items = items
            state.paused = false
            clips.value = items
            updateSelectedIndex(items)
            // Built-in aliases always arrive in a single page, so nothing more can be loaded.
            hasMore.value = false
            return Unit
        } catch (e: Exception) {
            ErrorLogger.logError("Built-in alias load error: ", e.message, "ClipsViewModel", null)
            return Unit
        }
    }

    /**
     * Builds the fixed entries from PasteListType in declaration order, none deletable, and
     * appends the user's folders after them. This method has no try/catch, so a failure reaches
     * the caller.
     */
    suspend fun loadFolders(): Any? {
        val folders = ClipOrganizeOps.loadFolderItems(context)
        val items = ArrayList<CollectionsItem>()
        for (pasteListType in PasteListType.entries) {
            items.add(CollectionsItem(id = pasteListType.id, title = context.getString(pasteListType.nameRes), imageIcon = pasteListType.iconRes, canDelete = false))
        }
        items.addAll(folders)
        LogUtil.logVerbose("Folder data loaded: " + items.size + " items", "ClipsViewModel")
        styleLoader.value = items
        return Unit
    }

    /**
     * Continues from pagingState's cursor and retryCount, which reloadData has just reset. The
     * filter's content types and sort order are read through getFilter at call time.
     */
    suspend fun loadHistory(generation: Long): Any? {
        val state = pagingState
        try {
            LogUtil.logVerbose("Loading history data, folder: null, loadMore: false", "ClipsViewModel")
            val clipManager = AppGlobals.clipManager
            val aliases = clipManager.getAliases()
            val entitlements: Entitlements? = EntitlementChecker.loadEntitlements(context, false).getOrNull()
            val limit = if (entitlements != null) EntitlementChecker.resolveLimit(entitlements.clipHistory) else null
            val folders = clipManager.getAllFolders(true)
            val cursor: ClipCursor? = state.cursor
            val retry = state.retryCount
            val historyResult = ClipListMerger.mergeHistoryPages(
                null,
                false,
                cursor,
                retry,
                Disposable3(this, 21),
                getFilter().contentTypes,
                folders,
                aliases,
                limit,
                15L,
                50L,
                generation,
                getFilter().ascending,
                null
            ) as NormalHistoryResult
            // A result whose generation no longer matches is dropped before pagingState is
            // touched, so the cursor of the newer load stays intact.
            if (generation != loadGeneration) {
                LogUtil.logVerbose("Discarding stale browse results", "ClipsViewModel")
                return Unit
            }
            @Suppress("UNCHECKED_CAST")
            val items = historyResult.items as List<ClipPreviewContainer>
            val loadedCount = historyResult.loadedCount
            val more = historyResult.hasMore
            // The older cursor is stored so the next page can continue from it. loadedCount goes
            // into retryCount and the more-pages flag into paused, to be read by the next merge.
            state.items = items
            state.cursor = historyResult.olderCursor
            state.retryCount = loadedCount
            state.paused = more
            clips.value = items
            updateSelectedIndex(items)
            LogUtil.logVerbose("Data loaded: loadedCount=$loadedCount, total=${items.size}, hasMore=$more", "ClipsViewModel")
            hasMore.value = more
            return Unit
        } catch (e: Exception) {
            ErrorLogger.logError("History load error: ", e.message, "ClipsViewModel", null)
            return Unit
        }
    }

    suspend fun searchClips(reset: Boolean): Any? {
        LogUtil.logVerbose("Loading search data in folder: null, reset: $reset", "ClipsViewModel")
        return Unit
    }

    /**
     * Loads the first page of the user's aliases, capped by the quick-input alias limit when
     * entitlements are available.
     */
    suspend fun loadUserAliases(generation: Long): Any? {
        val state = pagingState
        try {
            LogUtil.logVerbose("Loading user alias data, loadMore: false", "ClipsViewModel")
            val query: String? = null
            val entitlements: Entitlements? = EntitlementChecker.loadEntitlements(context, false).getOrNull()
            val limit = if (entitlements != null) EntitlementChecker.resolveLimit(entitlements.quickInputAlias) else null
            val clipManager: ClipManager = AppGlobals.clipManager
            val folders = clipManager.getAllFolders(true)
            if (query == null) {
                // Browsing starts from offset 0, and the page's newOffset is then stored in
                // startTime as the start of the next page.
                state.startTime = 0L
                val contentTypes = getFilter().contentTypes
                val page = ClipListMerger.browseAliasPages(0L, contentTypes, folders, limit, 15L, generation) as AliasBrowseResult
                if (generation != loadGeneration) {
                    LogUtil.logVerbose("Discarding stale alias browse results", "ClipsViewModel")
                    return Unit
                }
                val more = page.hasMore
                state.startTime = page.newOffset
                state.retryCount = page.loadedCount
                state.paused = more
                // Merging onto an empty list means the published list holds only this first page,
                // and no earlier items are kept.
                val merged = ListUtils.merge(emptyList<ClipPreviewContainer>(), page.items)
                state.items = merged
                clips.value = merged
                updateSelectedIndex(merged)
                hasMore.value = more
                return Unit
            }
            val token = aliasLoadToken + 1L
            aliasLoadToken = token
            state.startTime = 0L
            val contentTypes = getFilter().contentTypes
            val filtered = ClipListMerger.searchAliasPages(query, 0L, contentTypes, folders, limit, 15L) as AliasSearchResult
            if (token == aliasLoadToken && null == query) {
                val more = filtered.hasMore
                state.startTime = filtered.newOffset
                state.paused = more
                val merged = ListUtils.merge(emptyList<ClipPreviewContainer>(), filtered.items) as List<ClipPreviewContainer>
                state.items = merged
                clips.value = merged
                updateSelectedIndex(merged)
                hasMore.value = more
                return Unit
            }
            LogUtil.logVerbose("Discarding stale alias search results for '$query'", "ClipsViewModel")
            return Unit
        } catch (e: Exception) {
            ErrorLogger.logError("User alias load error: ", e.message, "ClipsViewModel", null)
            return Unit
        }
    }

    /**
     * refresh is passed on to the entitlement loader. A failed load gives a null limit, which is
     * then handed to applyHistoryLimit as it is.
     */
    suspend fun resolveClipLimit(list: List<ClipPreviewContainer>, refresh: Boolean): Any? {
        val entitlements: Entitlements? = EntitlementChecker.loadEntitlements(context, refresh).getOrNull()
        val limit: Int?
        if (entitlements != null) {
            limit = EntitlementChecker.resolveLimit(entitlements.clipHistory)
        } else {
            limit = null
        }
        return ClipListMerger.applyHistoryLimit(list, limit)
    }

    /**
     * Any Throwable from the clip manager is returned as a failed Result instead of being thrown.
     */
    suspend fun pinClip(clipId: String): Result<Unit> {
        try {
            val manager = AppGlobals.clipManager
            manager.pin(clipId)
            return Result.success(Unit)
        } catch (e: Throwable) {
            // Errors are wrapped in a failed Result and returned instead of being thrown, so callers have
            // to inspect the result.
            return Result.failure(e)
        }
    }

    /** [unpinClip] as Java calls it from the continuation copy SuspendCallContinuation2: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("unpinClip")
    suspend fun unpinClipForJava(clipId: String): Any? = unpinClip(clipId).fold({ it }, { Failure2(it) })

    /**
     * Works the same way as pinClip: success with Unit, or a failed Result that wraps the thrown
     * error.
     */
    suspend fun unpinClip(clipId: String): Result<Unit> {
        try {
            val manager = AppGlobals.clipManager
            manager.unpin(clipId)
            return Result.success(Unit)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    /** [addAlias] as Java calls it from the continuation copy SuspendContinuation12: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("addAlias")
    suspend fun addAliasForJava(name: String, value: String, bindingHost: BindingHost): Any? = addAlias(name, value, bindingHost).fold({ it }, { Failure2(it) })

    /**
     * On success the list reloads if either historyMode or aliasMode shows user aliases.
     * reloadData only launches the reload, so this returns before the new list arrives.
     */
    suspend fun addAlias(name: String, value: String, bindingHost: BindingHost): Result<Unit> {
        val result = ClipOrganizeOps.runOnActivity(name, value, bindingHost)
        if (result.isSuccess) {
            if (historyMode.historyType == HistoryType.ALIAS_USER_DATA || aliasMode.historyType == HistoryType.ALIAS_USER_DATA) {
                reloadData()
            }
        }
        // The failure is logged, but the result is returned unchanged, so the caller still
        // receives the failure.
        val e = result.exceptionOrNull()
        if (e != null) {
            LogUtil.logException(FormatUtils.join("Failed to add an alias for ", name, ": ", e.message), "ClipsViewModel", null)
        }
        return result
    }

    /** [removeAlias] as Java calls it from the continuation copy SuspendingContinuationWithName: the value, or a Failure2 with the exception (the form Result2 boxes). */
    @JvmName("removeAlias")
    suspend fun removeAliasForJava(aliasId: String): Any? = removeAlias(aliasId).fold({ it }, { Failure2(it) })

    /**
     * Mirrors addAlias: a successful removal reloads while user aliases are shown, and a failure
     * is logged.
     */
    suspend fun removeAlias(aliasId: String): Result<Unit> {
        val result = ClipOrganizeOps.removeAlias(aliasId)
        if (result.isSuccess) {
            if (historyMode.historyType == HistoryType.ALIAS_USER_DATA || aliasMode.historyType == HistoryType.ALIAS_USER_DATA) {
                reloadData()
            }
        }

        // The failure is logged, but the result is returned unchanged, so callers still see the
        // failure.
        val e = result.exceptionOrNull()
        if (e != null) {
            LogUtil.logException(FormatUtils.join("Failed to remove alias for id ", aliasId, ": ", e.message), "ClipsViewModel", null)
        }
        return result
    }

    /**
     * The folder is looked up before placeItem, so nothing is moved when folderId is unknown.
     */
    suspend fun addClipToFolder(clipId: String, folderId: String): Result<Unit> {
        try {
            LogUtil.logVerbose("Adding clip $clipId to folder $folderId", "ClipsViewModel")
            val clipManager = AppGlobals.clipManager
            // If the folder is not among the current folders, nothing is moved and Unit is
            // returned rather than a failure.
            val folder = clipManager.getAllFolders(true).firstOrNull { it.id == folderId }
            if (folder == null) {
                return Result.success(Unit)
            }
            // Only the container already in clips is updated in place; clips itself is not
            // re-posted, so observers learn of the change only through scrollRequest.
            ClipOrganizeOps.placeItem(clipId, folderId)
            val current = clips.value
            if (current != null) {
                val container = current.firstOrNull { it.unified.id == clipId }
                if (container != null) {
                    container.collectionFolder = folder
                    val list = clips.value
                    val index = if (list != null) list.indexOf(container) else -1
                    // For example, if the clip sits at row 4, scrollRequest receives [4].
                    scrollRequest.value = listOf(index)
                }
            }
            return Result.success(Unit)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    /**
     * All clipIds are placed before the folder lookup, so the move happens even if the folder is
     * then not found; in that case only the UI patch and scrollRequest are skipped.
     */
    suspend fun addClipsToFolder(folderId: String, clipIds: ArrayList<String>): Result<Unit> {
        try {
            LogUtil.logVerbose("Adding ${clipIds.size} clips to folder $folderId", "ClipsViewModel")
            val manager = AppGlobals.clipManager
            manager.placeItemsToFolder(clipIds, folderId)
            // The launched coroutine is not awaited, and its failures do not reach this method's
            // Result.
            viewModelScope.launch { MultiTaskContinuation2(8).run() }
            val clipManager = AppGlobals.clipManager
            val folder = clipManager.getAllFolders(true).firstOrNull { it.id == folderId }
            if (folder != null) {
                val current = clips.value
                // Collects the row of each loaded container whose id is in clipIds. For example,
                // clips [a, b, c] with clipIds [a, c] gives [0, 2], while a null clips list posts
                // an empty list.
                val changed: Any? = if (current != null) {
                    val indices = ArrayList<Int>()
                    val it = current.iterator()
                    while (it.hasNext()) {
                        val container = it.next() as ClipPreviewContainer
                        val index: Int?
                        if (clipIds.contains(container.unified.id)) {
                            container.collectionFolder = folder
                            val list = clips.value
                            index = if (list != null) list.indexOf(container) else null
                        } else {
                            index = null
                        }
                        if (index != null) {
                            indices.add(index)
                        }
                    }
                    indices
                } else {
                    emptyList<Int>()
                }
                scrollRequest.value = changed
            }
            return Result.success(Unit)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    /**
     * No folder lookup is done here: the clip's folder is cleared and its single row index is
     * posted, as in addClipToFolder.
     */
    suspend fun removeClipFromFolder(clipId: String): Result<Unit> {
        try {
            LogUtil.logVerbose("Removing clip $clipId from folder", "ClipsViewModel")
            ClipOrganizeOps.removeItemFromFolder(clipId)
            val current = clips.value
            if (current != null) {
                val container = current.firstOrNull { it.unified.id == clipId }
                if (container != null) {
                    container.collectionFolder = null
                    val list = clips.value
                    if (list != null) {
                        val indexOf = list.indexOf(container)
                        scrollRequest.value = listOf(indexOf)
                    }
                }
            }
            return Result.success(Unit)
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    /**
     * Equal options return early and start no work. Otherwise the previous sortJob is cancelled,
     * so only the newest filter change continues, and the summary string is passed to the launched
     * coroutine.
     */
    fun setFilter(options: HomeViewOptions) {
        if (filterState.value == options) {
            return
        }
        filterState.value = options
        val contentTypes = options.contentTypes
        val ascending = options.ascending
        val str = "contentTypes=$contentTypes, ascending=$ascending"
        sortJob?.cancel()
        sortJob = CoroutineLauncher.launch(viewModelScope, null, null, ClipAppCoroutine(this, str, null, 4), 3)
    }

    fun refresh() = reloadData()

    /**
     * The order matters here. The state is reset, the generation is bumped and captured, the old
     * job is cancelled, and then the new job is launched. A load that has already passed its last
     * suspension still meets the generation check and is dropped.
     */
    fun reloadData() {
        LogUtil.logVerbose("Reloading data for type: ${historyMode.historyType}, folder: null", "ClipsViewModel")
        pagingState.reset()
        loadGeneration++
        val generation = loadGeneration
        reloadJob?.cancel()
        reloadJob = CoroutineLauncher.launch(viewModelScope, Dispatchers.Main, null, ClipsDataLoadJob(this, generation, null), 2)
    }

    /**
     * Chooses the row to select after a publish and keeps pagingState.prevToken as the anchor clip
     * id, with errorCode mirroring the selected index.
     */
    fun updateSelectedIndex(list: List<*>) {
        val anchorId = pagingState.prevToken
        var firstId: String? = null
        // Outside descending normal history the selection is always 0, and the anchor is left
        // untouched.
        if (historyMode.historyType != HistoryType.NORMAL_HISTORY || getFilter().ascending) {
            pagingState.errorCode = 0
            selectedIndex.value = 0
            return
        }
        // With no anchor yet, the first item's id becomes the anchor (null for an empty list) and
        // row 0 is selected.
        if (anchorId == null) {
            val container = ListUtils.firstOrNull(list) as ClipPreviewContainer?
            if (container != null) {
                val unified = container.unified
                if (unified != null) {
                    firstId = unified.id
                }
            }
            pagingState.prevToken = firstId
            pagingState.errorCode = 0
            selectedIndex.value = 0
            return
        }
        // Look for the previously anchored clip among the first 99 entries.
        var i = 0
        // A match keeps the anchor: if the anchored clip is now at row 5, selectedIndex becomes 5
        // and prevToken stays the same.
        for (item in list) {
            val container = item as ClipPreviewContainer
            if (container.unified.id == anchorId) {
                pagingState.errorCode = i
                selectedIndex.value = i
                return
            }
            i++
            if (i >= 99) {
                break
            }
        }
        // The anchor was not found, for example because it is absent or now at row 120, so the
        // first item becomes the new anchor and row 0 is selected.
        val container = ListUtils.firstOrNull(list) as ClipPreviewContainer?
        if (container != null) {
            val unified = container.unified
            if (unified != null) {
                firstId = unified.id
            }
        }
        pagingState.prevToken = firstId
        pagingState.errorCode = 0
        selectedIndex.value = 0
    }

}
