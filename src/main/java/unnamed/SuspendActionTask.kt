/*
 * Runs one of four unrelated coroutine bodies chosen by variant, each casting the subject, extra
 * and context slots to its own types and reading index in its own way. Variant 0 forwards one
 * flow's items into a channel shared with sibling collectors. Variant 1 recounts data usage into
 * an overview state. Variant 2 opens a collection on the main activity. The remaining variants
 * store a quick-panel display mode and refresh one settings row.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.welrizo.v1.MainActivity
import app.welrizo.v1.R
import app.welrizo.v1.bean.QuickPanelDisplayMode
import app.welrizo.v1.ui.settings.QuickActionActivity
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

// Coroutine bodies picked by [variant]; each variant reads its own constructor arguments.
internal class SuspendActionTask(
    private val variant: Int,
    private val index: Int = 0,
    private val subject: Any? = null,
    private val extra: Any? = null,
    private val context: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    // ParallelResultCollector's form: variant 0 with the tasks, the index, the counter and the callback.
    constructor(subject: Any?, index: Int, extra: Any?, context: Any?, continuation: Continuation<*>?) :
        this(0, index, subject, extra, context)

    // The Java callers' form: the inputs, the continuation slot (always null), then the variant.
    constructor(subject: Any?, extra: Any?, context: Any?, index: Int, continuation: Continuation<*>?, variant: Byte) :
        this(variant.toInt(), index, subject, extra, context)

    /**
     * Lets an instance be passed anywhere a suspend CoroutineScope block is expected, such as
     * launch.
     */
    override suspend fun invoke(scope: CoroutineScope) = perform(scope)

    suspend fun perform(scope: CoroutineScope) {
        when (variant) {
            0 -> run {
                // index picks which flow in the shared array this collector owns; the counter and
                // channel are shared by the whole group.
                val tasks = (subject as Array<Flow<Any?>>)
                val counter = (extra as AtomicInteger)
                val done = (context as SendChannel<Any?>)
                try {
                    // Each item is tagged with its source index so the receiver can tell sources
                    // apart; send suspends while the channel cannot take more, and yield gives
                    // other collectors a turn between items.
                    tasks[index].collect { done.send(IndexedValue2(index, it)); yield() }
                } finally {
                    // The last collector to finish, whether it succeeded or failed, signals completion.
                    if (counter.decrementAndGet() == 0) done.close()
                }
            }
            1 -> run {
                val context = (context as Context)
                val mode = (extra as DataDimension)
                val vm = (subject as ClipSyncViewModel)
                // Show the loading state (keeping the last
                // numbers) while this counts.
                vm.state.value = DataManagerOverviewState.copy(
                    vm.state.value as DataManagerOverviewState? ?: DataManagerOverviewState(null, 0L, 0L, null, 0, 127),
                    true, mode, null, 64,
                )
                try {
                    // The result pairs the totals with the full sorted entry list.
                    val usage = loadUsageSummary(context, mode)
                    val (usageSummary, sorted) = usage
                    // Only nine entries are shown and the rest become a count, e.g. 14 entries
                    // give 5 more while 4 give 0, since coerceAtLeast stops a negative value.
                    val sliced = sorted.take(9)
                    vm.state.value = DataManagerOverviewState(
                        mode,
                        usageSummary.totalBytes.toLong(),
                        usageSummary.totalCount.toLong(),
                        sliced,
                        (sorted.size - 9).coerceAtLeast(0),
                        0,
                    )
                    // Only the SourceApp dimension passes index and the shown slice to
                    // updateClips.
                    if (mode == DataDimension.SourceApp) vm.updateClips(index, sliced)
                    // When some items are still unaccounted for, one follow-up loadUsage is
                    // launched; pendingFlag blocks further launches while it stays set.
                    if (usageSummary.unaccountedCount > 0uL && !vm.pendingFlag) {
                        vm.pendingFlag = true
                        vm.viewModelScope.launch {
                            vm.loadUsage(context)
                        }
                    }
                } catch (e: Exception) {
                    // The error is logged and stored in the state through copy, with loading
                    // turned off and other fields taken from the current state or the default.
                    Logger4.w("loadUsage error: $e", "DataManagerViewModel", null)
                    vm.state.value = DataManagerOverviewState.copy(
                        vm.state.value as DataManagerOverviewState? ?: DataManagerOverviewState(null, 0L, 0L, null, 0, 127),
                        false, null, e, 2,
                    )
                }
            }
            2 -> run {
                val activity = (subject as MainActivity)
                activity.showClipsHome()
                // The home screen is shown before the fragment is read; if the view model holds
                // none, a toast is shown and nothing is opened.
                val clipsFragment = activity.viewModel.clipsFragment
                if (clipsFragment == null) {
                    Logger4.showLongToast(activity, activity.getString(R.string.integration_history_unavailable))
                    return
                }
                // MainActivity's launch extras: the search keyword and the collection ref, either may be absent.
                val position = extra as String?
                val enclosed = context as String?
                val selected = clipsFragment.openCollection(
                    position,
                    enclosed.takeIf { index == 1 },
                    enclosed.takeIf { index == 2 },
                )
                // enclosed goes to the second argument only when index is 1 and to the third only
                // when it is 2, otherwise both get null; a false result shows the same toast as a
                // missing fragment.
                if (!selected) Logger4.showLongToast(
                    activity,
                    activity.getString(R.string.integration_history_unavailable),
                )
            }
            else -> run {
                val activity = (subject as QuickActionActivity)
                val item = (context as SettingItem)
                val mode = (extra as QuickPanelDisplayMode)
                val cn = activity.dataStore
                // The mode is saved before the row is touched, so the subtitle changes only after
                // the write has completed.
                withQuickPanel(cn, mode)
                // In this variant index is a string resource id for the new subtitle.
                item.subtitle = activity.getString(index)
                activity.settingsAdapter.notifyItemChanged(activity.settingsAdapter.items.indexOf(item))
            }
        }
    }

    /**
     * Stores the mode's enum name under the quick-panel key in a single DataStore edit
     * transaction.
     */
    private suspend fun withQuickPanel(dataStore: DataStore<Preferences>, mode: QuickPanelDisplayMode) {
        dataStore.edit { preferences ->
            preferences[QuickInputSettings.PREF_QUICK_PANEL_DISPLAY_MODE] = mode.name
        }
    }
}
