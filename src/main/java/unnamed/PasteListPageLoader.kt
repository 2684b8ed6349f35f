/*
 * Loads a paste list page in one of two ways, chosen by mode. Modes 0 and 1 reset the search text
 * and ask the clips manager for a fresh page, which is handed back to the owner's onPageLoaded.
 * Any other mode switches the tab, records the current list with the request tracker and sets the
 * badge. When no query is active, it also updates the empty view and dispatches pending and next
 * requests.
 */
package unnamed

import app.welrizo.v1.bean.PasteListType

class PasteListPageLoader(
    private val mode: Byte,
    private val owner: QuickInputContentManager,
    private val listId: String?
) {
    suspend fun load() {
        when (mode.toInt()) {
            0,
            1 -> {
                owner.applySearchText(listId)
                owner.scrollToTopPending = true
                owner.clipsManager.markStale()
                owner.clipsManager.refresh(listId, owner::onPageLoaded)
            }

            else -> {
                val pasteListPager = owner.requestTracker
                val pasteListViewModel = owner.clipsManager
                pasteListViewModel.switchTab(listId)
                owner.updateFilterUi()
                // A null id falls back to the Default list id, so the state lookup, tracker and
                // badge all use one key.
                val normalizedPasteListId = listId ?: PasteListType.Default.id
                val pasteListState = pasteListViewModel.getOrCreateAliasState(normalizedPasteListId)

                val nextListId = pasteListPager.setCurrent(
                    normalizedPasteListId,
                    pasteListState.enabled
                )
                // Only the Default list shows its stored error code; any other list clears the
                // badge with 0.
                if (normalizedPasteListId == PasteListType.Default.id) {
                    owner.updatePasteBadge(pasteListState.errorCode)
                } else {
                    owner.updatePasteBadge(0)
                }

                if (!pasteListViewModel.hasActiveQuery()) {
                    val currentPageKey = RevisionKey(owner.loadGeneration, owner.buildPageKey(normalizedPasteListId))
                    val nextPageKey = pasteListState.nextToken?.let { RevisionKey(pasteListState.lastId, it) }
                    // Pending requests are drained only when the owner's generation and page key
                    // equal the state's lastId and nextToken. A null nextToken never matches.
                    val shouldLoadForInitModel = currentPageKey == nextPageKey
                    val shouldShowEmpty = shouldLoadForInitModel && pasteListState.items.isEmpty()
                    owner.updateEmptyView(shouldShowEmpty)
                    if (shouldLoadForInitModel) {
                        val requests = pasteListPager.drainPending(
                            pasteListPager.generation,
                            normalizedPasteListId
                        )
                        owner.processRequests(requests as List<TaskGrant>)
                    }
                    // The result of setCurrent is dispatched even when the keys differ, as long as
                    // no query is active.
                    if (nextListId != null) {
                        owner.processRequest(nextListId)
                    }
                }
            }
        }
    }
}
