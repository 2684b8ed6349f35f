/*
 * Coroutine step that runs after a clip page load ends. If a result arrived and still matches the
 * current request, it applies the page data to the fragment, otherwise it logs the load as stale.
 * It then stops early unless the fragment is added and has a view and a pager adapter, and unless
 * the cache entry is still the one in the view model and owned by the job that started the load.
 * For results that were not applied, it finalizes the entry, rebinds the page and clears refresh
 * and scroll state. Last, it posts a follow-up for a paused page that was pending. create and
 * invoke rebuild the step with a new continuation and run it.
 */
package unnamed;

import app.welrizo.v1.ui.clips.ClipsFragment;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

public final class PageLoadContinuation extends ArityContinuation implements BinaryFunction {
    public final BooleanHolder state;
    public final ClipsFragment fragment;
    public final ClipResult clip;
    public final ClipSyncState cacheEntry;
    public final HistoryLoadTracker callback;
    public final LoadPhaseTimings request;
    public final String clipId;
    public final boolean forceRefresh;
    public final String source;
    public final int position;
    public final boolean fromCache;
    public final Job previousState;
    public final boolean removeEntry;

    public PageLoadContinuation(BooleanHolder state, ClipsFragment fragment, ClipResult clip, ClipSyncState cacheEntry,
                                HistoryLoadTracker callback, LoadPhaseTimings request, String clipId, boolean forceRefresh,
                                String source, int position, boolean fromCache, Job previousState,
                                boolean removeEntry, Continuation continuation) {
        // Arity 2 matches invoke, which takes a receiver and a continuation.
        super(2, continuation);
        this.state = state;
        this.fragment = fragment;
        this.clip = clip;
        this.cacheEntry = cacheEntry;
        this.callback = callback;
        this.request = request;
        this.clipId = clipId;
        this.forceRefresh = forceRefresh;
        this.source = source;
        this.position = position;
        this.fromCache = fromCache;
        this.previousState = previousState;
        this.removeEntry = removeEntry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows any failure carried by the resumed result before any fragment state is touched.
        ResultKt.throwOnFailure(obj);

        // When state.value is false, isCurrentRequest stays false and only the checks and cleanup
        // below run.
        boolean hasClip = state.value;
        ClipSyncState clipSyncState = cacheEntry;
        ClipsFragment fragment = this.fragment;

        boolean isCurrentRequest = false;
        if (hasClip) {
            ClipsFragment.Companion platformBridge = ClipsFragment.Companion;
            ClipResult result2 = clip;
            ClipsFragment fragment2 = fragment;

            if (fragment2.isCurrentRequest(result2, clipSyncState)) {
                // The result's generation is boxed and passed to applyPageData as its Long
                // argument.
                long timestamp = result2.generation;
                Long timestampBoxed = Long.valueOf(timestamp);

                HistoryLoadTracker callback = this.callback;
                LoadPhaseTimings request = this.request;
                ClipsFragment fragment3 = fragment2;

                fragment3.applyPageData(
                        this.clipId,
                        this.forceRefresh,
                        this.source,
                        this.position,
                        this.fromCache,
                        timestampBoxed,
                        callback,
                        request
                );

                fragment = fragment3;
                isCurrentRequest = true;
            } else {
                HistoryLoadTracker callback = this.callback;
                LoadPhaseTimings request = this.request;
                ClipsFragment fragment3 = fragment2;

                // A result from an outdated request is logged as STALE and is never applied to the
                // page.
                callback.logLoadPerf(OperationResult.STALE, request, false);
                fragment = fragment3;
                isCurrentRequest = false;
            }
        }

        ClipsFragment.Companion platformBridge = ClipsFragment.Companion;
        ClipsFragment fragment4 = fragment;

        // The fragment can lose its attachment, view or adapter while the load runs, and any one
        // of these ends the step with no UI work.
        if (!fragment4.isAdded()) {
            return Unit.INSTANCE;
        }
        if (fragment4.getView() == null) {
            return Unit.INSTANCE;
        }
        if (fragment4.clipsPagerAdapter == null) {
            return Unit.INSTANCE;
        }

        String id = clipId;
        boolean removeEntry = this.removeEntry;
        ClipSyncState clipSyncState2 = clipSyncState;

        // With removeEntry set, the id leaves loadingPageIds even when a later check stops the
        // step.
        if (removeEntry) {
            fragment4.loadingPageIds.remove(id);
        }

        // Only continue while the entry has no status or still belongs to the task that started this load
        Job status = clipSyncState2.status;
        if (status != null && status != previousState) {
            return Unit.INSTANCE;
        }

        ClipsViewModel viewModel = (ClipsViewModel) fragment4.getViewModel();
        String id2 = id;
        // If the alias cache now maps this id to a different entry, this entry is no longer the
        // live one, so it is left alone.
        if (viewModel.aliasCache.get(id2) != clipSyncState2) {
            return Unit.INSTANCE;
        }

        // When no current result was applied, the page is finalized here instead.
        if (!isCurrentRequest) {
            if (!removeEntry) {
                // done is set only when removeEntry is false.
                clipSyncState2.done = true;
            }
            ContextMenuPreviewHolder viewHolder = fragment4.findPageView(id2);
            if (viewHolder != null) {
                viewHolder.bind(clipSyncState2);
            }
            // The refresh spinner is stopped only when this page is the current page.
            if (Intrinsics.areEqual(id2, fragment4.currentPageId)) {
                fragment4.getBinding().swipeRefresh.setRefreshing(false);
            }
            String scrollTarget = fragment4.scrollTargetPageId;
            // A pending scroll to this page is cleared so it is not retried.
            if (Intrinsics.areEqual(id2, scrollTarget)) {
                fragment4.scrollTargetPageId = null;
            }
        }

        ContextMenuPreviewHolder viewHolder = fragment4.findPageView(id2);
        // remove returns true only if the id was pending, so each pending mark leads to at most
        // one posted follow-up.
        boolean removed = fragment4.pendingLoadPageIds.remove(id2);
        if (removed && clipSyncState2.paused && viewHolder != null) {
            MultiTaskRunnable runnable = new MultiTaskRunnable(fragment4, id2, (byte) 16);
            // Posting queues the follow-up on the page's view instead of running it now.
            viewHolder.recyclerView3.post(runnable);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies every captured value into a fresh instance tied to the new continuation.
        Job previousState = this.previousState;
        boolean removeEntry = this.removeEntry;
        return new PageLoadContinuation(state, fragment, clip, cacheEntry, callback, request, clipId, forceRefresh, source, position, fromCache, previousState, removeEntry, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh step for the given continuation and runs it with Unit as the resumed
        // value.
        return ((PageLoadContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
