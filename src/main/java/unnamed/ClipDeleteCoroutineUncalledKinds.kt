package unnamed

import android.widget.Toast
import app.welrizo.sdk.ClipManager
import app.welrizo.sdk.CloudSyncManager
import app.welrizo.sdk.CollectionRef
import app.welrizo.sdk.QuickInputManager
import app.welrizo.v1.R
import app.welrizo.v1.bean.ClipPreviewContainer

// The top-level function of ClipDeleteCoroutine.kt that nothing calls (no file of src/main/java
// names it; it names HistoryViewModel and its history source, cache and session members, which
// exist nowhere in this code), moved here line for line. Kept out of the build.

suspend fun HistoryViewModel.openCollectionHistory(
    query: String?,
    resolveCollection: Boolean,
    collectionRef: CollectionRef?
) {
    val cache = historyCache
    val source = historySource
    setSearchQuery(query)
    var session = findSession(source.collectionId)
    if (resolveCollection || collectionRef != null) {
        val previousSession = session
        val resolvedId = try {
            historySource.resolveCollectionId(context, historyConfig.sourceId, integrations, collectionRef)
        } catch (e: IllegalArgumentException) {
            Toast.makeText(context, R.string.integration_history_unavailable, Toast.LENGTH_LONG).show()
            // setSearchQuery has already run, but no page is loaded and no session is shown.
            return
        }
        if (resolvedId != null && resolvedId != source.collectionId) {
            // Forget the cached session of the collection being left
            if (previousSession != null && previousSession.generation == cache.currentGeneration) {
                cache.sessions.remove(previousSession.key)
            }
            source.switchCollection(resolvedId)
            val locked = collectionsAdapter?.currentItems()
                ?.find { it.id == resolvedId }
                ?.isLocked == true
            // locked is false when there is no adapter or the id is not among its items.
            session = cache.createSession(resolvedId, locked)
        }
    }
    // A non-empty query takes precedence, so a resolved session is not shown while searching.
    if (!query.isNullOrEmpty()) {
        searchActive = true
        source.resetPaging()
        historySource.loadPage(query, this::onPageDataLoaded)
    } else if (session != null) {
        showSession(session)
    }
}
