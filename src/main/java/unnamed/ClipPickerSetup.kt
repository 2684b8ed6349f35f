package unnamed

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.welrizo.sdk.ClipCursor
import app.welrizo.v1.R
import app.welrizo.v1.bean.ClipPreviewContainer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The integration clip picker's paged, searchable loader over the clip store. The picker's state
 * lives in the holders that IntegrationClickHandler shares with every listener of the sheet:
 * isRefreshing (a load runs), isLoadingMore (a further page may follow), pendingClip (the running
 * load's job), currentClip (the history cursor of the next page), lastSelectedTime (the number of
 * clips loaded so far, the search offset), query (the search text) and selectedClips (the clips
 * shown).
 */
object ClipPickerSetup {
    /** Pause after a keystroke before the search runs, so typing starts one query. */
    private const val SEARCH_DELAY_MS = 300L

    /**
     * Loads the first page again (refresh) or the next page. A refresh drops the running load;
     * a next page is only asked for while no load runs and more may follow. With debounce the
     * load waits for typing to pause.
     */
    @JvmStatic
    fun setup(
        isRefreshing: BooleanHolder,
        isLoadingMore: BooleanHolder,
        pendingClip: ObjectHolder,
        currentClip: ObjectHolder,
        lastSelectedTime: LongValueHolder,
        query: ObjectHolder,
        binding: RowBinding,
        adapter: ClipHistoryAdapter,
        binder: ViewModelBinder,
        activity: BindingHost,
        selectedClips: ObjectHolder,
        refresh: Boolean,
        debounce: Boolean,
    ) {
        if (!refresh && (isRefreshing.value || !isLoadingMore.value)) {
            return
        }
        val status = binding.note as TextView
        val retry = binding.icon as View
        if (refresh) {
            (pendingClip.value as? Job)?.cancel()
            currentClip.value = null
            lastSelectedTime.value = 0L
            isLoadingMore.value = false
        }
        isRefreshing.value = true
        retry.visibility = View.GONE
        if (refresh) {
            status.setText(R.string.integration_loading)
            status.visibility = View.VISIBLE
        }
        binder.dispatch(LoadingState(false))
        val text = (query.value as? String ?: "").trim()
        val pageSize = ((binder.viewModel as? ClipPager)?.pageSize ?: 10).toLong()
        val cursor = currentClip.value as? ClipCursor
        val offset = lastSelectedTime.value
        @Suppress("UNCHECKED_CAST")
        val shown = if (refresh) emptyList() else (selectedClips.value as? List<Any> ?: emptyList())
        pendingClip.value = activity.lifecycleScope.launch {
            val job = coroutineContext[Job]
            try {
                if (debounce) {
                    delay(SEARCH_DELAY_MS)
                }
                val items: List<Any>
                val hasMore: Boolean
                if (text.isEmpty()) {
                    val page = withContext(Dispatchers.IO) {
                        ClipListMerger.fetchPage(
                            null, !refresh, cursor, offset.toInt(),
                            { shown.filterIsInstance<ClipPreviewContainer>() },
                            emptySet<Any>(), emptyList(), emptyMap(), null, pageSize, pageSize,
                            0L, false, { true },
                        )
                    }
                    @Suppress("UNCHECKED_CAST")
                    items = page.items as List<Any>
                    hasMore = page.hasMore
                    currentClip.value = page.olderCursor
                    lastSelectedTime.value = page.loadedCount.toLong()
                } else {
                    val page = withContext(Dispatchers.IO) {
                        ClipListMerger.searchClipPages(null, text, offset, emptySet<Any>(), emptyList(), pageSize, 0L)
                    }
                    @Suppress("UNCHECKED_CAST")
                    items = page.items as List<Any>
                    hasMore = page.hasMore
                    lastSelectedTime.value = page.newOffset
                }
                val all = if (refresh) items else shown + items
                selectedClips.value = all
                adapter.submitData(all, false)
                isLoadingMore.value = hasMore
                binder.dispatch(if (hasMore) LoadingState(false) else NoneLoadState.NONE)
                if (hasMore) {
                    // The footer stays in place; rebinding it asks for the next page while it is
                    // still in view (once this load has finished).
                    binder.viewModel.notifyItemChanged(0)
                }
                if (all.isEmpty()) {
                    status.setText(R.string.no_data)
                    status.visibility = View.VISIBLE
                } else {
                    status.visibility = View.GONE
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                binder.dispatch(PagingError(e))
                status.text = activity.getString(R.string.integration_failed, e.message ?: e.toString())
                status.visibility = View.VISIBLE
                retry.visibility = View.VISIBLE
            } finally {
                // A refresh may have replaced this load; only the current one clears the flag.
                if (pendingClip.value === job) {
                    isRefreshing.value = false
                    pendingClip.value = null
                }
            }
        }
    }

    /** Loads again from the picker's shared state. */
    @JvmStatic
    fun reload(state: ShapeAnimationState, refresh: Boolean, debounce: Boolean) {
        setup(
            state.isRefreshing as BooleanHolder, state.isLoadingMore as BooleanHolder,
            state.pendingClip as ObjectHolder, state.currentClip as ObjectHolder,
            state.lastSelectedTime as LongValueHolder, state.query as ObjectHolder,
            state.binding as RowBinding, state.adapter as ClipHistoryAdapter,
            state.binder as ViewModelBinder, state.activity as BindingHost,
            state.selectedClips as ObjectHolder, refresh, debounce,
        )
    }

    /** The picker's shared state in one place, for the listeners that reload it. */
    @JvmStatic
    fun state(
        isRefreshing: BooleanHolder,
        isLoadingMore: BooleanHolder,
        pendingClip: ObjectHolder,
        currentClip: ObjectHolder,
        lastSelectedTime: LongValueHolder,
        query: ObjectHolder,
        binding: RowBinding,
        adapter: ClipHistoryAdapter,
        binder: ViewModelBinder,
        activity: BindingHost,
        selectedClips: ObjectHolder,
    ): ShapeAnimationState {
        val state = ShapeAnimationState(0)
        state.isRefreshing = isRefreshing
        state.isLoadingMore = isLoadingMore
        state.pendingClip = pendingClip
        state.currentClip = currentClip
        state.lastSelectedTime = lastSelectedTime
        state.query = query
        state.binding = binding
        state.adapter = adapter
        state.binder = binder
        state.activity = activity
        state.selectedClips = selectedClips
        return state
    }
}
