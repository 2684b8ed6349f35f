/*
 * Routes ViewPager2 page callbacks to one of several screens, chosen by the type byte fixed at
 * construction. Type 2 is a composite that forwards every callback, in order, to a list of
 * listeners. The other types each cast result to one host and run that host's logic. For the clips
 * screen, that logic keeps the tab strip centred on the scrolling page, turns refresh off while
 * the pager moves, and on selection either shows the paywall for a locked collection and posts a
 * jump back, or loads and refreshes the chosen page. Callbacks a type does not handle fall to
 * default and do nothing.
 */
package unnamed;

import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.welrizo.sdk.EntitlementReason;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.bean.PasteListType;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.clips.detail.ClipMediaViewerActivity;
import app.welrizo.v1.ui.guide.IntroOnboardingActivity;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

// The type selects which pager host this callback serves; type 2 fans out to a list of callbacks.
public final class PagerCallbackDispatcher extends ProgressListener {
    /**
     * 0 is the media viewer, 1 the clips screen, 2 the listener list, 4 the onboarding screen and
     * 5 the main activity; type 3 and any other value have no case.
     */
    public final byte type;
    /**
     * Nothing checks that result matches type; a mismatched pair fails with ClassCastException at
     * the first callback that casts it.
     */
    public final Object result;

    public PagerCallbackDispatcher() {
        // The no-argument form builds the composite with an empty list of initial capacity 3;
        // listeners are added to result from outside.
        this.type = 2;
        this.result = new ArrayList<>(3);
    }

    public PagerCallbackDispatcher(Object result, byte type) {
        this.type = type;
        this.result = result;
    }

    @Override // unnamed.ProgressListener
    public final void onPageScrollStateChanged(int state) {
        switch (this.type) {
            case 1:
                // 0 is ViewPager2's idle state, so refresh is enabled only while the pager is at
                // rest and stays off during dragging and settling.
                boolean idle = state == 0;
                ClipsFragment clipsFragment = (ClipsFragment) result;
                ClipsFragment.Companion companion = ClipsFragment.Companion;
                clipsFragment.updateRefreshEnabled(idle);
                break;
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) result;
                    // The size is read once, and listeners are called by index in insertion order.
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ProgressListener) arrayList.get(i)).onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    // A ConcurrentModificationException raised during dispatch is passed to
                    // WindowHelper.throwIllegalStateWithCause with this message.
                    WindowHelper.throwIllegalStateWithCause("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            default:
                break;
        }
    }

    @Override // unnamed.ProgressListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.type) {
            case 1:
                ClipsFragment clipsFragment = (ClipsFragment) result;
                ClipsFragment.Companion companion = ClipsFragment.Companion;
                // Centring works only when the tab strip uses a LinearLayoutManager; any other
                // layout manager leaves the strip untouched.
                RecyclerView.LayoutManager layoutManager = clipsFragment.getBinding().collectionTabs.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    View view = linearLayoutManager.findViewByPosition(position);
                    if (view == null) {
                        // An off-screen tab has no view yet, so the strip first jumps to it; later
                        // scroll events then do the centring.
                        linearLayoutManager.scrollToPosition(position);
                    } else {
                        View nextView = linearLayoutManager.findViewByPosition(position + 1);
                        float center = view.getLeft() + (view.getWidth() / 2.0f);
                        if (nextView != null) {
                            // Moves the centre toward the next tab's centre by positionOffset; a
                            // tab at left 100 and width 80 has centre 140, a next tab at 180 and
                            // width 120 has centre 240, and at offset 0.5 the result is 190.
                            center += (((nextView.getWidth() / 2.0f) + nextView.getLeft()) - center) * positionOffset;
                        }
                        // The offset is the target centre minus half the strip width; with the 190
                        // above and a strip 300 wide it is 40, so scrollBy(40, 0).
                        int offset = (int) (center - (clipsFragment.getBinding().collectionTabs.getWidth() / 2.0f));
                        if (offset != 0) {
                            clipsFragment.getBinding().collectionTabs.scrollBy(offset, 0);
                        }
                    }
                }
                break;
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) result;
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        ((ProgressListener) arrayList.get(i)).onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    WindowHelper.throwIllegalStateWithCause("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            default:
                break;
        }
    }

    @Override // unnamed.ProgressListener
    public final void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                ClipMediaViewerActivity clipMediaViewerActivity = (ClipMediaViewerActivity) result;
                clipMediaViewerActivity.showPage(position);
                clipMediaViewerActivity.pauseVideos();
                break;
            case 1:
                ClipsFragment clipsFragment = (ClipsFragment) result;
                ReorderAdapter clipsPagerAdapter = clipsFragment.clipsPagerAdapter;
                if (clipsPagerAdapter == null) {
                    ViewDragCallback.throwUninitialized("clipsPagerAdapter");
                    throw null;
                }
                List list = (List) clipsPagerAdapter.list;
                // A position outside the adapter list gives null, and the selection is ignored.
                CollectionsItem collectionsItem = (CollectionsItem) CollectionUtils.getOrNull(position, list);
                if (collectionsItem != null) {
                    if (collectionsItem.isLocked()) {
                        int selected = clipsFragment.restoreTabIndex;
                        int size = list.size() - 1;
                        // Clamps the last unlocked index into the list; with restoreTabIndex 5 and
                        // 3 items the target is 2, and an empty list gives 0.
                        int target = MathUtils.clamp(selected, 0, size < 0 ? 0 : size);
                        PaywallKt.showPaywall(new PaywallRequest(EntitlementReason.QUOTA_EXCEEDED, null, null), clipsFragment.requireActivity());
                        // The jump back is posted to the pager, so it runs after this callback
                        // returns; it is skipped when the locked page already is the target.
                        if (target != position) {
                            clipsFragment.getBinding().viewPager.post(new IndexedRunnable(clipsFragment, target, (byte) 4));
                        }
                    } else {
                        // Remembered so that a later selection of a locked page can return here.
                        clipsFragment.restoreTabIndex = position;
                        String id = collectionsItem.getId();
                        TaskScheduler taskScheduler = clipsFragment.pageLoader;
                        clipsFragment.currentPageId = id;
                        clipsFragment.selectTab(position);
                        clipsFragment.exitEdit();
                        ClipSyncState pageState = clipsFragment.getOrCreatePageState(id);
                        // Only the Default list passes its stored error code to the overlay; every
                        // other page passes 0.
                        clipsFragment.updateNewContentOverlay(id.equals(PasteListType.Default.getId()) ? pageState.errorCode : 0);
                        clipsFragment.updateFilterIndicator();
                        // A non-null node from setCurrent is what allows the direct load below.
                        TaskGrant node = taskScheduler.setCurrent(id, pageState.enabled);
                        if (node != null) {
                            boolean searching = clipsFragment.searchQuery != null;
                            if (!pageState.enabled) {
                                kotlinx.coroutines.Job status = pageState.status;
                                // Loads when the page is not enabled, has no running job or is
                                // done, and is being searched, has no more data or is done.
                                if ((status == null || !status.isActive() || pageState.done) && (searching || !pageState.hasMore || pageState.done)) {
                                    // This break leaves the whole switch, so a fresh load skips
                                    // the stale-page reload below.
                                    clipsFragment.loadPage(node.generation, id, clipsFragment.searchQuery, false, false);
                                    break;
                                }
                            }
                        }
                        if (pageState.hasMore && !pageState.done) {
                            // Reloads the pending entries that the scheduler drains for its
                            // current generation and this page id, but only while the page has
                            // more data and is not done.
                            clipsFragment.reloadStalePages(taskScheduler.drainPending(taskScheduler.generation, id));
                        }
                    }
                }
                break;
            case 2:
                try {
                    ArrayList arrayList = (ArrayList) result;
                    int count = arrayList.size();
                    for (int i = 0; i < count; i++) {
                        ((ProgressListener) arrayList.get(i)).onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    WindowHelper.throwIllegalStateWithCause("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            case 4:
                IntroOnboardingActivity introOnboardingActivity = (IntroOnboardingActivity) result;
                OnboardingPagerAdapter adapter = introOnboardingActivity.pagerAdapter;
                if (adapter == null) {
                    ViewDragCallback.throwUninitialized("pagerAdapter");
                    throw null;
                }
                // Reads lastPosition before it is overwritten below, so the player of the page
                // being left is paused, if it has one.
                GuideVideoPlayer guideVideoPlayer = (GuideVideoPlayer) ((LinkedHashMap) adapter.players).get(introOnboardingActivity.lastPosition);
                if (guideVideoPlayer != null) {
                    guideVideoPlayer.pause();
                }
                OnboardingPagerAdapter currentAdapter = introOnboardingActivity.pagerAdapter;
                if (currentAdapter == null) {
                    ViewDragCallback.throwUninitialized("pagerAdapter");
                    throw null;
                }
                currentAdapter.onPageShown(position);
                // Stored so that the next selection can pause this page's player.
                introOnboardingActivity.lastPosition = position;
                introOnboardingActivity.showPage(position);
                break;
            case 5:
                MainActivity mainActivity = (MainActivity) result;
                kotlin.reflect.KProperty[] delegatedProperties = MainActivity.PROPERTIES;
                Menu menu = mainActivity.getBinding().bottomNavigation.getMenu();
                menu.getClass();
                // Pages and bottom-navigation items are matched by index, so the item at the
                // selected position becomes checked.
                menu.getItem(position).setChecked(true);
                mainActivity.scrollIndicatorTo(position, true);
                // Page 0 gets the navigation_background color and every other page gets
                // page_background, both resolved with the activity theme.
                mainActivity.getBinding().rootLayout.setBackgroundColor(position == 0 ? mainActivity.getResources().getColor(R.color.navigation_background, mainActivity.getTheme()) : mainActivity.getResources().getColor(R.color.page_background, mainActivity.getTheme()));
                break;
            default:
                break;
        }
    }
}
