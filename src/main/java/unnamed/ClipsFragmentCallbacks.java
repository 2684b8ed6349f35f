/*
 * Routes the clips screen's UI callbacks to its ClipsFragment. A drop onto a collection tab either
 * opens the paywall for a locked collection or leaves edit mode and shows or reloads that tab's
 * page. Pull-to-refresh and release share one path: a download sync request goes to the view model
 * and two background coroutines start. The refresh gesture is allowed only when the shown page's
 * list is at its top. An OK activity result reloads the data while the fragment still has a view.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.LifecycleCoroutineScope;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.welrizo.sdk.EntitlementReason;
import app.welrizo.sdk.SyncType;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.ui.clips.ClipsFragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Dispatchers;

public final class ClipsFragmentCallbacks implements OnViewActionListener, Releasable, ResultCallback3,
        SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {
    public final ClipsFragment fragment;

    public ClipsFragmentCallbacks(ClipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAction(ItemListAdapter emptyDragCallback, View drop, int dropTargetIndex) {
        ClipsFragment.Companion clipsTag = ClipsFragment.Companion;
        ClipsFragment clipsFragment = fragment;
        CollectionsItem collectionsItem = CollectionUtils.getOrNull(
                dropTargetIndex,
                clipsFragment.homeCollectionsTabAdapter.getItems()
        );
        if (collectionsItem == null) {
            return;
        }
        // A locked collection opens the paywall with the quota reason instead of navigating. In
        // that case edit mode is not exited and the page does not change.
        if (collectionsItem.isLocked()) {
            PaywallKt.showPaywall(
                    new PaywallRequest(EntitlementReason.QUOTA_EXCEEDED, null, null),
                    clipsFragment.requireActivity()
            );
            return;
        }
        ViewUtils.runWhenLaidOut(drop);
        clipsFragment.exitEdit();
        // compareAndSet writes false only when the flow currently holds null, so an existing true
        // or false value is left as it is.
        MutableStateFlow mutableStateFlow = FlowDefaults.enabledState;
        Boolean simpleObject = Boolean.FALSE;
        mutableStateFlow.getClass();
        mutableStateFlow.compareAndSet(null, simpleObject);
        // Dropping on the tab already shown would not change the page, so its data is reloaded
        // directly. Any other tab is scrolled to with animation, for example a drop on index 2
        // while index 0 is shown.
        if (dropTargetIndex == clipsFragment.getBinding().viewPager.getCurrentItem()) {
            clipsFragment.reloadData();
        } else {
            clipsFragment.getBinding().viewPager.setCurrentItem(dropTargetIndex, true);
        }
    }

    /** Pull-to-refresh of the clips page. */
    @Override
    public void onRefresh() {
        release();
    }

    /** The pull-to-refresh gesture starts only when the shown page's list is at its top. */
    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        ContextMenuPreviewHolder holder = fragment.currentPageView();
        // A null page view counts as being at the top, so the refresh gesture is allowed;
        // canScrollVertically(-1) asks whether the list can still scroll upward.
        return holder != null && holder.recyclerView3.canScrollVertically(-1);
    }

    @Override
    public void release() {
        ClipsFragment.Companion clipsTag = ClipsFragment.Companion;
        LogUtil.logVerbose("onRefresh", "ClipsFragment");
        LogUtil.logVerbose("getAndReloadData", "ClipsFragment");
        IncrementalTransition incrementalTransition = new IncrementalTransition(
                TransferMode.DOWNLOAD,
                SyncTrigger.SCHEDULED
        );
        SyncConfig syncConfig = new SyncConfig(true, SyncType.NEARBY, incrementalTransition);
        ClipsFragment clipsFragment = fragment;
        // A detached fragment only logs instead of sending the request, but execution continues to
        // the launches below.
        if (clipsFragment.isAdded()) {
            ((ClipsViewModel) clipsFragment.getViewModel()).syncRequests.send(syncConfig);
        } else {
            clipsFragment.logError("updateProgress");
        }
        // requireContext throws when the fragment has no context, which stops both launches in
        // that case.
        Context context = clipsFragment.requireContext();
        LifecycleCoroutineScope shared = LifecycleOwnerKt.getLifecycleScope(clipsFragment);
        // The same incrementalTransition instance goes into both the sync config and this
        // coroutine.
        CoroutineLauncher.launch(shared,
                Dispatchers.getIO(),
                null,
                new CoroutineStateMachine(context, clipsFragment, incrementalTransition, null, (byte) 5), 2);
        InboundSyncDispatcher inboundSyncDispatcher = AppGlobals.getSyncHandler();
        CoroutineLauncher.launch(inboundSyncDispatcher.scope,
                null,
                null,
                new CoroutineTask(inboundSyncDispatcher, null, (byte) 8), 3);
    }

    /** The result of a screen the clips page started (folder reorder). */
    @Override
    public void onResult(Object result) {
        onSyncStateChanged(result);
    }

    public void onSyncStateChanged(Object syncStateChangeEvent) {
        // A result that is not an ActivityResult fails this cast with ClassCastException.
        ActivityResult syncStateChangeEvent2 = (ActivityResult) syncStateChangeEvent;
        ClipsFragment.Companion clipsTag = ClipsFragment.Companion;
        syncStateChangeEvent2.getClass();
        // Result codes other than RESULT_OK are ignored. An OK result still skips the reload when
        // the fragment is detached or has no view.
        if (syncStateChangeEvent2.getResultCode() == Activity.RESULT_OK) {
            ClipsFragment clipsFragment = fragment;
            if (clipsFragment.isAdded() && clipsFragment.getView() != null) {
                clipsFragment.reloadData();
            }
        }
    }
}
