/*
 * Deletes every clip by calling deleteByFilter with the same filter for all scopes and source
 * apps, repeating it while a call reports that it was capped, and returns the total of the
 * reported deleted counts.
 */
package unnamed

import app.welrizo.sdk.ItemFilter
import app.welrizo.sdk.ItemScope
import app.welrizo.sdk.SourceAppFilter
import app.welrizo.v1.App
import app.welrizo.v1.ui.clips.ClipsFragment

public suspend fun deleteAllClips(
    viewModel: ClipsFragment
): ULong {
    val app = App.instance
    val clipManager = AppGlobals.clipManager
    val clipsVm = ClipsFragment.Companion
    val filter = ItemFilter(
        ItemScope.ALL,
        emptyList(),
        SourceAppFilter.Any,
        null,
        null,
        true,
    )
    var totalDeleted = 0uL
    var iteration = 0
    var report = clipManager.deleteByFilter(filter, false, null)

    // Deletion is capped per call, so repeat while a capped batch still removed items
    while (report.capped && report.deletedCount > 0uL && ++iteration < 50) {
        // Because iteration is incremented before the check, the loop runs at most 49 times, for
        // 50 calls in total. A capped report that deleted 0 items skips the loop.
        totalDeleted += report.deletedCount
        val app = App.instance
        val clipManager = AppGlobals.clipManager
        val clipsVm = ClipsFragment.Companion
        val filter = ItemFilter(
            ItemScope.ALL,
            emptyList(),
            SourceAppFilter.Any,
            null,
            null,
            true,
        )
        report = clipManager.deleteByFilter(filter, false, null)
    }

    // Adds the count from the report that ended the loop, or from the only call if the loop never
    // ran.
    totalDeleted += report.deletedCount

    return totalDeleted
}
