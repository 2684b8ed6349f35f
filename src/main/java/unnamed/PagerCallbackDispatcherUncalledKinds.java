package unnamed;

/**
 * Bodies of PagerCallbackDispatcher types 3 and 6, which no code constructs, moved here line for line from
 * the switches of onPageScrollStateChanged and onPageSelected. They name a class that exists nowhere
 * in this code (PageChangeHandler); kept out of the build (listed in build/excluded-sources.txt).
 */
final class PagerCallbackDispatcherUncalledKinds {
    public final byte type;
    public final Object result;

    PagerCallbackDispatcherUncalledKinds(Object result, byte type) {
        this.type = type;
        this.result = result;
    }

    // Type 3, onPageScrollStateChanged
    void kind3ScrollStateChanged(int state) {
                ((PageChangeHandler) result).refresh(false);
    }

    // Type 3, onPageSelected
    void kind3Selected(int position) {
                ((PageChangeHandler) result).refresh(false);
    }

    // Type 6, onPageScrollStateChanged
    void kind6ScrollStateChanged(int state) {
                QuickInputContentManager quickInputContentManager = (QuickInputContentManager) result;
                CollectionsAdapter collectionsAdapter = quickInputContentManager.pageAdapter;
                if (collectionsAdapter != null) {
                    // Every cached refresh layout follows the pager: enabled only at idle.
                    boolean enabled = state == 0;
                    Iterator it = collectionsAdapter.refreshLayouts.values().iterator();
                    while (it.hasNext()) {
                        ((SwipeRefreshLayout) it.next()).setEnabled(enabled);
                    }
                }
                break;
    }

    // The default branch of onPageSelected (types 3 and 6)
    void kindDefaultSelected(int position) {
                // Types other than 0–5 land here, so type 6 must hold a QuickInputContentManager.
                QuickInputContentManager quickInputContentManager = (QuickInputContentManager) result;
                // flagPending is true only around the call to c, so a selection arriving during
                // that call skips the tab handling.
                if (!quickInputContentManager.flagPending) {
                    CollectionsAdapter2 tabAdapter = quickInputContentManager.secondaryAdapter;
                    if (tabAdapter != null) {
                        CollectionsItem tabItem = (CollectionsItem) CollectionUtils.getOrNull(position, tabAdapter.getItems());
                        if (tabItem != null && tabItem.isLocked()) {
                            ViewPager2 viewPager2 = quickInputContentManager.views.viewPager;
                            int current = tabAdapter.getSelectedPosition();
                            // A negative selectedPosition counts as 0.
                            if (current < 0) {
                                current = 0;
                            }
                            if (viewPager2 != null && viewPager2.getCurrentItem() != current) {
                                quickInputContentManager.flagPending = true;
                                viewPager2.setCurrentItem(current, true);
                                quickInputContentManager.flagPending = false;
                            }
                            // Shown for a locked tab even when the pager is already on the current
                            // item.
                            quickInputContentManager.openProUpgrade();
                        } else {
                            int previous = tabAdapter.getSelectedPosition();
                            if (previous != position) {
                                quickInputContentManager.scrollWithAnimation(position);
                                tabAdapter.setSelectedPosition(position);
                                // Both the old and new rows are notified so each redraws its
                                // selection state.
                                tabAdapter.notifyItemChanged(previous);
                                tabAdapter.notifyItemChanged(position);
                                CollectionsItem selectedItem = (CollectionsItem) CollectionUtils.getOrNull(position, tabAdapter.getItems());
                                String tabId;
                                // Position 0 always loads with a null tab id.
                                if (position != 0 && selectedItem != null) {
                                    tabId = selectedItem.getId();
                                } else {
                                    tabId = null;
                                }
                                LogUtil.logVerbose("ViewPager page changed to: position=" + position + ", tabId=" + tabId, "QuickInputContentManager");
                                CoroutineLauncher.launch(quickInputContentManager.scope, null, null, new PasteListPageLoader(quickInputContentManager, tabId, null, (byte) 2), 3);
                            }
                        }
                    }
                }
                // Scrollbar and banner updates run for every selection, including those skipped by
                // flagPending.
                CollectionsAdapter pageAdapter = quickInputContentManager.pageAdapter;
                RecyclerView recyclerView = pageAdapter != null ? pageAdapter.getRecyclerView(quickInputContentManager.pageState.currentKey) : null;
                if (recyclerView != null) {
                    quickInputContentManager.updateScrollbar(recyclerView);
                }
                quickInputContentManager.scheduleBannerUpdate(null, false);
                break;
    }
}
