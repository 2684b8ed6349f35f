package unnamed

import android.content.Context
import app.welrizo.sdk.ClipCursor
import app.welrizo.v1.bean.ClipHistoryPreview
import app.welrizo.v1.bean.ClipPreviewContainer
import app.welrizo.v1.bean.PasteListType
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one page of the clips pager (ClipsFragment.loadPage): the rows are read from the store on
 * the caller's dispatcher (IO), then, on the main thread and only while the request is still
 * current, put into the page state and shown. [isLoadMore] appends the next page to the rows
 * already loaded; otherwise the first page replaces them.
 */
class PageLoadTask(
    private val fragment: ClipsFragment,
    private val source: PageSource,
    private val query: String?,
    private val isLoadMore: Boolean,
    private val trace: HistoryLoadTracker,
    private val filter: HomeViewOptions,
    private val timer: LoadPhaseTimings,
    private val searchRowCount: Long,
    private val state: ClipSyncState,
    private val key: String,
    private val aliasRowCount: Long,
    private val cursor: ClipCursor?,
    private val rowCount: Int,
    private val pageId: String,
    private val sameRequest: Boolean,
    private val result: ClipResult,
    private val context: Context,
    private val background: Boolean,
    private val previousTopId: String?,
    private val previousCount: Int,
    private val hadNewContent: Boolean,
    private val unused: Any?,
) : suspend (CoroutineScope) -> Unit {

    /** The rows of one load and the paging values to keep for the next one. */
    private class Page(
        val items: List<ClipPreviewContainer>,
        val hasMore: Boolean,
        val cursor: ClipCursor? = null,
        val rowCount: Int = 0,
        val searchRowCount: Long = -1L,
        val aliasRowCount: Long = 0L,
    )

    override suspend fun invoke(scope: CoroutineScope) {
        val page = try {
            trace.timeHistoryQuery { load() }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogUtil.logError("Page load failed: pageId=" + pageId + ": " + e.message, "ClipsFragment", e)
            withContext(Dispatchers.Main) {
                fragment.loadingPageIds.remove(pageId)
                trace.logLoadPerf(OperationResult.ERROR, timer)
                if (pageId == fragment.currentPageId && fragment.view != null) {
                    fragment.binding.swipeRefresh.isRefreshing = false
                }
            }
            return
        }
        trace.hydrationCount = page.items.size
        withContext(Dispatchers.Main) { apply(page) }
    }

    /**
     * The number of rows to fetch: a refresh of a page that already loaded for the same request
     * ([sameRequest]) fetches as many rows as it had, so the rows scrolled to stay; otherwise one
     * page of [pageSize].
     */
    private fun rows(pageSize: Long, loaded: Long): Long =
        if (sameRequest && !isLoadMore && loaded > pageSize) loaded else pageSize

    private suspend fun load(): Page {
        val manager = AppGlobals.clipManager
        val folders = manager.getAllFolders(true)
        val limit = fragment.clipHistoryLimit() as Int?
        val contentTypes = filter.contentTypes
        return when (source) {
            is HistorySource -> if (query != null) {
                val offset = if (isLoadMore && searchRowCount > 0) searchRowCount else 0L
                val found = ClipListMerger.searchClipPages(source.pageId, query, offset, contentTypes, folders, rows(50L, searchRowCount), result.generation)
                val items = found.items as List<ClipPreviewContainer>
                Page(merged(items), found.hasMore, cursor, rowCount, found.newOffset, aliasRowCount)
            } else {
                val aliases = manager.getAliases()
                val history = ClipListMerger.mergeHistoryPages(
                    source.pageId,
                    isLoadMore,
                    if (isLoadMore) cursor else null,
                    if (isLoadMore) rowCount else 0,
                    { state.items.filterIsInstance<ClipHistoryPreview>() },
                    contentTypes,
                    folders,
                    aliases,
                    limit,
                    rows(15L, rowCount.toLong()),
                    50L,
                    result.generation,
                    filter.ascending,
                )
                Page(history.items as List<ClipPreviewContainer>, history.hasMore, history.olderCursor, history.loadedCount, searchRowCount, aliasRowCount)
            }
            UserAliasSource -> {
                val offset = if (isLoadMore) aliasRowCount else 0L
                if (query != null) {
                    val found = ClipListMerger.searchAliasPages(query, offset, contentTypes, folders, limit, rows(15L, aliasRowCount))
                    Page(merged(found.items as List<ClipPreviewContainer>), found.hasMore, cursor, rowCount, searchRowCount, found.newOffset)
                } else {
                    val aliases = ClipListMerger.browseAliasPages(offset, contentTypes, folders, limit, rows(15L, aliasRowCount), result.generation)
                    Page(merged(aliases.items), aliases.hasMore, cursor, aliases.loadedCount, searchRowCount, aliases.newOffset)
                }
            }
            BuiltInAliasSource -> {
                val needle = query?.trim()?.lowercase()
                val builtIn = ClipListMerger.buildBuiltInAliasResult(
                    query,
                    { alias -> needle == null || alias.aliases.any { it.lowercase().contains(needle) } },
                    limit,
                    false,
                    result.generation,
                )
                // Built-in aliases come as one page.
                Page(builtIn.items as List<ClipPreviewContainer>, false, cursor, rowCount, searchRowCount, aliasRowCount)
            }
        }
    }

    /** A load-more appends the new rows after those already loaded; a refresh keeps only the new. */
    private fun merged(items: List<ClipPreviewContainer>): List<ClipPreviewContainer> =
        if (isLoadMore) ClipListUtils.mergeUnique(ArrayList(items), state.items) as List<ClipPreviewContainer> else items

    private fun apply(page: Page) {
        fragment.loadingPageIds.remove(pageId)
        if (!fragment.isAdded || !fragment.isCurrentRequest(result, state)) {
            trace.logLoadPerf(OperationResult.STALE, timer)
            return
        }
        state.items = page.items
        state.cursor = page.cursor
        state.retryCount = page.rowCount
        state.lastOffset = page.searchRowCount
        state.startTime = page.aliasRowCount
        // hasMore marks a page that loaded for [key]; paused marks that a further page exists.
        state.hasMore = true
        state.nextToken = key
        state.paused = page.hasMore
        state.done = false
        // On the history page a refresh counts the rows that arrived above the old top row; a
        // background refresh of a list that was empty counts all its rows.
        if (!isLoadMore && pageId == PasteListType.Default.id && query == null &&
            (previousTopId != null || background && previousCount == 0)
        ) {
            val unpinned = page.items.filter { !it.unified.isPinned }
            val index = if (previousTopId == null) unpinned.size else unpinned.indexOfFirst { it.unified.id == previousTopId }
            val arrived = if (index < 0) 0 else index
            state.errorCode = (if (hadNewContent) state.errorCode else 0) + arrived
        }
        fragment.applyPageData(
            pageId,
            !isLoadMore,
            previousTopId,
            previousCount,
            background,
            result.generation,
            trace,
            timer,
        )
        // A load-more that was deferred while this one ran starts now.
        if (fragment.pendingLoadPageIds.remove(pageId) && state.paused) {
            fragment.loadPage(result.generation, pageId, query, true, background)
        }
    }
}
