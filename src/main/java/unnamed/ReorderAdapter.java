/*
 * One RecyclerView adapter class serves four different lists, chosen by the constructor and stored
 * in viewType. Mode 0 renders text pieces of a document preview plus an optional footer, and mode
 * 1 shows one paged clip list per collection item. Mode 2 shows plugin rows, optionally grouped
 * under headers, and mode 3 shows a reorderable clip list with stable ids. The three untyped
 * fields change meaning by mode, so each method switches on viewType before casting them. Mode 1
 * keeps a map from page id to bound holder that binding fills, recycling trims and findHolderById
 * reads. Mode 3 keeps its items in data, which moveItem reorders and collectItems reads back as
 * ids.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.widget.rv.WidthFittingStaggeredGridLayoutManager;

import com.taldadex.app.ui.widget.RecyclerViewImplementsContextMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;

public final class ReorderAdapter extends RecyclerView.Adapter {
    /**
     * Fixed by the constructor: 0 document preview, 1 collection pages, 2 plugin rows, 3
     * reorderable clips; separate from the per-row view type that onCreateViewHolder receives.
     */
    public final byte viewType;
    /**
     * Per mode: the ClipDocumentPreview renderer (0), the page id to bound holder map (1), the
     * plugin click callback (2), or the ArrayList of ClipItemData rows (3).
     */
    public final Object data;
    /**
     * Row list for modes 0 to 2, starting empty; in mode 3 it holds the ClickAction callback
     * instead.
     */
    public Object list;
    /**
     * Per mode: footer text where null means no footer (0), the ClipsHost (1), the selected plugin
     * id (2), or the action handler (3).
     */
    public Object extra;

    public ReorderAdapter(ClipDocumentPreview renderer) {
        this.viewType = 0;
        this.data = renderer;
        this.list = EmptyList.INSTANCE;
    }

    public ReorderAdapter(ClipsHost host) {
        this.viewType = 1;
        this.extra = Objects.requireNonNull(host);
        this.list = EmptyList.INSTANCE;
        this.data = new LinkedHashMap<>();
    }

    public ReorderAdapter(String selectedPlugin, DelegateFunction onPluginClick) {
        this.viewType = 2;
        this.extra = selectedPlugin;
        this.data = onPluginClick;
        this.list = EmptyList.INSTANCE;
    }

    public ReorderAdapter(ClickAction callback, ClipPreviewActionHandler actionHandler) {
        this.viewType = 3;
        this.list = callback;
        this.extra = actionHandler;
        this.data = new ArrayList<>();
        // Stable ids come from getItemId, which hashes each item's id, so a row keeps its id while
        // it is moved.
        setHasStableIds(true);
    }

    /**
     * Multiplies by the system display density and truncates, e.g. at density 2.75, 8 dp gives 22
     * px and 46 dp gives 126 px.
     */
    public static int dpToPx(int value) {
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                // One extra footer row is counted when extra holds text, e.g. 5 pieces plus a
                // footer give 6 rows.
                return ((List) this.list).size() + ((((String) this.extra) == null) ? 0 : 1);
            case 1:
                return ((List) this.list).size();
            case 2:
                return ((List) this.list).size();
            default:
                return ((ArrayList) this.data).size();
        }
    }

    @Override
    public final long getItemId(int position) {
        switch (this.viewType) {
            case 3:
                // The row id is the String hash of the item's id, so it follows the item when it
                // changes position.
                return ((ClipItemData) ((ArrayList) this.data).get(position)).id.hashCode();
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final int getItemViewType(int position) {
        switch (this.viewType) {
            case 0:
                // Positions past the last piece are the footer, type 1; with 3 pieces, position 3
                // is the footer.
                if (position < ((List) this.list).size()) {
                    return 0;
                }
                return 1;
            case 2:
                // Header rows are type 0 and every other row is type 1, matching the two layouts
                // built in onCreateViewHolder.
                return (CollectionUtils.getOrNull(position, ((List) this.list)) instanceof HeaderRow) ? 0 : 1;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0: {
                View view = holder.itemView;
                view.getClass();
                TextView textView = (TextView) view;
                // The footer position shows the extra string, styled when its type 1 view was
                // created.
                if (position >= ((List) this.list).size()) {
                    textView.setText((String) this.extra);
                } else {
                    TextPiece piece = (TextPiece) ((List) this.list).get(position);
                    boolean monospace = piece.monospace;
                    CharSequence text = piece.text;

                    // Typeface and size are set on every bind because a recycled view may have
                    // shown a piece of the other style.
                    textView.setTypeface(monospace ? Typeface.MONOSPACE : Typeface.DEFAULT);
                    // 13 sp for monospace pieces and 15 sp for the rest.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, monospace ? 13f : 15f);
                    textView.setText(text);
                    if (text instanceof Spanned) {
                        Object[] spans = ((Spanned) text).getSpans(0, text.length(), URLSpan.class);
                        spans.getClass();

                        // Links are only clickable once a movement method is set.
                        if (spans.length != 0) {
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                }
                return;
            }
            case 1: {
                ContextMenuPreviewHolder pageHolder = (ContextMenuPreviewHolder) holder;
                CollectionsItem item = (CollectionsItem) ((List) this.list).get(position);
                String id = item.getId();
                ClipsHost host = (ClipsHost) this.extra;
                ClipSyncState state = host.stateFor(item.getId());
                boolean enabled = host.isEnabled();

                id.getClass();
                // Records the page this holder now shows; onViewRecycled uses it to drop the map
                // entry and cancel the page's load.
                pageHolder.pendingKey = id;
                ClipHistoryAdapter adapterState = pageHolder.adapterState;
                // The holder is reused across pages, so its list is emptied before this page's
                // items and selection mode are submitted.
                adapterState.submitData(EmptyList.INSTANCE, false);
                adapterState.submitData(state.items, enabled);
                pageHolder.setSelectionMode(enabled);
                pageHolder.bind(state);
                RecyclerView.LayoutManager layoutManager = pageHolder.recyclerView3.getLayoutManager();
                StaggeredGridLayoutManager staggeredManager = null;
                if (layoutManager instanceof StaggeredGridLayoutManager) {
                    staggeredManager = (StaggeredGridLayoutManager) layoutManager;
                }
                if (staggeredManager != null) {
                    // Scrolls a staggered grid back to the page's stored index with no offset;
                    // other layout managers are left unscrolled.
                    staggeredManager.scrollToPositionWithOffset(state.pageIndex, 0);
                }

                ((LinkedHashMap) this.data).put(item.getId(), pageHolder);

                // The holder was mapped under its page id just above, so a later bind of the same
                // id replaces it; the rest decides whether the page needs loading.
                String pageId = item.getId();

                pageId.getClass();
                ClipsFragment fragment = host.fragment;
                ClipsFragment.Companion companion = ClipsFragment.Companion;
                ClipSyncState pageState = fragment.getOrCreatePageState(pageId);
                TaskScheduler pageLoader = fragment.pageLoader;
                // Registers the page with the loader; only a non-null result supplies the
                // generation that a new load is issued with.
                TaskGrant node = pageLoader.register(pageId, pageState.enabled);
                // An enabled page state is only logged, and no query runs for it.
                if (pageState.enabled) {
                    LogUtil.logVerbose("Locked page bound, issuing no query: pageId=".concat(pageId), "ClipsFragment");
                } else {
                    boolean searchingCurrentPage = false;
                    if (fragment.searchQuery != null && pageId.equals(fragment.currentPageId)) {
                        searchingCurrentPage = true;
                    }

                    if (node != null && !pageState.enabled) {
                        Job status = pageState.status;
                        // Loads when there is no job, it is still running or the page is done, and
                        // also the current page is being searched, nothing more is pending, or it
                        // is done; e.g. status null, hasMore true, done false and no search fails
                        // the second test, so no load.
                        if ((status == null || !status.isCompleted() || pageState.done)
                                && (searchingCurrentPage || !pageState.hasMore || pageState.done)) {
                            fragment.loadPage(node.generation, pageId, fragment.searchQuery, false, false);
                            return;
                        }
                    }

                    // Otherwise, on the current page that still has more and is not done, the
                    // pages the loader reports pending for its current generation are reloaded.
                    if (pageId.equals(fragment.currentPageId) && pageState.hasMore && !pageState.done) {
                        fragment.reloadStalePages(pageLoader.drainPending(pageLoader.generation, pageId));
                    }
                }
                return;
            }
            case 2: {
                PageRow row = (PageRow) ((List) this.list).get(position);
                if (row instanceof HeaderRow) {
                    TextView header = ((HeaderViewHolder) holder).header;
                    MenuGroup group = ((HeaderRow) row).group;
                    // Header text is the group's icon, two spaces, then its label.
                    header.setText(group.icon + "  " + group.label);
                } else if (row instanceof ItemRow) {
                    SettingsItemViewHolder itemHolder = (SettingsItemViewHolder) holder;

                    AppCompatTextView label = itemHolder.label;
                    View container = itemHolder.container;
                    ItemRow itemRow = (ItemRow) row;
                    PluginInfo plugin = itemRow.plugin;
                    GradientDrawable gradientDrawable = null;

                    // The label shows the plugin id, while the plugin name is given to
                    // accessibility services as the content description.
                    label.setText(plugin.id);
                    label.setContentDescription(plugin.name);

                    // Only the row matching the selected plugin id gets an 8 dp rounded highlight;
                    // other rows get a null background, which also clears a highlight left on a
                    // recycled view.
                    if (ViewDragCallback.areEqual(plugin.id, (String) this.extra)) {
                        gradientDrawable = new GradientDrawable();
                        gradientDrawable.setCornerRadius(ReorderAdapter.dpToPx(8));
                        gradientDrawable.setColor(label.getContext().getColor(R.color.collection_background_selected));
                    }

                    container.setBackground(gradientDrawable);
                    // Clicks go to an ActionClickListener of kind 10 that holds this adapter and
                    // the row.
                    container.setOnClickListener(new ActionClickListener(this, itemRow, (byte) 10));
                } else {
                    Unreachable.fail();
                }
                return;
            }
            default: {
                ClickEvent clickHolder = (ClickEvent) holder;
                ClipItemViewHolder binding = clickHolder.viewHolder;

                ClipRowBinder.bindItem(binding, (ClipItemData) ((ArrayList) this.data).get(position),
                        new ClipListItem(false, false, 0, null, null, null, null, 127));
                // The handle's touches and the row's long presses are wired on each bind, so the
                // listeners refer to the holder now showing this position.
                binding.ivHandle.setOnTouchListener(new TouchDispatcher(this, clickHolder, (byte) 1));
                binding.root.setOnLongClickListener(new ItemLongClickListener(clickHolder, this, binding));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                TextView textView = new TextView(parent.getContext());
                ClipDocumentPreview renderer = (ClipDocumentPreview) this.data;
                // Mode 0 builds its TextView in code; only the row type decides footer or piece
                // styling.
                textView.setLayoutParams(new ItemLayoutParams(ItemLayoutParams.MATCH_PARENT, ItemLayoutParams.WRAP_CONTENT));

                // Item type 1 is the footer: centred, 13 sp, secondary text colour and 20 dp top
                // padding.
                if (viewType == 1) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f);
                    textView.setTextColor(renderer.secondaryTextColor);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(0, renderer.dpToPx(20f), 0, 0);
                } else {
                    // Piece rows are made selectable, which onViewAttachedToWindow checks when
                    // re-arming selection.
                    textView.setTextColor(renderer.primaryTextColor);
                    textView.setLinkTextColor(renderer.navigationTintColor);
                    textView.setLineSpacing(renderer.dpToPx(2f), 1.0f);
                    textView.setTextIsSelectable(true);
                }
                return new TouchEvent(textView);
            }
            case 1: {
                ClipsHost host = (ClipsHost) this.extra;
                Context context = parent.getContext();
                RecyclerViewImplementsContextMenu view = new RecyclerViewImplementsContextMenu(Objects.requireNonNull(context),
                        null, 0);

                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                view.setClipToPadding(false);
                // With clipToPadding off, rows can scroll into the bottom padding, which is the
                // floating controls inset, rather than being cut at its edge.
                view.setPadding(DensityUtil.dpToPx(12), DensityUtil.dpToPx(4), DensityUtil.dpToPx(12),
                        view.getResources().getDimensionPixelSize(R.dimen.floating_controls_content_inset));
                // The span count is asked of the host through spanCountFor.
                StaggeredGridLayoutManager layoutManager = new WidthFittingStaggeredGridLayoutManager(host::spanCountFor);
                // Item prefetch is switched on (a no-op when it already is).
                layoutManager.setItemPrefetchEnabled(true);

                view.setLayoutManager(layoutManager);
                view.setHasFixedSize(true);
                RecyclerView.ItemAnimator itemAnimator = view.getItemAnimator();
                // All animation durations are zeroed and change animations turned off, so page
                // updates show at once with no cross-fade.
                if (itemAnimator != null) {
                    itemAnimator.setAddDuration(0);
                    itemAnimator.setChangeDuration(0);
                    itemAnimator.setMoveDuration(0);
                    itemAnimator.setRemoveDuration(0);
                    if (itemAnimator instanceof SimpleItemAnimator) {
                        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
                    }
                }
                view.setAnimation(null);
                TextView empty = new TextView(context);

                // The empty-state text is centred over the list and starts hidden.
                FrameLayout.LayoutParams emptyParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                emptyParams.gravity = Gravity.CENTER;
                empty.setLayoutParams(emptyParams);
                empty.setText(R.string.no_data);
                empty.setTextColor(context.getColor(R.color.secondary_text));
                empty.setTextSize(14.0f);
                empty.setVisibility(View.GONE);

                FrameLayout container = new FrameLayout(context);
                container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // The list is added before the empty text, so the text is drawn over it.
                container.addView(view);
                container.addView(empty);

                ContextMenuPreviewHolder holder = new ContextMenuPreviewHolder(container, view, empty, host);
                // Each page has its own nested list whose adapter comes from the holder.
                holder.recyclerView3.setAdapter(holder.adapter2.holder);
                FloatHolder fh1 = new FloatHolder();
                FloatHolder fh2 = new FloatHolder();
                ObjectHolder sh = new ObjectHolder();
                // Fresh holders are made per page, so each page's swipe listener keeps its own
                // gesture state.
                holder.recyclerView3.addOnItemTouchListener(new SwipeTouchListener(fh1, fh2, sh, holder));
                holder.recyclerView3.addOnItemTouchListener(new TouchListener(holder, (byte) 0));

                ClipListListener listListener = new ClipListListener();
                listListener.autoScrollTask = new TaskRunnable(listListener, (byte) 6);
                // The auto-scroll threshold is 56 dp in px from the system density, e.g. 168 px at
                // density 3.0.
                listListener.threshold = (int) (Resources.getSystem().getDisplayMetrics().density * 56f);
                listListener.dragEnabled = true;
                listListener.swipeEnabled = true;
                listListener.longPressEnabled = true;
                // Drag, swipe and long press are switched on before attach; the listener then
                // takes the adapter's selection state and is registered both on the list and with
                // the adapter.
                listListener.attach();
                ClipHistoryAdapter adapterState = holder.adapterState;
                listListener.config = adapterState.getSelectionState();
                holder.recyclerView3.addOnItemTouchListener(listListener);
                adapterState.setListListener(listListener);

                TaggedAdapter listener = new TaggedAdapter(holder, (byte) 12);
                holder.layoutState.callback = listener;
                adapterState.itemMatcher = new ItemMatcher(holder, (byte) 14);
                adapterState.onItemClick = new ItemClickListener(holder, (byte) 0);
                adapterState.onItemLongClick = new ItemClickListener(holder, (byte) 1);
                adapterState.clipSelection = new ObjectHolder2(holder);
                // The fragment supplies this page list's context menu.
                view.setOnCreateContextMenuListener(host.fragment);
                return holder;
            }
            case 2: {
                RecyclerView.ViewHolder rowHolder;
                Context context1 = parent.getContext();
                if (viewType == 0) {
                    AppCompatTextView header = new AppCompatTextView(context1, null);

                    // Headers are 38 dp tall and item rows 46 dp, both built in code rather than
                    // inflated.
                    header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ReorderAdapter.dpToPx(38)));
                    header.setGravity(Gravity.CENTER_VERTICAL);
                    header.setPadding(ReorderAdapter.dpToPx(8), 0, ReorderAdapter.dpToPx(8), 0);
                    header.setTextColor(context1.getColor(R.color.secondary_text));
                    header.setTextSize(13f);
                    header.setTypeface(Typeface.DEFAULT_BOLD);
                    rowHolder = new HeaderViewHolder(header);
                } else {
                    FrameLayout container = new FrameLayout(context1);
                    container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ReorderAdapter.dpToPx(46)));
                    container.setPadding(ReorderAdapter.dpToPx(2), ReorderAdapter.dpToPx(2), ReorderAdapter.dpToPx(2), ReorderAdapter.dpToPx(2));
                    AppCompatTextView label = new AppCompatTextView(context1, null);
                    label.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    label.setGravity(Gravity.CENTER);
                    label.setIncludeFontPadding(true);
                    label.setPadding(ReorderAdapter.dpToPx(1), 0, ReorderAdapter.dpToPx(1), 0);
                    // This 25 dp label ignores the user's font scale, unlike
                    // the 13 sp header.
                    label.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25f);
                    label.setTextColor(context1.getColor(R.color.primary_text));
                    container.addView(label);
                    rowHolder = new SettingsItemViewHolder(container, label);
                }
                return rowHolder;
            }
            default:
                // Mode 3 inflates its clip row layout and wraps it in a ClickEvent holder.
                return new ClickEvent(ClipItemViewHolder.inflate(LayoutInflater.from(parent.getContext()), parent));
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 0: {
                View view = holder.itemView;
                TextView textView;
                if (view instanceof TextView) {
                    textView = (TextView) view;
                } else {
                    textView = null;
                }
                // Toggling enabled re-arms text selection after the view is reattached.
                if (textView != null && textView.isTextSelectable()) {
                    // Only selectable TextViews are toggled, so the footer row in mode 0 is left
                    // alone.
                    textView.setEnabled(false);
                    textView.setEnabled(true);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        switch (this.viewType) {
            case 1: {
                ContextMenuPreviewHolder pageHolder = (ContextMenuPreviewHolder) holder;
                LinkedHashMap holders = (LinkedHashMap) this.data;

                String key = pageHolder.pendingKey;
                // The entry is removed only if it still points to this holder, since a newer bind
                // of the same page may already have replaced it.
                if (key != null && holders.get(key) == pageHolder) {
                    holders.remove(key);
                }

                if (key != null) {
                    ClipsHost host = (ClipsHost) this.extra;
                    host.getClass();
                    ClipsFragment fragment = host.fragment;
                    BaseViewModel viewModel = fragment.getViewModel();
                    TaskScheduler pageLoader = fragment.pageLoader;
                    ClipSyncState state = ((ClipsViewModel) viewModel).aliasCache.get(key);
                    if (state != null) {
                        Job load = state.status;
                        // A finished load from the loader's current generation frees the page's
                        // active key; a load from an older generation leaves it.
                        if (load != null && load.isCompleted()) {
                            long loadGeneration = state.lastId;
                            pageLoader.getClass();
                            if (loadGeneration == pageLoader.generation) {
                                pageLoader.activeKeys.remove(key);
                            }
                        }
                    }
                    // The loader's entry for the page is dropped whatever state its load is in.
                    pageLoader.entries.remove(key);
                }
                String boundKey = pageHolder.pendingKey;
                // The scroll position is saved before state is cleared, and any load job still
                // attached to the page is cancelled.
                pageHolder.saveScrollPosition();
                if (boundKey != null) {
                    Job previous = pageHolder.repository.stateFor(boundKey).status;
                    if (previous != null) {
                        previous.cancel((java.util.concurrent.CancellationException) null);
                    }
                }
                // Drops the references to the last bound views and item so the recycled holder
                // does not keep them.
                pageHolder.itemView2 = null;
                pageHolder.clipItem = null;
                pageHolder.title = null;
                pageHolder.subtitle = null;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Returns the mode 3 item ids in their current order, so a moveItem call is reflected in the
     * result.
     */
    public final ArrayList collectItems() {
        ArrayList items = (ArrayList) this.data;
        ArrayList result = new ArrayList<>(CollectionUtils2.listWithCapacity(items, 10));
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object entry = items.get(index);
            index++;
            result.add(((ClipItemData) entry).id);
        }
        return result;
    }

    public final void moveItem(int startIndex, int endIndex) {
        ArrayList items = (ArrayList) this.data;
        // Out-of-range indices or equal positions do nothing; e.g. moving 0 to 2 in [a, b, c]
        // gives [b, c, a] and one move notification.
        if (0 <= startIndex && startIndex < items.size() && (0 <= endIndex && endIndex < items.size()) && startIndex != endIndex) {
            items.add(endIndex, items.remove(startIndex));
            notifyItemMoved(startIndex, endIndex);
        }
    }

    /**
     * Looks in the bound-holder map first, then finds the page's list position and asks the
     * RecyclerView for the holder there; returns null if neither yields a
     * ContextMenuPreviewHolder.
     */
    public final ContextMenuPreviewHolder findHolderById(RecyclerView recyclerView, String pageId, boolean rebind) {
        ClipsHost host = (ClipsHost) this.extra;
        pageId.getClass();

        ContextMenuPreviewHolder holder = (ContextMenuPreviewHolder) ((LinkedHashMap) this.data).get(pageId);
        if (holder == null) {
            Iterator iterator = ((List) this.list).iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    // -1 marks a page id that is absent from the list, which is turned into a null
                    // position below.
                    index = -1;
                    break;
                }
                if (pageId.equals(((CollectionsItem) iterator.next()).getId())) {
                    break;
                }
                index++;
            }
            Integer position = index;

            if (index == -1) {
                position = null;
            }
            if (position != null) {
                RecyclerView.ViewHolder found = recyclerView.findViewHolderForAdapterPosition(position.intValue());
                holder = found instanceof ContextMenuPreviewHolder ? (ContextMenuPreviewHolder) found : null;
            } else {
                holder = null;
            }
            if (holder == null) {
                return null;
            }
        }

        // With rebind, the holder gets the page's current items and state again, but is not
        // cleared first and its scroll and loading are left as they are.
        if (rebind) {
            ClipSyncState state = host.stateFor(pageId);
            boolean isEnabled = host.isEnabled();
            holder.adapterState.submitData(state.items, isEnabled);
            holder.bind(state);
        }
        return holder;
    }

    /**
     * Flattens groups into rows, with a header per group when showHeaders is set and one row per
     * plugin; e.g. groups of 2 and 3 plugins give 7 rows with headers and 5 without, and the whole
     * list is replaced and redrawn.
     */
    public final void setPages(List pages, boolean showHeaders) {
        BackingArrayList rows = CollectionUtilsKt.newBuilder();
        for (MenuGroup group : (List<MenuGroup>) pages) {
            if (showHeaders) {
                rows.add(new HeaderRow(group));
            }
            for (PluginInfo plugin : (List<PluginInfo>) group.entries) {
                rows.add(new ItemRow(plugin));
            }
        }
        this.list = CollectionUtilsKt.toImmutableOrEmpty(rows);
        notifyDataSetChanged();
    }
}
