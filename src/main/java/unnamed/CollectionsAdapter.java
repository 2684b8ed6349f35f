/*
 * Shows one page per collection item, each page a swipe-to-refresh layout around its own recycler
 * of clips. Binding a page records its recycler, page adapter, layout state and refresh layout in
 * four maps keyed by collection id. It also wires listeners to the shared QuickInputContentManager
 * and uses the page's sync state to choose between cached clips and an empty page followed by a
 * query. Recycling removes those entries only if they still belong to that panel's recycler, then
 * drops the page from the request tracker and cancels its job.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.ui.widget.rv.WidthFittingStaggeredGridLayoutManager;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import kotlin.collections.EmptyList;

public final class CollectionsAdapter extends ListAdapter2 {
    public final Context context;
    public final QuickInputContentManager callbacks;
    /**
     * Starts as the empty list. getItemCount and onBindViewHolder both read from it, so replacing
     * it changes the page count.
     */
    public List items;
    /**
     * Insertion-ordered maps keyed by collection id. onBindViewHolder writes all four together and
     * onViewRecycled removes all four together, so they hold the same ids.
     */
    public final LinkedHashMap recyclerViews;
    public final LinkedHashMap pageControllers;
    public final LinkedHashMap pageSlots;
    public final LinkedHashMap refreshLayouts;
    /**
     * Backed by a WeakHashMap, so a recycler that is no longer referenced drops out without an
     * explicit remove. Membership marks recyclers that already carry the one-time listeners.
     */
    private final Set wiredRecyclerViews;

    public CollectionsAdapter(Context context, QuickInputContentManager callbacks) {
        this.context = context;
        this.callbacks = callbacks;
        this.items = EmptyList.INSTANCE;
        this.recyclerViews = new LinkedHashMap();
        this.pageControllers = new LinkedHashMap();
        this.pageSlots = new LinkedHashMap();
        this.refreshLayouts = new LinkedHashMap();
        this.wiredRecyclerViews = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ItemHolder itemHolder, int i) {
        RecyclerPanel panel = (RecyclerPanel) itemHolder;
        SwipeRefreshLayout swipeRefreshLayout = panel.host;
        RecyclerView recyclerView = panel.recyclerView;
        CollectionsItem collectionsItem = (CollectionsItem) CollectionUtils.getOrNull(i, this.items);
        // An item missing at this position, or an item with a null id, leaves the panel unbound
        // and writes nothing to the maps.
        if (collectionsItem == null) {
            return;
        }
        String id = collectionsItem.getId();
        if (id == null) {
            return;
        }
        ClipHistoryAdapter clipHistoryAdapter = panel.adapterConfig;
        // The tag records which id this panel shows, so onViewRecycled can find its map entries
        // later.
        panel.tag = id;
        // A second bind of the same id on another panel overwrites the earlier entries. That is
        // why onViewRecycled checks the recycler before it removes anything.
        this.recyclerViews.put(id, recyclerView);
        this.pageControllers.put(id, clipHistoryAdapter);
        this.pageSlots.put(id, panel.layoutState);
        this.refreshLayouts.put(id, swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(new TaggedCallback(this, id, (byte) 25));
        clipHistoryAdapter.onItemClickListener = new ContentManagerItemAction(this.callbacks, (byte) 0);
        QuickInputContentManager callbacks = this.callbacks;
        ClipTouchHandler touchHandler = callbacks.getTouchHandler(recyclerView);
        // A rebound panel keeps one touch handler.
        recyclerView.removeOnItemTouchListener(touchHandler);
        recyclerView.addOnItemTouchListener(touchHandler);
        // The click and long-click listeners are replaced on every bind, so they always refer to
        // the current manager and recycler.
        clipHistoryAdapter.onItemClick = new ItemClickListener(clipHistoryAdapter, callbacks, recyclerView);
        clipHistoryAdapter.onItemLongClick = new ItemClickListener(this.callbacks, clipHistoryAdapter, (byte) 3);
        // These listeners are added once per recycler, so a rebound panel keeps a single set.
        if (this.wiredRecyclerViews.add(recyclerView)) {
            recyclerView.addOnScrollListener(new ListScrollListener(this.callbacks, (byte) 2));
            recyclerView.addOnItemTouchListener(new TouchListener(this.callbacks, (byte) 1));
            ViewParent parent = recyclerView.getParent();
            // The arbiter comes from the parent only when the parent is a PageSwipeLayout, as it
            // is for panels built in onCreateViewHolder. Otherwise both values are passed as null.
            PageSwipeLayout pageSwipeLayout = parent instanceof PageSwipeLayout ? (PageSwipeLayout) parent : null;
            recyclerView.addOnItemTouchListener(new SwipeRefreshTouchListener(pageSwipeLayout, pageSwipeLayout != null ? pageSwipeLayout.getArbiter$app() : null, recyclerView));
        }
        LogUtil.logVerbose("Page bound: pageId=".concat(id), "QuickInputContentManager");
        QuickInputContentManager callbacks2 = this.callbacks;
        TaskScheduler taskScheduler = callbacks2.getRequestTracker();
        QuickInputViewModel quickInputViewModel = callbacks2.getClipsManager();
        ClipSyncState syncStateOrNull = callbacks2.getPageState(id);
        ItemListAdapter adapterHelper = callbacks2.getSecondaryAdapter();
        // locked stays false unless the secondary adapter holds an item with this id. The loop
        // stops at the first matching id and takes that item's isLocked value.
        boolean locked = false;
        if (adapterHelper != null) {
            Iterable itemsFlow = adapterHelper.getItems();
            if (itemsFlow != null) {
                Iterator it = itemsFlow.iterator();
                Object match;
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        if (ViewDragCallback.areEqual(((CollectionsItem) next).getId(), id)) {
                            match = next;
                            break;
                        }
                    } else {
                        match = null;
                        break;
                    }
                }
                CollectionsItem collectionsItem2 = (CollectionsItem) match;
                if (collectionsItem2 != null) {
                    locked = collectionsItem2.isLocked();
                }
            }
        }
        // The lock flag is stored as the page's enabled state, which register receives below.
        syncStateOrNull.enabled = locked;
        RevisionKey revisionKey = new RevisionKey(callbacks2.getLoadGeneration(), callbacks2.buildPageKey(id));
        String nextToken = syncStateOrNull.nextToken;
        // Cached items are reused only when the stored key built from lastId and nextToken equals
        // the key built from the current load generation and page key. A null nextToken never
        // matches. Example: a stored lastId of 7 and token K against generation 7 and key K gives
        // SHOW_CACHED_AND_REFRESH_ONCE; generation 8 gives QUERY_BEFORE_SHOW.
        CacheStrategy cacheStrategy = ViewDragCallback.areEqual(nextToken != null ? new RevisionKey(syncStateOrNull.lastId, nextToken) : null, revisionKey) ? CacheStrategy.SHOW_CACHED_AND_REFRESH_ONCE : CacheStrategy.QUERY_BEFORE_SHOW;
        if (cacheStrategy == CacheStrategy.SHOW_CACHED_AND_REFRESH_ONCE) {
            clipHistoryAdapter.submitData(syncStateOrNull.items, false);
        } else {
            // Otherwise the page starts empty and its state is marked done.
            clipHistoryAdapter.submitData(EmptyList.INSTANCE, false);
            syncStateOrNull.done = true;
        }
        callbacks2.updateFooter(id, false);
        // Registering can return a grant, which is processed only once the session has started.
        TaskGrant nodeOrNull = taskScheduler.register(id, syncStateOrNull.enabled);
        // Pending requests for the tracker's current generation are drained only for the page the
        // view model has selected, and only when cached content was shown.
        if (callbacks2.getSessionStarted() && id.equals(quickInputViewModel.getPageId()) && cacheStrategy == CacheStrategy.SHOW_CACHED_AND_REFRESH_ONCE) {
            callbacks2.processRequests(taskScheduler.drainPending(taskScheduler.generation, id));
        }
        if (callbacks2.getSessionStarted() && nodeOrNull != null) {
            callbacks2.processRequest(nodeOrNull);
        }
    }

    @Override
    public final ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The item animator is cleared, so list updates are
        // not animated.
        RecyclerView recyclerView = new RecyclerView(this.context, null);
        int horizontalPadding = recyclerView.getResources().getDimensionPixelSize(R.dimen.quick_input_expanded_recycler_padding_horizontal);
        int verticalPadding = recyclerView.getResources().getDimensionPixelSize(R.dimen.quick_input_expanded_recycler_padding_vertical);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // Item sizes come from an ItemSizeCalculator tied to this recycler, and the layout manager
        // fits columns to the recycler's width.
        recyclerView.setLayoutManager(new WidthFittingStaggeredGridLayoutManager(new ItemSizeCalculator(recyclerView, (byte) 1)));
        recyclerView.setItemAnimator(null);
        ClipHistoryAdapter clipHistoryAdapter = new ClipHistoryAdapter(ClipDisplayMode.QuickInputCompact);
        clipHistoryAdapter.setHasStableIds(true);
        clipHistoryAdapter.multiSelect = false;
        LayoutState adapterOptions = new LayoutState();
        adapterOptions.enabled = false;
        // The recycler's adapter is the binder's holder, not clipHistoryAdapter itself. The binder
        // starts in the NONE load state with its options disabled.
        ViewModelBinder viewModelBinder = new ViewModelBinder(clipHistoryAdapter, adapterOptions);
        viewModelBinder.dispatch(NoneLoadState.NONE);
        recyclerView.setAdapter(viewModelBinder.holder);
        PageSwipeLayout swipeRefreshLayout = new PageSwipeLayout(this.context);
        swipeRefreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // The swipe layout asks the manager's isPageSwipeInProgress through this method reference.
        swipeRefreshLayout.setPageSwipeInProgress(new MethodReference(0, this.callbacks, QuickInputContentManager.class, "isPageSwipeInProgress", "isPageSwipeInProgress()Z", 0, (byte) 1));
        swipeRefreshLayout.addView(recyclerView);
        // The panel keeps the swipe layout as host, along with the recycler, the page adapter and
        // the binder. onBindViewHolder reads all four later.
        return new RecyclerPanel(swipeRefreshLayout, recyclerView, clipHistoryAdapter, viewModelBinder);
    }

    @Override
    public final void onViewRecycled(ItemHolder itemHolder) {
        RecyclerPanel recyclerPanel = (RecyclerPanel) itemHolder;
        recyclerPanel.getClass();
        String tag = recyclerPanel.tag;
        // A panel that was never bound has no tag, so nothing is cleaned up. Clearing the tag
        // first means a second recycle of the same panel also does nothing.
        if (tag != null) {
            recyclerPanel.tag = null;
            // Entries are removed only while the map still holds this panel's recycler. If the id
            // has since been bound to another panel, that panel's entries stay.
            if (this.recyclerViews.get(tag) == recyclerPanel.recyclerView) {
                this.recyclerViews.remove(tag);
                this.pageControllers.remove(tag);
                this.pageSlots.remove(tag);
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.refreshLayouts.remove(tag);
                if (swipeRefreshLayout != null) {
                    // Clearing the listener stops the detached refresh layout from calling back
                    // for this id.
                    swipeRefreshLayout.setOnRefreshListener(null);
                }
            }
            QuickInputContentManager callbacks = this.callbacks;
            TaskScheduler taskScheduler = callbacks.getRequestTracker();
            LogUtil.logVerbose("Page recycled: pageId=".concat(tag), "QuickInputContentManager");
            QuickInputViewModel pageState = callbacks.getClipsManager();
            ClipSyncState syncState = callbacks.getPageState(tag);
            Job pagingJob = syncState.status;
            // The tracker's active key for this id is dropped only while the page's job is still
            // running and was started in the tracker's current generation. A job from an older
            // generation leaves the key alone.
            if (pagingJob != null && pagingJob.isActive()) {
                long offset = syncState.lastOffset;
                taskScheduler.getClass();
                if (offset == taskScheduler.generation) {
                    taskScheduler.activeKeys.remove(tag);
                }
            }
            taskScheduler.getClass();
            // The tracker entry for this id is removed whether or not a job was running.
            taskScheduler.entries.remove(tag);
            // Any job in the view model's cursor state for this id is cancelled as well.
            ClipSyncState cachedState = pageState.getCursorStates$app().get(tag);
            if (cachedState != null) {
                Job abstractDeferred = cachedState.status;
                if (abstractDeferred != null) {
                    abstractDeferred.cancel(null);
                }
            }
        }
    }

    /**
     * Returns null when no page with this id is bound right now. A null id throws
     * NullPointerException.
     */
    public final ClipHistoryAdapter getPageController(String collectionId) {
        collectionId.getClass();
        return (ClipHistoryAdapter) this.pageControllers.get(collectionId);
    }

    public final RecyclerView getRecyclerView(String collectionId) {
        collectionId.getClass();
        return (RecyclerView) this.recyclerViews.get(collectionId);
    }
}
