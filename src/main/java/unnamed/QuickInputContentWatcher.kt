/*
 * Reloads the manager's paged content and reacts to app-wide update events. Every reload path
 * delivers pages to manager.onPageDataLoaded. The reload paths either rerun the active query or
 * let HistoryPager fetch a first page. Before reloading, the update handlers increment
 * manager.loadGeneration and mark the page state stale. The event-bus watchers suspend while their
 * shared flows are collected and never return normally, so each needs its own coroutine.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class QuickInputContentWatcher(
    private val manager: QuickInputContentManager,
) {
    internal suspend fun watchSearchResults() {
        try {
            // The finally block clears cancelable whether loadMore finishes, throws or is
            // cancelled.
            manager.pageState.loadMore(manager::onPageDataLoaded)
        } finally {
            manager.uiState.cancelable = false
        }
    }

    internal suspend fun reloadData() {
        manager.scrollToTopPending = true
        val pageState = manager.pageState
        AppLog.log("Reloading data", "QuickInputViewModel")
        val query = pageState.activeQuery
        // With an active query, that query is reloaded with false as the second argument.
        // Otherwise the pager gets the current paging key and a first-page fetcher.
        if (query != null) {
            pageState.loadQuery(query, false)
        } else {
            // No active query: load the first page from scratch
            HistoryPager.loadFirstPage(
                { pageState.pagingKey },
                { pageState.fetchFirstPage() },
                manager::onPageDataLoaded,
            )
        }
    }

    internal suspend fun reloadAfterDelay() {
        // Cancelling the caller during this 300 ms pause skips the reload.
        delay(300)
        manager.forceReload(false)
    }

    internal suspend fun onCollectionUpdated(updated: Boolean) {
        // A false emission is ignored.
        if (updated) {
            AppLog.log(
                "GlobalEventBus.updateCollection received, reloading folder data",
                "QuickInputContentManager",
            )
            manager.loadGeneration++
            manager.pageState.markStale()
            // Launched in the manager's scope, so when collectLatest cancels this handler for a
            // newer emission, a refresh already started keeps running.
            manager.scope.launch {
                manager.pageState.refresh(window = null)
            }
        }
    }

    internal suspend fun onListUpdated(updated: Boolean) {
        if (updated) {
            AppLog.log("GlobalEventBus.updateList received, reloading data", "QuickInputContentManager")
            manager.loadGeneration++
            manager.pageState.markStale()
            // Unlike the collection handler, this reload is awaited inside the handler rather than
            // launched separately.
            manager.forceReload(true)
        }
    }

    internal suspend fun watchSharedFlowOne() {
        GlobalEventBus.updateCollection.collectLatest { updated -> onCollectionUpdated(updated) }
        // Reached only if collection ends, which a shared flow does not do, so reaching this
        // throws.
        error("SharedFlow never completes, this call should never return.")
    }

    internal suspend fun watchSharedFlowTwo() {
        GlobalEventBus.updateList.collectLatest { updated -> onListUpdated(updated) }
        error("SharedFlow never completes, this call should never return.")
    }

    internal suspend fun watchStateFlow() {
        AnalyticsTracker.getInstance(manager.context).state
            .map { it }
            .distinctUntilChanged()
            .collectLatest { }
    }

    internal suspend fun watchDebounced() {
        manager
            .searchEvents
            .debounce(80)
            .distinctUntilChanged { old, new -> old == new }
            .collectLatest { }
    }
}
