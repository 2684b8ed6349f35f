package unnamed

import android.content.Context
import app.welrizo.sdk.ClipBundle
import app.welrizo.v1.bean.ClipPreviewContainer
import app.welrizo.v1.ui.clips.ClipsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun loadClipHistory(state: ClipSyncState, clips: ArrayList<Any?>, fragment: ClipsFragment, context: String) {
    val entitlement = fragment.clipHistoryLimit()
    // The merged list is stored before the refresh so the page redraws with it.
    state.items = ClipListMerger.applyHistoryLimit(clips as List<ClipPreviewContainer>, entitlement as Int?)
    fragment.applyPageData(context)
}

internal suspend fun CoroutineScope.buildClipLoadResults(owner: QuickCopyDispatcher, bundle: ClipBundle, context: Context): List<String?> {
    // Every target is loaded concurrently; results keep the order of the jobs
    val jobs = owner.targets.map { target ->
        async { owner.nearbyStatus(context, target, owner.sendNearby(context, bundle, target)) }
    }.toMutableList()
    // The extra load runs alongside the targets; its result is always last.
    if (owner.cloudSync != null) {
        jobs.add(async { owner.sendToCloud(context, bundle) })
    }
    return jobs.map { it.await() }
}
