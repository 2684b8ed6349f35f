package unnamed

import app.welrizo.clipboard.ClipSource
import app.welrizo.sdk.BuiltInAlias
import app.welrizo.sdk.ClipContentSummary
import app.welrizo.sdk.ClipCursor
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipKind
import app.welrizo.sdk.ClipPinnedScope
import app.welrizo.sdk.ClipQueryIntent
import app.welrizo.sdk.ClipQueryPage
import app.welrizo.sdk.ClipQueryTotal
import app.welrizo.sdk.ClipFilterExpr
import app.welrizo.sdk.ClipSummary
import app.welrizo.sdk.CollectionFolder
import app.welrizo.sdk.KeysetPage
import app.welrizo.sdk.OffsetPage
import app.welrizo.sdk.TabIntent
import app.welrizo.v1.bean.ClipBuildInAliasPreview
import app.welrizo.v1.bean.ClipHistoryPreview
import app.welrizo.v1.bean.ClipPreviewContainer
import app.welrizo.v1.bean.ClipSearchPreview
import app.welrizo.v1.bean.UnifiedHistoryItem
import app.welrizo.v1.bean.toUnifiedOrNull

/**
 * Builds the preview lists of the clipboard list: history pages, search pages,
 * alias pages and built-in alias entries, and marks items beyond the history
 * limit as locked.
 */
/** Fetches one keyset page of history: its items and the cursor of the next page. */
typealias FetchPinnedCursorPage = suspend (String?, ClipCursor?, ClipPinnedScope, ULong, Set<*>) -> Pair<List<UnifiedHistoryItem>, ClipCursor?>

object ClipListMerger {

    private val clipKinds = listOf(ClipKind.CLIP, ClipKind.DOC)

    // region — Pure helpers

    /**
     * Applies the history limit to a list of preview containers.
     *
     * Rules:
     * - Unpinned history items at or beyond [historyLimit] get `lockedByLimit=true`.
     * - Pinned items are never locked and don't count towards the limit.
     * - A null [historyLimit] means unlimited.
     * - Containers that are not [ClipHistoryPreview] pass through unchanged.
     *
     * @param items the result set to apply the limit against
     * @param historyLimit maximum number of unpinned items to show; null for unlimited
     */
    fun applyHistoryLimit(
        items: List<ClipPreviewContainer>,
        historyLimit: Int?,
    ): ArrayList<ClipPreviewContainer> {
        // Null becomes Int.MAX_VALUE, so no realistic count reaches the limit and nothing is
        // locked.
        val effectiveLimit = historyLimit ?: Int.MAX_VALUE
        var unpinnedCount = 0

        val result = ArrayList<ClipPreviewContainer>(items.size)
        for (item in items) {
            if (item is ClipHistoryPreview) {
                val isPinned = item.unified.isPinned
                // Pinned items are rebuilt with `lockedByLimit = false`, so a flag left by an
                // earlier pass is cleared rather than carried over.
                if (isPinned) {
                    // Pinned items always pass through; they don't consume the limit.
                    result.add(
                        ClipHistoryPreview(
                            item.unified, item.fragment, item.highlighted, item.collectionFolder,
                            item.alias, item.highlightedAlias, item.builtInAlias, false,
                        )
                    )
                    continue
                }

                // The check comes before the increment, so the first `historyLimit` unpinned items
                // stay unlocked. With a limit of 2 and items [U1, P, U2, U3], U1 and U2 are open,
                // P is skipped by the count, and U3 is locked.
                val isOverLimit = unpinnedCount >= effectiveLimit
                unpinnedCount += 1
                result.add(
                    ClipHistoryPreview(
                        item.unified, item.fragment, item.highlighted, item.collectionFolder,
                        item.alias, item.highlightedAlias, item.builtInAlias, isOverLimit,
                    )
                )
                continue
            }
            // Containers that are not history previews are added as they are and don't count
            // towards the limit.
            result.add(item)
        }
        return result
    }

    // endregion

    // region — Built-in Alias Preview

    /**
     * Builds a [BuiltInAliasResult] from all built-in alias preview items.
     *
     * Filters aliases based on [query] (if non-null), marks each with
     * the appropriate `lockedByLimit` flag.
     *
     * @param query the search query, or null to include every alias
     * @param matchesBuiltInAliasQuery determines whether an alias matches the query
     * @param historyLimit null for unlimited
     * @param isLocked true when entitlements block unlimited mode
     * @param generation the generation counter at the time of the request
     */
    fun buildBuiltInAliasResult(
        query: String?,
        matchesBuiltInAliasQuery: (BuiltInAlias) -> Boolean,
        historyLimit: Int?,
        isLocked: Boolean,
        generation: Long,
    ): BuiltInAliasResult {
        val previewItems = mutableListOf<ClipBuildInAliasPreview>()

        val aliases = AppGlobals.clipManager.getBuiltinAliases()
        for (alias in aliases) {
            // Apply query filter if search mode is active.
            if (query != null && !matchesBuiltInAliasQuery(alias)) {
                continue
            }

            // Placeholder clip carrying only the alias-derived id.
            val clip = ClipHistoryItem(
                ClipSummary(
                    id = "builtin_${alias.type.name}",
                    source = ClipSource(null, null, null, null),
                    content = ClipContentSummary(emptyList(), 0uL, 0uL, null),
                ),
                emptyList(),
                0uL,
                0uL,
                null,
            )

            previewItems.add(
                ClipBuildInAliasPreview(
                    UnifiedHistoryItem.Clip(clip), null, null, null, null, null, alias,
                    (historyLimit != null || !isLocked),
                )
            )
        }

        return BuiltInAliasResult(generation, ArrayList(previewItems))
    }

    // endregion

    // region — Normal History Merging

    /**
     * Fetches one keyset page of history items, from [folderId] when it is not
     * blank, otherwise from the whole history. Items that can't be converted to
     * [UnifiedHistoryItem] are skipped.
     *
     * @return the items and the cursor of the next page
     */
    suspend fun fetchPinnedCursorPage(
        folderId: String?,
        after: ClipCursor?,
        pinnedScope: ClipPinnedScope,
        pageSize: ULong,
        kinds: Set<*>,
        ascending: Boolean,
    ): Pair<List<UnifiedHistoryItem>, ClipCursor?> {
        val filter = ClipFilterBuilder.buildFilter(kinds.toList(), clipKinds, pinnedScope)
        val intent = if (folderId != null && !folderId.isBlank()) {
            // As in the history fetch, a blank folder id means the whole history.
            ClipQueryIntent.Tab(
                TabIntent.BrowseFolders(listOf(folderId), filter, KeysetPage(after, pageSize, !ascending), null)
            )
        } else {
            ClipQueryIntent.Tab(TabIntent.BrowseHistory(filter, KeysetPage(after, pageSize, !ascending)))
        }
        val page = AppGlobals.clipManager.queryClipsWithIntent(intent) as ClipQueryPage

        val items = ArrayList<UnifiedHistoryItem>()
        for (clip in page.items) {
            // Items that can't be converted are dropped, so a page can hold fewer than `pageSize`
            // items. The cursor still comes from the datastore page.
            val item = clip.item.toUnifiedOrNull()
            if (item != null) {
                items.add(item)
            }
        }
        return Pair(items, page.nextCursor)
    }

    /**
     * Loads the first page or the next page of the history list.
     *
     * Without a folder, pinned items are fetched separately on the first page and
     * placed before the unpinned ones, and the merged list is sorted by order.
     * Items at or beyond [historyLimit] are locked.
     *
     * @param folderId the selected folder (null or blank = whole history)
     * @param isLoadMore true when appending to [existingVisibleItems]
     * @param datastoreCursor the cursor of the next page
     * @param datastoreOffset the number of items loaded so far
     * @param existingVisibleItems supplies the items already in view
     * @param kinds the kinds to filter by
     * @param curatedFolders folders used to find the folder of each item
     * @param pickedAliases aliases by item id
     * @param historyLimit null for unlimited
     * @param browseClipLimit page size of the history fetch
     * @param domainPickLimit page size of the pinned fetch
     * @param generation the generation counter at the time of the request
     * @param ascending sort direction
     * @param fetchPinnedCursorPage optional page fetcher; defaults to [fetchPinnedCursorPage]
     */
    suspend fun mergeHistoryPages(
        folderId: String?,
        isLoadMore: Boolean,
        datastoreCursor: ClipCursor?,
        datastoreOffset: Int,
        existingVisibleItems: () -> List<ClipHistoryPreview>,
        kinds: Set<*>,
        curatedFolders: List<CollectionFolder>,
        pickedAliases: Map<String, String>,
        historyLimit: Int?,
        browseClipLimit: Long,
        domainPickLimit: Long,
        generation: Long,
        ascending: Boolean,
        fetchPinnedCursorPage: FetchPinnedCursorPage? = null,
    ): NormalHistoryResult {
        val effectiveLimit = historyLimit ?: Int.MAX_VALUE
        // A null or blank folder means browsing the whole history. Pinned items are then fetched
        // in their own first-page pass, so the regular fetch is limited to unpinned items to avoid
        // loading them twice.
        val isBrowsingMode = folderId == null || folderId.isBlank()
        // Inside a folder, pinned and unpinned items come back together from one query.
        val pinnedScope = if (isBrowsingMode) ClipPinnedScope.UNPINNED_ONLY else ClipPinnedScope.ALL

        // Loading more without a cursor: nothing left to fetch, return existing items.
        if (isLoadMore && datastoreCursor == null) {
            val existingItems = existingVisibleItems()
            val sortedVisible = if (isBrowsingMode) {
                // Only browsing mode is sorted, which matches the sort at the end of the function.
                existingItems.sortedWith(compareByOrder(ascending))
            } else {
                existingItems
            }
            return NormalHistoryResult(sortedVisible, datastoreCursor, datastoreOffset, false, generation)
        }

        // When no fetcher is passed in, the default binds `ascending` here, because the fetcher
        // type has no direction parameter.
        val fetcher: suspend (String?, ClipCursor?, ClipPinnedScope, ULong, Set<*>) -> Pair<List<UnifiedHistoryItem>, ClipCursor?> =
            fetchPinnedCursorPage ?: { folder, after, scope, pageSize, filterKinds ->
                this.fetchPinnedCursorPage(folder, after, scope, pageSize, filterKinds, ascending)
            }

        var mergedItems: List<ClipHistoryPreview>
        var nextCursor: ClipCursor?
        var newOffset: Int

        if (isLoadMore) {
            // Subsequent page: only normal items, merged with those in view.
            val (normalItems, cursor) = fetcher(
                folderId,
                datastoreCursor,
                pinnedScope,
                browseClipLimit.toULong(),
                kinds,
            )
            nextCursor = if (pinnedScope == ClipPinnedScope.PINNED_ONLY) datastoreCursor else cursor
            // The offset counts only the items that were converted. For example, an offset of 40
            // plus 20 fetched items gives 60.
            newOffset = datastoreOffset + normalItems.size

            val previews = normalItems.mapIndexed { index, item ->
                val matchedFolder = ClipUtilsKt.findFolderContaining(item, curatedFolders)
                val matchedAlias = pickedAliases[item.id]
                // Locking uses the position across all pages, not within this page. With an offset
                // of 40 and a limit of 50, items from page index 10 onward are locked.
                val locked = effectiveLimit > 0 && (datastoreOffset + index) >= effectiveLimit
                ClipHistoryPreview(item, null, null, matchedFolder, matchedAlias, null, null, locked)
            }
            // In browsing mode the sort below fixes the final order. Inside a folder, the order is
            // whatever mergeUnique returns.
            mergedItems = ClipListUtils.mergeUnique(ArrayList(previews), existingVisibleItems()) as List<ClipHistoryPreview>
        } else {
            // First page: without a folder, pinned items are fetched first.
            val pinnedItems = if (isBrowsingMode) {
                // Pinned items are fetched only on the first page, up to `domainPickLimit`, and
                // their cursor is discarded, so no later page asks for more pinned items.
                fetcher(
                    folderId,
                    null,
                    ClipPinnedScope.PINNED_ONLY,
                    domainPickLimit.toULong(),
                    kinds,
                ).first
            } else {
                emptyList()
            }
            val normal = fetcher(
                folderId,
                null,
                pinnedScope,
                browseClipLimit.toULong(),
                kinds,
            )
            val normalItems = normal.first
            nextCursor = if (pinnedScope == ClipPinnedScope.PINNED_ONLY) datastoreCursor else normal.second
            // Pinned items are left out of the offset, so on later pages the lock index continues
            // from the count of regular items only.
            newOffset = normalItems.size

            // Pinned previews are never locked and don't use up the limit, which matches
            // applyHistoryLimit.
            val pinnedPreviews = pinnedItems.map { item ->
                val matchedFolder = ClipUtilsKt.findFolderContaining(item, curatedFolders)
                val matchedAlias = pickedAliases[item.id]
                ClipHistoryPreview(item, null, null, matchedFolder, matchedAlias, null, null, false)
            }
            val adjustedNormalLimit = effectiveLimit
            val normalPreviews = normalItems.mapIndexed { index, item ->
                val matchedFolder = ClipUtilsKt.findFolderContaining(item, curatedFolders)
                val matchedAlias = pickedAliases[item.id]
                // On the first page the index starts at 0. With a limit of 10, items from index 10
                // onward are locked.
                val locked = adjustedNormalLimit > 0 && index >= adjustedNormalLimit
                ClipHistoryPreview(item, null, null, matchedFolder, matchedAlias, null, null, locked)
            }
            // In browsing mode this concatenation order is replaced by the sort below.
            mergedItems = pinnedPreviews + normalPreviews
        }

        // In browsing mode, sort the merged list by order.
        if (isBrowsingMode) {
            // The pinned and regular items come from separate queries, so only a sort after the
            // merge gives a single consistent order.
            mergedItems = mergedItems.sortedWith(compareByOrder(ascending))
        }

        // Whether more pages exist depends only on the datastore cursor, not on how many items
        // were returned.
        val hasMore = nextCursor != null
        return NormalHistoryResult(mergedItems, nextCursor, newOffset, hasMore, generation)
    }

    /**
     * The quick input view model's page load: [mergeHistoryPages] over the rows it shows (only
     * the history previews among them take part). [isCurrent] is the caller's staleness check; it
     * is read once the pages are in, and a stale load comes back without items or a cursor.
     */
    suspend fun fetchPage(
        folderId: String?,
        isLoadMore: Boolean,
        datastoreCursor: ClipCursor?,
        datastoreOffset: Int,
        existingItems: () -> List<ClipPreviewContainer>,
        kinds: Set<*>,
        curatedFolders: List<CollectionFolder>,
        pickedAliases: Map<String, String>,
        historyLimit: Int?,
        browseClipLimit: Long,
        domainPickLimit: Long,
        generation: Long,
        ascending: Boolean,
        isCurrent: () -> Boolean,
    ): NormalHistoryResult {
        val result = mergeHistoryPages(
            folderId, isLoadMore, datastoreCursor, datastoreOffset,
            { existingItems().filterIsInstance<ClipHistoryPreview>() },
            kinds, curatedFolders, pickedAliases, historyLimit, browseClipLimit, domainPickLimit,
            generation, ascending,
        )
        if (!isCurrent()) {
            return NormalHistoryResult(emptyList<Any>(), null, datastoreOffset, false, generation)
        }
        return result
    }

    // endregion

    // region — Search Pagination

    /**
     * Fetches a page of search results, within [folderId] when it is not blank.
     *
     * @param folderId the folder to search in, or null/blank for the whole history
     * @param query the search query
     * @param offset current number of loaded items (for pagination offset)
     * @param kinds the kinds to filter by
     * @param curatedFolders folders for display folder computation
     * @param pageSize number of items per page
     * @param generation the generation counter
     */
    suspend fun searchClipPages(
        folderId: String?,
        query: String,
        offset: Long,
        kinds: Set<*>,
        curatedFolders: List<CollectionFolder>,
        pageSize: Long,
        generation: Long,
    ): SearchResult {
        val filter = ClipFilterBuilder.buildFilter(kinds.toList(), clipKinds, ClipPinnedScope.ALL)
        val intent = if (folderId != null && !folderId.isBlank()) {
            ClipQueryIntent.Tab(
                TabIntent.SearchFolders(
                    listOf(folderId),
                    query,
                    filter,
                    OffsetPage(offset.toULong(), pageSize.toULong()),
                    null,
                )
            )
        } else {
            ClipQueryIntent.Tab(TabIntent.SearchHistory(query, filter, OffsetPage(offset.toULong(), pageSize.toULong())))
        }
        val pageUi = AppGlobals.clipManager.queryClipsWithIntent(intent) as ClipQueryPage

        val items = mutableListOf<ClipSearchPreview>()
        for (item in pageUi.items) {
            val preview = ClipPreviewFactory.buildSearchPreview(item, curatedFolders, item.alias, false)
            if (preview != null) {
                items.add(preview)
            }
        }

        val hasMore = hasMoreResults(
            totalAvailable = pageUi.total,
            offset = offset,
            itemsFetched = pageUi.items.size,
            pageSize = pageSize,
        )

        return SearchResult(ArrayList(items), offset + pageUi.items.size, hasMore, generation)
    }

    /**
     * Browses a page of items that have an alias.
     *
     * Items at or beyond [historyLimit] are locked.
     */
    suspend fun browseAliasPages(
        offset: Long,
        kinds: Set<*>,
        curatedFolders: List<CollectionFolder>,
        historyLimit: Int?,
        pageSize: Long,
        generation: Long,
    ): AliasBrowseResult {
        val effectiveLimit = historyLimit ?: Int.MAX_VALUE
        val offsetIndex = offset.toInt()
        val pageUi = AppGlobals.clipManager.queryClipsWithIntent(
            ClipQueryIntent.Tab(
                TabIntent.BrowseAliases(
                    ClipFilterBuilder.buildFilter(kinds.toList(), clipKinds, ClipPinnedScope.ALL),
                    OffsetPage(offset.toULong(), pageSize.toULong()),
                    null,
                ),
            ),
        ) as ClipQueryPage

        val items = mutableListOf<ClipHistoryPreview>()
        for ((index, item) in pageUi.items.withIndex()) {
            // The raw index is used, so items dropped by the preview factory still take up a
            // position towards the limit.
            val locked = effectiveLimit > 0 && (index + offsetIndex) >= effectiveLimit
            val preview = ClipPreviewFactory.buildHistoryPreview(item, curatedFolders, item.alias, locked)
            if (preview != null) {
                items.add(preview)
            }
        }

        val hasMore = hasMoreResults(
            totalAvailable = pageUi.total,
            offset = offset,
            itemsFetched = pageUi.items.size,
            pageSize = pageSize,
        )

        return AliasBrowseResult(
            items = items,
            newOffset = (offset + pageUi.items.size),
            loadedCount = items.size + offsetIndex,
            hasMore = hasMore,
            generation = generation,
        )
    }

    /**
     * Search alias items for the alias search dialog.
     *
     * Fetches a page of results and converts them to [ClipSearchPreview]
     * instances; items at or beyond [historyLimit] are locked.
     */
    suspend fun searchAliasPages(
        query: String?,
        offset: Long,
        kinds: Set<*>,
        curatedFolders: List<CollectionFolder>,
        historyLimit: Int?,
        pageSize: Long,
    ): AliasSearchResult {
        val effectiveLimit = historyLimit ?: Int.MAX_VALUE
        val offsetIndex = offset.toInt()
        val pageUi = AppGlobals.clipManager.queryClipsWithIntent(
            buildTabQuery(query, ClipFilterBuilder.buildFilter(kinds.toList(), clipKinds, ClipPinnedScope.ALL), offset, pageSize),
        ) as ClipQueryPage

        val items = mutableListOf<ClipSearchPreview>()
        for ((index, item) in pageUi.items.withIndex()) {
            // The position across pages is offset plus the raw index, so a limit of 30 at an
            // offset of 20 locks items from page index 10 onward.
            val locked = effectiveLimit > 0 && (index + offsetIndex) >= effectiveLimit
            val preview = ClipPreviewFactory.buildSearchPreview(item, curatedFolders, item.alias, locked)
            if (preview != null) {
                items.add(preview)
            }
        }

        val hasMore = hasMoreResults(
            totalAvailable = pageUi.total,
            offset = offset,
            itemsFetched = pageUi.items.size,
            pageSize = pageSize,
        )

        return AliasSearchResult(ArrayList(items), offset + pageUi.items.size, hasMore)
    }

    // endregion

    /**
     * Order of the history list: pinned items first (latest pinned on top), then by last update,
     * newest first unless [ascending].
     */
    private fun compareByOrder(ascending: Boolean): Comparator<ClipHistoryPreview> =
        Comparator { a, b ->
            val pinA = a.unified.pinnedAt
            val pinB = b.unified.pinnedAt
            when {
                pinA != null && pinB == null -> -1
                pinA == null && pinB != null -> 1
                pinA != null && pinB != null -> pinB.compareTo(pinA)
                ascending -> a.unified.updatedAt.compareTo(b.unified.updatedAt)
                else -> b.unified.updatedAt.compareTo(a.unified.updatedAt)
            }
        }

    /**
     * Whether a page is followed by another: by the reported total when the query counted it,
     * else by whether the page came back full.
     */
    private fun hasMoreResults(totalAvailable: ClipQueryTotal?, offset: Long, itemsFetched: Int, pageSize: Long): Boolean =
        when (totalAvailable) {
            is ClipQueryTotal.Exact -> (offset + itemsFetched).toULong() < totalAvailable.count
            else -> itemsFetched >= pageSize
        }

    /** The alias list query: a search when [query] is given, else the plain alias list. */
    private fun buildTabQuery(query: String?, filter: ClipFilterExpr, offset: Long, pageSize: Long): ClipQueryIntent {
        val page = OffsetPage(offset.toULong(), pageSize.toULong())
        return ClipQueryIntent.Tab(
            if (query != null) TabIntent.SearchAliases(query, filter, page, null)
            else TabIntent.BrowseAliases(filter, page, null)
        )
    }
}
