/*
 * Applies a result to a QuickInputContentManager, with the kind byte choosing how. Kind 0 takes a
 * new folder list and updates the folder adapter and the diffed pager adapter. If the page state
 * holds a pending collection id, kind 0 then selects that folder's tab, moves the pager and
 * launches a page load. Kind 1 takes clips, wraps them in a versioned DisplaySnapshot stored as
 * the cache's latest, and dispatches it only if the manager judges it valid. Any other kind
 * expects a Boolean and asks the manager to scroll to the top if needed.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.welrizo.v1.bean.CollectionsItem;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ListUpdateHandler implements ResultCallback5 {

    /**
     * 0 handles a folder list, 1 a clip list, and any other value a Boolean scroll trigger.
     */
    public final byte kind;

    public final QuickInputContentManager manager;

    public ListUpdateHandler(QuickInputContentManager manager, byte kind) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onResult(Object value) {
        QuickInputContentManager manager = this.manager;
        switch (kind) {
            case 0: {
                List folders = (List) value;
                folders.getClass();
                LogUtil.logVerbose("Folder list updated: size=" + folders.size(), "QuickInputContentManager");
                ItemListAdapter adapter = manager.secondaryAdapter;
                if (adapter != null) {
                    adapter.submitList(folders);
                }
                CollectionsAdapter pagerAdapter = manager.pageAdapter;
                if (pagerAdapter != null) {
                    List oldItems = pagerAdapter.items;
                    // The diff is computed while the old items are still held, and updates are
                    // dispatched only after the adapter's items point at the new list.
                    DiffResult diff = DiffUtils.diff(new ListDiffCallback(oldItems, folders, (byte) 1));
                    pagerAdapter.items = folders;
                    diff.dispatchUpdatesTo(
                            new TaggedAdapter(pagerAdapter, (byte) 5));
                }
                adapter = manager.secondaryAdapter;
                if (adapter != null) {
                    Collection items = adapter.getItems();
                    if (items != null && !items.isEmpty()) {
                        CollectionsAdapter2 secondary = manager.secondaryAdapter;
                        // Acts only when position 0 is already selected; it then sets 0 again and
                        // calls g(0).
                        if (secondary != null && secondary.selectedPosition == 0) {
                            secondary.selectedPosition = 0;
                            secondary.g(0);
                        }
                    }
                }
                QuickInputViewModel state = manager.pageState;
                String id = state.selectedCollectionId;
                // The pending id is cleared before the search, so a later folder update will not
                // try it again, even when no folder matched.
                state.selectedCollectionId = null;
                if (id != null) {
                    // Linear search for the first folder whose id equals the pending id;
                    // targetIndex stays -1 when none matches.
                    int index = 0;
                    Iterator iterator = folders.iterator();
                    int targetIndex = -1;
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        String itemId = ((CollectionsItem) iterator.next()).getId();
                        if (ViewDragCallback.areEqual(itemId, id)) {
                            targetIndex = index;
                            break;
                        }
                        index++;
                    }
                    // Strictly greater than 0, so a match at position 0 is treated like no match
                    // and nothing more happens.
                    if (targetIndex > 0) {
                        Provider views = manager.views;
                        CollectionsAdapter2 secondary = manager.secondaryAdapter;
                        if (secondary == null) {
                            return;
                        }
                        // The folder is read from the secondary adapter's items at the same index,
                        // not from the folders list; a missing or locked folder stops the
                        // selection.
                        CollectionsItem folder = (CollectionsItem)
                                CollectionUtils.getOrNull(targetIndex, secondary.getItems());

                        if (folder != null && !folder.isLocked()) {
                            // Both the previous and the new position are passed to g.
                            int prevPos = secondary.selectedPosition;
                            secondary.selectedPosition = targetIndex;
                            secondary.g(prevPos);
                            secondary.g(targetIndex);
                            ViewPager2 pager = views.clipsPager;
                            if (pager != null && pager.getCurrentItem() != targetIndex) {
                                // flagPending is true only for the length of this pager call and
                                // is lowered right after it.
                                manager.flagPending = true;
                                pager.c(targetIndex, false);
                                manager.flagPending = false;
                            }
                            RecyclerView tabsRec = views.folderList;
                            if (tabsRec != null) {
                                tabsRec.o0(targetIndex);
                            }
                            String selectedId = folder.getId();
                            LogUtil.logVerbose("Auto-selected folder tab: position=" + targetIndex + ", id=" + selectedId, "QuickInputContentManager");
                            String folderId = folder.getId();
                            CoroutineLauncher.launch(manager.scope, null, null,
                                    new PasteListPageLoader(manager, folderId, null, (byte) 2), 3);
                        }
                    }
                }
                return;
            }

            case 1: {
                List clips = (List) value;
                clips.getClass();
                SnapshotCache snapshots = manager.snapshotHolder;
                QuickInputUiState uiState = manager.uiState;
                QuickInputViewModel pageState = manager.pageState;
                // ScreenStateCoroutine kind 1 increments loadGeneration, so a snapshot built
                // before that reset records an older generation than the manager now holds.
                long generation = manager.loadGeneration;
                String key;
                // Search results use the search key, and all other results use the page key of the
                // current tab id.
                if (uiState.source.isSearch()) {
                    key = manager.buildSearchKey();
                } else {
                    key = manager.buildPageKey(manager.pageState.tabId);
                }

                snapshots.getClass();
                pageState.getClass();
                long version;
                // The version bump is synchronized on the cache, so concurrent updates get
                // distinct, increasing versions, for example 4 and then 5.
                synchronized (snapshots) {
                    version = snapshots.version + 1L;
                    snapshots.version = version;
                }

                String query = pageState.query;
                // An explicit page query wins; only when it is null is the source's current query
                // used.
                String resolvedQuery = query == null ? uiState.source.currentQuery() : query;
                boolean isSearch = uiState.source.isSearch();
                DisplaySnapshot snapshot = new DisplaySnapshot(version, clips, resolvedQuery, isSearch, uiState.source, generation, key);
                // The snapshot is stored as latest before the validity check, so the cache holds
                // it whether or not it is dispatched now with the "live" tag.
                snapshots.latest = snapshot;

                if (!manager.isSnapshotValid(snapshot, false)) {
                    LogUtil.logVerbose("Data update cached: version=" + version + ", isSearch=" + isSearch, "QuickInputContentManager");
                } else {
                    manager.onDataUpdated("live", version, clips);
                }

                return;
            }
            default: {
                ((Boolean) value).getClass();
                // The Boolean is only null-checked by getClass; its value, true or false, does not
                // change what happens here.
                manager.scrollToTopIfNeeded();
                return;
            }
        }
    }
}
