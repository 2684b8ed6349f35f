/*
 * Drives what the quick input window shows and what a tap on it pastes. Pages of clips are loaded
 * through the view model into per-page lists, and search results go to a collapsed preview or an
 * expanded results list. A tapped clip is injected into another app's focused field. Loads run as
 * coroutines on the given scope. Each load carries a ClipResult token made of the tracker
 * generation, loadGeneration and the page key, and it lands only while isCurrentRequest still
 * accepts that token. start must run before any data can arrive, and onWindowHidden and detach
 * undo it. Window locking and clipboard suppression are counted around menus, banners, drags and
 * injections.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.SystemClock
import android.content.Intent
import android.provider.Settings
import android.view.DragEvent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import app.welrizo.clipboard.Clip
import app.welrizo.sdk.ClipContentType
import app.welrizo.sdk.ClipHistoryItem
import app.welrizo.sdk.ClipPreviewItem
import app.welrizo.sdk.EntitlementReason
import app.welrizo.v1.R
import app.welrizo.v1.bean.ClipBuildInAliasPreview
import app.welrizo.v1.bean.ClipPreviewContainer
import app.welrizo.v1.bean.CollectionsItem
import app.welrizo.v1.bean.PasteListType
import app.welrizo.v1.bean.access.TextInputInfo
import com.google.android.material.button.MaterialButtonToggleGroup
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.welrizo.sdk.BuiltInAliasType
import app.welrizo.sdk.UseMethod
import app.welrizo.v1.bean.UnifiedHistoryItem
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import app.welrizo.v1.ui.window.quick_input.view.CustomScrollbar

/**
 * The state argument is shared with the tasks below: it holds the search source, visibility, the
 * double-tap flag, the loading-more flag and the existing-text policy. Every view from
 * viewProvider is nullable and is checked at each use, so calls made before the views exist, or
 * after they are gone, do nothing.
 */
class QuickInputContentManager(
    val context: Context,
    val scope: CoroutineScope,
    val clipsManager: QuickInputViewModel,
    val state: TransitionConfig,
    val viewProvider: Provider,
    val windowController: WindowController,
    val eventTracker: CopyEventDetector,
    val emptyTextProvider: () -> CharSequence?,
    val searchEnabledProvider: () -> Boolean,
) {
    /**
     * Bumped by restartLoad, by resetSession and by list-update broadcasts. A page result counts
     * only when its token's requestGeneration matches this value, and a snapshot counts only when
     * its dataRevision matches it. loadPage stores it in page.lastId, so later loads can tell that
     * the page is cached for this generation.
     */
    var loadGeneration: Long = 0
    /**
     * Both buildPageKey and buildSearchKey end with this value. Bumping it in resetSession or
     * detach therefore makes every key built earlier unequal to a new one, so older tokens and
     * snapshots fail their checks.
     */
    var dataVersion: Long = 0
    /**
     * Set by beginPageSession and cleared by onWindowHidden; traceStep logs it.
     */
    var sessionStarted = false
    var searchJob: Job? = null
    /**
     * Set by applySearchText and by a search reload. scrollToTopIfPending clears it before
     * scrolling, so only the first of the runnables that scheduleScrollToTop posts does the
     * scroll.
     */
    var scrollToTopPending = false
    /**
     * The version of the last snapshot handed to onDataUpdated. isSnapshotValid requires a
     * strictly greater version, so one snapshot is never applied twice. onWindowHidden resets it
     * to 0, so the next showing accepts any positive version.
     */
    var appliedVersion: Long = 0
    var menuPopup: PopupMenu2? = null
    var previewPopup: ClipPreviewPopup? = null
    /**
     * TabsUpdate compares its own token with this value, so only the update from the latest
     * animateTabs call scrolls the tabs.
     */
    var tabsAnimationToken = 0
    var extraCount = 0
    /**
     * While true, updateWindowLock(false) leaves the window locked.
     */
    var lockHeld = false
    /** Holds lockHeld while a plugin overlay is open over the window (PluginResultWindow, plugin options). */
    @JvmField val clipboardCallback = QuickInputOverlayLock(this)
    var refreshJob: Job? = null
    /**
     * Nesting depth of suppressClipboardDetection calls. Only the step from 0 to 1 touches the
     * shared ClipboardChangeDetector counter, and releaseClipboardSuppression gives that hold back
     * only when the depth returns to 0.
     */
    var injectDepth = 0
    /**
     * The pending 5 s hide of the pro toast. It is kept so that a newer toast, or hideProToast,
     * can remove it before it runs.
     */
    var proToastHider: ManagerRunnable? = null
    /**
     * The pending 5 s hide of the error banner. While it is non-null, updateWindowLock refuses to
     * unlock the window.
     */
    var errorBannerHider: ManagerRunnable? = null
    /**
     * The latest InfoCheckTask. checkShowInfo cancels the previous one before it launches the
     * next.
     */
    var turnaroundCheckJob: Job? = null
    /**
     * Set when checkShowInfo is asked to preserve the turnaround. It is cleared by the
     * InfoCheckTask that follows, or by onWindowHidden.
     */
    var turnaroundCheckPending = false
    /**
     * The adapters are null before setup and again after onWindowHidden. Every use goes through a
     * safe call, so updates arriving in between are dropped.
     */
    var pageAdapter: CollectionsAdapter? = null
    var collapsedAdapter: ClipPreviewAdapter? = null
    var searchResultsAdapter: ClipHistoryAdapter? = null
    var secondaryAdapter: CollectionsAdapter2? = null
    var typeFilter: SearchFilterChipAdapter? = null
    /**
     * restartLoad cancels the previous job, so a burst of restarts ends in a single reload, 300 ms
     * after the last one.
     */
    var restartJob: Job? = null
    /** The collection collector QuickInputWindowInitializer launches, once per manager. */
    @JvmField var collectJob: Job? = null
    /**
     * True only around updateFilterUi's own group.check call, so a check made by code can be told
     * apart from a tap while it runs.
     */
    var ignoreCheckChanges = false
    /**
     * The next onDataUpdated consumes this flag and treats that update as the first data of the
     * showing.
     */
    var firstDataPending = false
    var isAttached = false
    /**
     * The search text as last applied by applySearchText; null or empty means no search.
     * isSortAvailable reads it.
     */
    var searchText: String? = null
    /**
     * In preview mode, the trimmed, lower-cased form of searchText. onDataUpdated compares the
     * normalized query of incoming results against it.
     */
    var normalizedSearchText: String? = null
    /**
     * True from a non-empty preview-mode query until onDataUpdated sees a total for that same
     * query. While it is true, SearchPreviewTask kind 3 shows the empty label.
     */
    var awaitingSearchResults = false
    /**
     * The collapsed preview's summary, with arguments in this order: query, list size, shown
     * count, total, at-least flag, visible count, uptime stamp, pending. applySearchText,
     * onDataUpdated and onWindowHidden each replace it whole.
     */
    val searchSummary = MutableStateFlow(SearchSummary(null, 0, 0, 0, false, 0, 0L, false))
    /**
     * beginPageSession bumps its generation for each session and takes a foreground grant from it.
     * onPageLoaded drains the grants that were queued for a request.
     */
    val requestTracker = TaskScheduler()
    /**
     * A new LoadPhaseTimings(5) is made for each session. loadPage captures it when it starts, so
     * a load's timings are logged against the session it began in, even if a newer session has
     * replaced this field.
     */
    var loadSession = LoadPhaseTimings(5)
    /**
     * Replay 1, one extra slot and DROP_OLDEST, so tryEmit always succeeds and the newest query
     * replaces any that are not yet collected. ContentTask kind 6 is its only collector.
     */
    val searchQueryEvents = MutableSharedFlow<SearchQueryEvent>(1, 1, BufferOverflow.DROP_OLDEST)
    val dropHandlers = ClipDropHandlers(context)
    /**
     * Holds the latest display snapshot delivered by the kind 0 observer. applySnapshot reads it,
     * and resetSession and detach clear it.
     */
    val snapshotSlot = SnapshotSlot(2)
    /**
     * One touch handler per list, created by getTouchHandler. onWindowHidden removes each handler
     * from its list and empties the map.
     */
    val touchHandlers = LinkedHashMap<RecyclerView, ClipTouchHandler>()
    /**
     * The three observers are registered with observeForever in start and removed in detach.
     * Without that removal, LiveData would keep this manager reachable.
     */
    val snapshotObserver = ManagerObserver(this, 0)
    val searchResultsObserver = ManagerObserver(this, 1)
    val searchHasMoreObserver = ManagerObserver(this, 2)
    /**
     * The "requestId:pageId" keys that processRequest has seen for the shown page since the last
     * beginPageSession.
     */
    val seenRequestKeys = LinkedHashSet<String>()
    /**
     * detach clears the global registration only while it still points at these exact instances.
     */
    val eventListener = ContentEventListener(this, 16)
    val inputListener = ContentInputListener(this, 15)

    /**
     * Gives the string resource to show when insertion is impossible, or null when it can proceed.
     * An accessibility setting that is off is checked before a missing service connection. For
     * example, with the setting enabled but no service instance, the result is
     * quick_input_insert_service_disconnected.
     */
    fun getInsertBlockReason(): Int? {
        val enabled = BackgroundAccessChecker.isEnabled(context)
        val connected = WelrizoAccessibilityService.connected && WelrizoAccessibilityService.instance != null
        val reason = if (!enabled) {
            AccessibilityStatus.ACCESSIBILITY_OFF
        } else if (!connected) {
            AccessibilityStatus.SERVICE_DISCONNECTED
        } else {
            null
        }
        return when (reason) {
            null -> null
            AccessibilityStatus.ACCESSIBILITY_OFF -> R.string.quick_input_insert_needs_accessibility
            AccessibilityStatus.SERVICE_DISCONNECTED -> R.string.quick_input_insert_service_disconnected
        }
    }

    /**
     * All five conditions must hold: same tracker generation, a browse token without a query, the
     * same filter key (types, sort order, dataVersion), the same loadGeneration, and the view
     * model's state for the page must still be the same object. A new session, a changed filter, a
     * reset or a replaced page state each turn an in-flight result stale.
     */
    fun isCurrentRequest(token: ClipResult, page: ClipSyncState): Boolean {
        val requestId = token.generation
        val pageId = token.pageId
        return requestId == requestTracker.generation &&
            token.query == null &&
            token.filterKey == buildPageKey(pageId) &&
            token.requestGeneration == loadGeneration &&
            clipsManager.getOrCreateAliasState(pageId) === page
    }

    fun isRtl(): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * The node is refreshed first, so an outdated snapshot of it cannot pass. It must be focused,
     * visible, enabled, belong to another package and contain an input that NodeTextReader finds.
     * Any exception from the node yields false.
     */
    fun isExternalFocusedInput(info: AccessibilityNodeInfo): Boolean {
        return runCatching {
            if (info.refresh() && info.isFocused && info.isVisibleToUser && info.isEnabled) {
                val packageName = info.packageName
                packageName?.toString() != context.packageName && NodeTextReader.findInput(info) != null
            } else {
                false
            }
        }.getOrDefault(false)
    }

    /** The window manager overlays over the target app (the share menu) are shown through. */
    val windowManager: WindowManager
        get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /** True while an injection reads or writes the clipboard. */
    var clipboardCheckingActive = false

    fun setClipboardChecking(checking: Boolean) {
        clipboardCheckingActive = checking
    }

    /** Closes this window's menu, preview and filter panels before the target field takes over. */
    fun prepareForInjection() {
        menuPopup?.dismiss()
        menuPopup = null
        previewPopup?.dismiss()
        previewPopup = null
        hideFilterPanels()
    }

    /** The trigger is the plain word before the caret, as resolveInsertText reads it: no prefix. */
    fun triggerPrefix(): String = ""

    /**
     * Whether a non-text clip is pasted into [packageName] through the clipboard: images are, into
     * any app but this one. Anything else goes to the share menu.
     */
    fun handleClipAction(packageName: String, preview: ClipPreviewItem?): Boolean =
        preview is ClipPreviewItem.Image && packageName != context.packageName

    /** The user left for a share target: the window makes way. */
    fun onShareMenuDismissed() {
        windowController.hide()
    }

    /**
     * A failed share is reported only through the failure haptic.
     */
    fun onShareMenuFailed() {
        showPasteFeedback(false)
    }

    /**
     * After a share in replace mode, the typed trigger word is taken out of [target] again (selected
     * where it ends at the caret, then cut).
     */
    suspend fun restoreInput(target: AccessibilityNodeInfo, replace: Boolean, triggerText: String?) {
        // Nothing is taken out outside replace mode, or when no trigger word was typed.
        if (!replace || triggerText.isNullOrEmpty()) return
        val info = target.convertToInputIfNeeded() ?: return
        val request = SelectionRequest(context, AppGlobals.getClipManager(), target, info)
        // The cut runs only when selectTriggerRange reports success, so a field whose text no
        // longer ends with the trigger at the caret is left unchanged.
        if (TextInjector(request).selectTriggerRange(triggerText).success) {
            SecureCounter.record(RecordSource.SELF_INJECT, "restoreInput")
            target.performAction(AccessibilityNodeInfo.ACTION_CUT)
        }
    }

    /** The state of [pageId]; a page not seen yet gets a fresh one. */
    fun getPageState(pageId: String): ClipSyncState = clipsManager.getOrCreateAliasState(pageId)

    /**
     * Without force, a page load already running is returned and the new block is dropped, so
     * repeated requests share one load. With force, the old job is cancelled and replaced. The job
     * is kept in page.status, where checkLoadMore and processRequest look for a running load.
     */
    fun launchPageLoad(pageId: String, force: Boolean, block: suspend () -> Unit): Job {
        val page = clipsManager.getOrCreateAliasState(pageId)
        if (!force) {
            val pending = page.status
            if (pending != null && pending.isActive) {
                return pending
            }
        }
        page.status?.cancel()
        val job = scope.launch(block = BlockTask(block, null, 2))
        page.status = job
        return job
    }

    /**
     * Non-empty text goes to SearchTask kind 1, the typed search. Null or empty text clears the
     * search, starts a new page session and force-reloads the shown page from the start.
     */
    fun onSearchTextChanged(text: String?) {
        if (text != null && text.length != 0) {
            scope.launch(block = SearchTask(this, text, null, 1))
            return
        }
        applySearchText(text)
        val pageId = clipsManager.pageId
        val request = beginPageSession(pageId)
        launchPageLoad(pageId, true, PageReloadTask(this, pageId, request, null, 0))
    }

    /**
     * The expanded search results are checked in expanded search mode, and the shown page's list
     * otherwise. A list that cannot scroll further down does not fill its view, so a load-more
     * check is posted to run after layout. Nothing happens while a load-more runs or when there is
     * nothing more.
     */
    fun checkLoadMoreOnShortList() {
        if (!state.isLoadingMore && hasMore()) {
            val view: RecyclerView? = if (state.source.isActive() && state.source is ExpandedState) {
                viewProvider.searchResultsView
            } else {
                pageAdapter?.getRecyclerView(clipsManager.pageId)
            }
            if (view != null && !view.canScrollVertically(1)) {
                view.post(ListCheckRunnable(this, view))
                return
            }
        }
    }

    /**
     * mutate keeps the tint on this drawable instance from changing other users of the same
     * resource.
     */
    fun createMenuItem(titleRes: Int, iconRes: Int, enabled: Boolean, action: () -> Unit): PopupMenuItem {
        val icon = context.getDrawable(iconRes)?.mutate()
        icon?.setTint(context.getColor(R.color.popup_title))
        return PopupMenuItem(context.getString(titleRes), icon, enabled, action)
    }

    /**
     * Observers come first, then the coroutines: kind 4 follows list-update broadcasts, kind 6 the
     * debounced search queries and kind 7 the collection updates.
     */
    fun start() {
        clipsManager.snapshots.observeForever(snapshotObserver)
        clipsManager.clipsLive.observeForever(searchResultsObserver)
        clipsManager.hasMoreLive.observeForever(searchHasMoreObserver)
        scope.launch(block = ContentTask(this, null, 4))
        scope.launch(block = ContentTask(this, null, 6))
        scope.launch(block = ContentTask(this, null, 7))
    }

    /**
     * Both counters are bumped first, so results and snapshots already in flight fail their
     * checks. Then the lists are emptied, the view model's jobs cancelled, its cursor states
     * forgotten and the held snapshot dropped.
     */
    fun resetSession() {
        dataVersion += 1L
        loadGeneration += 1L
        clearAdapters()
        clipsManager.cancelAllJobs()
        clipsManager.cursorStates.clear()
        snapshotSlot.clear()
    }

    /**
     * First decides whether the user has scrolled past the first item. The scroll offset must
     * exceed the first child's height, or the item-height dimension when there is no child or it
     * has no height yet. For example, with 80 px items and an offset of 200, the list counts as
     * scrolled.
     */
    fun onPageLoaded(
        pageId: String,
        isBackground: Boolean = false,
        anchorId: String? = null,
        requestId: Long? = null,
        trace: HistoryLoadTracker? = null,
        session: LoadPhaseTimings = loadSession,
    ) {
        val page = clipsManager.getOrCreateAliasState(pageId)
        val isCurrentPage = pageId == clipsManager.pageId
        var scrolledPastFirst = false
        val pages = pageAdapter
        if (pages != null) {
            val view = pages.getRecyclerView(pageId)
            if (view != null) {
                val childAt = view.getChildAt(0)
                val itemHeight: Int = if (childAt != null) {
                    val height = childAt.height
                    if (height > 0) {
                        height
                    } else {
                        context.resources.getDimensionPixelSize(R.dimen.quick_input_item_height)
                    }
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.quick_input_item_height)
                }
                scrolledPastFirst = view.computeVerticalScrollOffset() > itemHeight
            }
        }
        val ids = page.items.map { container: ClipPreviewContainer -> container.unified.id }
        // Keep the visible list untouched when a background reload lands while the user is scrolled down.
        val suppressVisual = isBackground && isCurrentPage && scrolledPastFirst && anchorId != null && ids.contains(anchorId)
        Logger4.logInfo(
            "Page load landed: pageId=$pageId, items=${page.items.size}, hasMore=${page.hasMore}, isCurrentPage=$isCurrentPage, suppressVisual=$suppressVisual",
            "QuickInputContentManager"
        )
        // The refresh spinner of the page stops even when the visible list is kept.
        val refreshPages = pageAdapter
        if (refreshPages != null) {
            (refreshPages.refreshLayouts[pageId] as SwipeRefreshLayout?)?.isRefreshing = false
        }
        val adapter = pageAdapter?.getPageController(pageId)
        if (!suppressVisual) {
            // With a trace, the submit is timed inside it. submitted stops the plain path below
            // from submitting the same list a second time.
            var submitted = false
            if (trace != null) {
                val nanoTime = System.nanoTime()
                if (adapter != null) {
                    adapter.submitData(page.items, false)
                    submitted = true
                }
                // Both times are recorded even when the page has no controller.
                trace.adapterSubmitMs = HistoryLoadTracker.elapsedMsSince(nanoTime)
                trace.firstContentMs = HistoryLoadTracker.elapsedMsSince(trace.startNanos)
            }
            if (!submitted) {
                adapter?.submitData(page.items, false)
            }
            updateFooter(pageId, false)
        }
        // Only the shown page outside a search mirrors its items and hasMore into the view model's
        // current values. The paste badge carries the page's error code on the default list only,
        // and 0 hides it elsewhere.
        if (isCurrentPage && !clipsManager.hasActiveQuery()) {
            val current = clipsManager.getOrCreateAliasState(pageId)
            QuickInputViewModel.setValueOnMainThread(clipsManager.currentItems, current.items)
            QuickInputViewModel.setValueOnMainThread(clipsManager.currentHasMore, current.hasMore)
            updatePasteBadge(if (pageId == PasteListType.Default.id) page.errorCode else 0)
        }
        // Grants queued for this request and page are processed only when the list was actually
        // updated.
        if (!suppressVisual && adapter != null && requestId != null) {
            processRequests(requestTracker.drainPending(requestId, pageId) as List<TaskGrant>)
        }
        if (trace != null) {
            trace.logLoadPerf(OperationResult.SUCCESS, session)
        }
    }

    /**
     * A new session is begun first, which cancels running jobs and turns every older token stale.
     * While searching, ContentTask kind 1 reruns the search instead. Otherwise every other page's
     * cursor state is marked paused, and the shown page is force-loaded, anchored at its current
     * first item so that a silent reload can keep the list in place.
     */
    fun forceReload(silent: Boolean) {
        val request = beginPageSession(clipsManager.pageId)
        if (state.source.isActive()) {
            scope.launch(block = ContentTask(this, null, 1))
            return
        }
        val pageId = clipsManager.pageId
        for ((key, value) in clipsManager.cursorStates) {
            if (key != pageId) {
                value.paused = true
            }
        }
        Logger4.logInfo(
            "GlobalEventBus/filter reload: forcing pageId=$pageId, marking other pages dirty",
            "QuickInputContentManager"
        )
        val anchorId = clipsManager.getOrCreateAliasState(pageId).items.firstOrNull()?.unified?.id
        launchPageLoad(pageId, true, FilterReloadTask(this, pageId, silent, anchorId, request, null))
    }

    /**
     * The empty-clips text is shown only outside search. In search mode it is hidden here, and
     * onDataUpdated sets it.
     */
    fun updateEmptyView(empty: Boolean) {
        val textView = viewProvider.searchEmptyView
        if (empty && state.source.isInactive()) {
            if (textView != null) {
                textView.setText(R.string.quick_input_empty_clips)
                textView.visibility = View.VISIBLE
                return
            }
        } else if (textView != null) {
            textView.visibility = View.GONE
        }
    }

    /**
     * The filter counts as active when a type filter is set, or when ascending order is chosen
     * where sort applies. With no types and descending order it is inactive. On an alias page,
     * ascending order does not make it active, because sort is unavailable there.
     */
    fun updateFilterUi() {
        val types: Set<ClipContentType> = clipsManager.contentTypesLive.value ?: emptySet()
        val ascending = clipsManager.ascendingLive.value == true
        val sortAvailable = isSortAvailable()
        val active = !(types.isEmpty() && (!sortAvailable || !ascending))
        val filterButton = viewProvider.filterIcon
        if (filterButton != null) {
            filterButton.setImageResource(R.drawable.ic_action_filter)
            filterButton.setBadge(types.size, sortAvailable && ascending)
            filterButton.imageTintList = ContextCompat.getColorStateList(
                filterButton.context,
                if (active) R.color.colorPrimary else R.color.colorAccent_forty_percent
            )
        }
        typeFilter?.updateSelectedTypes(types)
        val sortPanel = viewProvider.filterPanelCard
        if (sortPanel != null) {
            val section = sortPanel.findViewById<LinearLayout>(R.id.sort_section)
            if (section != null) {
                section.visibility = if (sortAvailable) View.VISIBLE else View.GONE
            }
            val title = sortPanel.findViewById<TextView>(R.id.tv_title)
            if (title != null) {
                title.isEnabled = active
                title.alpha = if (active) 1.0f else 0.4f
            }
            val group = sortPanel.findViewById<MaterialButtonToggleGroup>(R.id.sort_toggle)
            if (group != null) {
                // The group is checked only when it differs, and ignoreCheckChanges is raised
                // around that one call.
                val target = if (ascending) R.id.button_oldest_first else R.id.button_latest_first
                if (group.checkedButtonId != target) {
                    ignoreCheckChanges = true
                    group.check(target)
                    ignoreCheckChanges = false
                }
            }
        }
    }

    /**
     * The new-content badge appears only for a positive count while no query is active; otherwise
     * it is hidden with animation.
     */
    fun updatePasteBadge(count: Int) {
        val banner = viewProvider.syncBanner ?: return
        banner.applyState(if (count > 0 && !clipsManager.hasActiveQuery()) NewContent(count) else HiddenState, true)
    }

    fun showPasteFeedback(success: Boolean) {
        HapticHelper.performFeedback(viewProvider.rootView, if (success) GestureEvent.PASTED else GestureEvent.FAILED)
    }

    /**
     * Undoes everything tied to one showing: popups, touch handlers, the toast, the banner, the
     * search state, the adapters and their listeners, and pending jobs. It keeps the cursor states
     * of at most three pages.
     */
    fun onWindowHidden() {
        menuPopup?.dismiss()
        menuPopup = null
        for (handler in touchHandlers.values) {
            handler.activeItem = null
            handler.recyclerView.removeOnItemTouchListener(handler)
        }
        touchHandlers.clear()
        hideProToast(false)
        hideErrorBanner()
        viewProvider.syncBanner?.applyState(HiddenState, false)
        searchJob?.cancel()
        searchJob = null
        turnaroundCheckJob?.cancel()
        turnaroundCheckJob = null
        turnaroundCheckPending = false
        sessionStarted = false
        searchText = null
        searchSummary.value = SearchSummary(null, 0, 0, 0, false, 0, 0L, false)
        val currentPageId = clipsManager.pageId
        // The retained pages are the current page first, then the pages that have lists, in key
        // order. With current page c and lists a, b, c, d, the set is c, a, b, d, and take(3)
        // keeps c, a and b.
        val knownPages: Iterable<String> = (pageAdapter?.recyclerViews?.keys as Set<String>?)?.toSet() ?: emptySet()
        val candidates = LinkedHashSet<String>()
        candidates.add(currentPageId)
        for (pageId in knownPages) {
            candidates.add(pageId)
        }
        val retained = candidates.take(3).toSet()
        val pages = pageAdapter
        if (pages != null) {
            // The tracker forgets the entries of every page that has a list.
            for (pageId in (pages.recyclerViews.keys as Set<String>).toSet()) {
                requestTracker.entries.remove(pageId)
            }
        }
        val collectionPages = pageAdapter
        if (collectionPages != null) {
            // Page controllers lose their listeners before the adapter is dropped, so none of them
            // calls back into this manager.
            val ids = (collectionPages.items as List<CollectionsItem>).map { item: CollectionsItem -> item.id }
            for (id in ids) {
                pageAdapter?.getPageController(id)?.listListener = null
            }
        }
        pageAdapter = null
        collapsedAdapter?.onItemClickListener = null
        collapsedAdapter = null
        searchResultsAdapter?.listListener = null
        searchResultsAdapter = null
        secondaryAdapter?.onItemClick = null
        secondaryAdapter = null
        hideFilterPanels()
        typeFilter = null
        restartJob?.cancel()
        restartJob = null
        firstDataPending = false
        // Zero lets the first snapshot of the next showing pass the version check.
        appliedVersion = 0L
        clipsManager.cancelAllJobs()
        clipsManager.cursorStates.keys.retainAll(retained)
        val popup = previewPopup
        if (popup != null) {
            popup.dismiss()
        }
        previewPopup = null
        // Gives back one level of clipboard suppression, in case an injection's hold is still open
        // when the window hides.
        releaseClipboardSuppression()
    }

    /**
     * The flag is cleared before scrolling, so the other copies posted by scheduleScrollToTop find
     * nothing to do. invalidateSpanAssignments makes the staggered grid lay its spans out afresh
     * from position 0.
     */
    fun scrollToTopIfPending() {
        if (scrollToTopPending) {
            scrollToTopPending = false
            viewProvider.pinnedList?.scrollToPosition(0)
            val results = viewProvider.searchResultsView
            if (results != null) {
                val manager = results.layoutManager as? StaggeredGridLayoutManager
                manager?.invalidateSpanAssignments()
                results.scrollToPosition(0)
            }
        }
    }

    /**
     * The page id picks the trace's list type: the default, user-alias and built-in-alias lists
     * have their own types, and every other id counts as a collection. cached is true when the
     * page was last loaded in this generation under the same key. The token captures the request,
     * generation and key as they stand now.
     */
    suspend fun loadPage(
        pageId: String,
        loadMore: Boolean,
        isBackground: Boolean = false,
        anchorId: String? = null,
        requestId: Long = requestTracker.generation,
    ) {
        Logger4.logInfo(
            "Page load starting: pageId=$pageId, loadMore=$loadMore, isBackground=$isBackground",
            "QuickInputContentManager"
        )
        val page = clipsManager.getOrCreateAliasState(pageId)
        val session = loadSession
        val listType = when (pageId) {
            PasteListType.Default.id -> SearchItemType.HISTORY
            PasteListType.AliasUSER.id -> SearchItemType.USER_ALIAS
            PasteListType.AliasBuiltIn.id -> SearchItemType.BUILT_IN_ALIAS
            else -> SearchItemType.COLLECTION
        }
        val generation = loadGeneration
        val cached = page.lastId == generation && page.nextToken == buildPageKey(pageId)
        val trace = HistoryLoadTracker(ScreenType.QUICK_INPUT, listType, requestId, generation, cached)
        val pageKey = buildPageKey(pageId)
        val token = ClipResult(requestId, pageId, null, pageKey, loadGeneration)
        val loaded: Boolean
        try {
            loaded = trace.timeHistoryQuery(PageFetchTask(this, pageId, loadMore, session, token, page, null)) as Boolean
        } catch (e: CancellationException) {
            trace.logLoadPerf(OperationResult.CANCELLED, session, true)
            throw e
        }
        // A result lands only when the fetch reports it loaded and the token is still current. The
        // page then records the generation and key it was loaded under.
        if (loaded && isCurrentRequest(token, page)) {
            page.lastId = loadGeneration
            page.nextToken = token.filterKey
            val size = page.items.size
            trace.hydrationCount = if (size < 0) 0 else size
            onPageLoaded(pageId, isBackground, anchorId, requestId, trace, session)
            return
        }
        // A load that does not land still stops the spinner. It is logged as ERROR when the token
        // is still current, so the fetch itself failed, and as STALE when a newer request has
        // replaced it.
        val pages = pageAdapter
        if (pages != null) {
            (pages.refreshLayouts[pageId] as SwipeRefreshLayout?)?.isRefreshing = false
        }
        trace.logLoadPerf(if (isCurrentRequest(token, page)) OperationResult.ERROR else OperationResult.STALE, session)
    }

    /**
     * The window is hidden first whenever shouldHideAfterPaste allows it. The paste itself runs as
     * BackgroundTask kind 28 on ApplicationScope, not on this manager's scope.
     */
    fun pasteItem(pageId: String, item: ClipPreviewItem, callback: PasteCallback) {
        if (PasteSettings.shouldHideAfterPaste(context)) {
            windowController.hide()
        }
        ApplicationScope.launch(block = BackgroundTask(this, pageId, item, callback, null, 28))
    }

    /**
     * Only the latest check runs. preserveTurnaround marks a check as pending until the new task
     * clears the flag.
     */
    fun checkShowInfo(cachedCount: Int?, preserveTurnaround: Boolean) {
        if (preserveTurnaround) {
            turnaroundCheckPending = true
        }
        turnaroundCheckJob?.cancel()
        turnaroundCheckJob = scope.launch(block = InfoCheckTask(this, cachedCount, null, 19))
    }

    /**
     * The generation is bumped and the view model marked stale at once. The reload waits in
     * ContentTask kind 2, which delays 300 ms and then calls forceReload(false).
     */
    fun restartLoad() {
        loadGeneration += 1L
        clipsManager.markStale()
        restartJob?.cancel()
        restartJob = scope.launch(block = ContentTask(this, null, 2))
    }

    /**
     * For example, with query "ab" and dataVersion 3, the key is "search:", then the source's
     * string, then ":ab:context=3". A change of source, query or dataVersion gives a new key.
     */
    fun buildSearchKey(): String {
        val searchState = state.source
        val query = searchState.query ?: ""
        return "search:$searchState:$query:context=$dataVersion"
    }

    /**
     * Applies a new list to the mode the window is in: the expanded results, the collapsed
     * preview, or the browse page. It then updates insert availability, the scrollbar, window
     * hiding, window size and the load-more check. firstData is true for exactly one update after
     * firstDataPending was set.
     */
    fun onDataUpdated(source: String, version: Long, list: List<ClipPreviewContainer>) {
        val firstData: Boolean
        if (firstDataPending) {
            firstDataPending = false
            firstData = true
        } else {
            firstData = false
        }
        val searching = state.source.isActive()
        appliedVersion = version
        Logger4.logInfo(
            "Data updated($source): version=$version, size=${list.size}, isDoubleTap=${state.isDoubleTap}, isSearchMode=${state.source.isActive()}, isShowing=${state.visible}",
            "QuickInputContentManager"
        )
        val views = viewProvider
        if (searching) {
            if (state.source is ExpandedState) {
                views.updateSearchVisibility()
                searchResultsAdapter?.submitData(list, false)
                // The scroll is scheduled before the load-more check is posted, which runs after
                // layout.
                scheduleScrollToTop()
                val resultsView = views.searchResultsView
                if (resultsView != null) {
                    resultsView.post(ListCheckRunnable(resultsView, this))
                }
                val emptyView = views.searchEmptyView
                if (list.isEmpty()) {
                    if (emptyView != null) {
                        emptyView.setText(R.string.quick_input_empty_results)
                        emptyView.visibility = View.VISIBLE
                    }
                } else if (emptyView != null) {
                    emptyView.visibility = View.GONE
                }
                // The total is shown only when the normalized query equals the query the view
                // model counted a total for. A lower-bound total uses the "at least" text.
                val lastQuery = clipsManager.lastQuery
                val normalized = clipsManager.normalizeQuery(lastQuery ?: state.source.query)
                val totalText: String? = if (normalized != null && normalized == clipsManager.totalQuery) {
                    val total = clipsManager.totalCount
                    if (total != null) {
                        if (clipsManager.totalIsLowerBound) {
                            context.getString(R.string.quick_input_search_total_at_least, total)
                        } else {
                            context.getString(R.string.quick_input_search_total_exact, total)
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                val totalView = views.searchTotalView
                if (totalText != null && list.isNotEmpty()) {
                    if (totalView != null) {
                        totalView.text = totalText
                        totalView.visibility = View.VISIBLE
                    }
                } else if (totalView != null) {
                    totalView.visibility = View.GONE
                }
                Logger4.logInfo(
                    "Search expanded mode: updated searchResultsAdapter with ${list.size} items",
                    "QuickInputContentManager"
                )
            } else {
                // The preview shows at most 10 rows with preview enabled and 5 without. An empty
                // list with search enabled submits nothing, so the previous preview stays until
                // results arrive.
                val limit = if (state.source.isPreviewEnabled()) 10 else 5
                if (list.isNotEmpty() || !searchEnabledProvider()) {
                    collapsedAdapter?.submitList(list.take(limit))
                    scheduleScrollToTop()
                    val emptyView = views.searchLabel
                    val previewView = views.pinnedList
                    if (list.isEmpty()) {
                        previewView?.visibility = View.GONE
                        if (emptyView != null) {
                            emptyView.visibility = View.VISIBLE
                            emptyView.text = emptyTextProvider()
                        }
                    } else {
                        previewView?.visibility = View.VISIBLE
                        emptyView?.visibility = View.GONE
                    }
                }
                // The summary is built only for a collapsed preview while searching. shown caps
                // the list size; for example, 12 results with preview enabled give shown 10.
                if (state.source.isPreviewEnabled() && state.source.isActive() && state.source is CollapsedState) {
                    var shown = list.size
                    val cap = if (state.source.isPreviewEnabled()) 10 else 5
                    if (shown > cap) {
                        shown = cap
                    }
                    val lastQuery = clipsManager.lastQuery
                    val query = lastQuery ?: state.source.query
                    val normalized = clipsManager.normalizeQuery(query)
                    val total: Int? = if (normalized != null && normalized == clipsManager.totalQuery) {
                        clipsManager.totalCount
                    } else {
                        null
                    }
                    val normalizedAgain = clipsManager.normalizeQuery(query)
                    val atLeast = normalizedAgain != null && normalizedAgain == clipsManager.totalQuery && clipsManager.totalIsLowerBound
                    // stillPending means the results for the query typed last have not arrived:
                    // the same normalized query, no total and no rows.
                    val stillPending = if (awaitingSearchResults) {
                        val lowered = query?.trim()?.lowercase(Locale.ROOT)
                        lowered == normalizedSearchText && total == null && list.isEmpty()
                    } else {
                        false
                    }
                    // The wait ends once a total arrives for the query typed last.
                    if (!stillPending) {
                        val lowered = query?.trim()?.lowercase(Locale.ROOT)
                        if (lowered == normalizedSearchText && total != null) {
                            awaitingSearchResults = false
                        }
                    }
                    val totalValue = total ?: 0
                    // Visible count, traced with shown 10. A lower-bound total gives 10. An exact
                    // total of 7 gives min(10, 7) = 7. Without a total it gives 10. With an empty
                    // list it gives 0.
                    val visibleCount = if (list.isNotEmpty()) {
                        if (atLeast) {
                            if (shown >= 1) shown else 1
                        } else if (total != null && total > 0) {
                            minOf(shown, total)
                        } else if (shown >= 1) {
                            shown
                        } else {
                            1
                        }
                    } else {
                        0
                    }
                    searchSummary.value = SearchSummary(
                        query, list.size, shown, totalValue, atLeast, visibleCount, SystemClock.uptimeMillis(), stillPending
                    )
                }
                Logger4.logInfo(
                    "Search collapsed mode: updated collapsedPreviewAdapter with ${list.take(limit).size} items",
                    "QuickInputContentManager"
                )
            }
        } else {
            views.searchLabel?.visibility = View.GONE
            views.pinnedList?.visibility = View.VISIBLE
            updateEmptyView(list.isEmpty())
        }
        // Insertion is allowed only with rows, and only when the view model's last query is the
        // window's query, so rows from an older query cannot be inserted.
        val canInsert = list.isNotEmpty() && clipsManager.lastQuery == state.source.query
        windowController.setInsertAvailable(canInsert)
        val pageView = pageAdapter?.getRecyclerView(clipsManager.pageId)
        if (pageView != null) {
            updateScrollbar(pageView)
        }
        // Outside search and outside a double-tap showing, an empty list hides the window.
        if (!state.isDoubleTap && list.isEmpty() && state.visible && !searching) {
            Logger4.logInfo(
                "No search results and not double-tap and not search mode, hiding window",
                "QuickInputContentManager"
            )
            windowController.hide()
        }
        if (searching && list.isNotEmpty()) {
            val searchState = state.source
            Logger4.logInfo(
                "Search mode with data, collapsed=${searchState is CollapsedState}, expanded=${searchState is ExpandedState}",
                "QuickInputContentManager"
            )
        }
        if (searching && list.isEmpty() && state.visible) {
            views.searchEmptyView?.visibility = if (state.source is ExpandedState) View.VISIBLE else View.GONE
        }
        // A collapsed preview is only resized. Otherwise, the first non-empty data of a visible
        // window runs the info check with its size and preserves the turnaround. Later data
        // resizes the window and runs the check counting the current page. An empty first browse
        // list also resizes.
        val collapsed = state.source is CollapsedState
        if (state.visible && list.isNotEmpty() && firstData && !collapsed) {
            checkShowInfo(list.size, true)
        } else if (!collapsed) {
            if (list.isNotEmpty() || !searching && firstData) {
                eventTracker.updateWindowSize(null, null)
            }
            if (list.isNotEmpty() && state.visible) {
                checkShowInfo(null, false)
            }
        } else if (state.visible) {
            eventTracker.updateWindowSize(null, null)
        }
        checkLoadMoreOnShortList()
    }

    /**
     * Locking always goes through. Unlocking is refused while a preview popup, a menu popup, a
     * pending banner hide or lockHeld remains, and each of those calls this again when it lets go.
     */
    fun updateWindowLock(locked: Boolean) {
        if (!locked && (previewPopup != null || menuPopup != null || errorBannerHider != null || lockHeld)) {
            return
        }
        windowController.setWindowLocked(locked)
    }

    /**
     * A load in progress shows LoadingState(false). A finished, non-empty page with nothing more
     * shows LoadingState(true). Anything else shows no footer. The event goes to the page's slot,
     * if it has one.
     */
    fun updateFooter(pageId: String, loading: Boolean) {
        val page = clipsManager.getOrCreateAliasState(pageId)
        val footer: ViewModelEvent = if (loading) {
            LoadingState(false)
        } else if (page.done && page.items.isNotEmpty() && !page.hasMore) {
            LoadingState(true)
        } else {
            NoneLoadState.INSTANCE
        }
        (pageAdapter?.pageSlots?.get(pageId) as ViewModelBinder?)?.dispatch(footer)
    }

    /**
     * A snapshot passes only when all of these hold: it is newer than the applied version and from
     * the current loadGeneration; its identity equals the key built now; its window state and
     * search flag match the window; in search, its query matches the last query; the window is
     * visible or force is set; and the adapters for its mode exist.
     */
    fun isSnapshotValid(snapshot: DisplaySnapshot, force: Boolean): Boolean {
        val version = snapshot.version
        val isSearch = snapshot.isSearchContext
        if (version > appliedVersion && snapshot.dataRevision == loadGeneration) {
            val key = if (isSearch) buildSearchKey() else buildPageKey(clipsManager.pageId)
            if (snapshot.identity == key) {
                val searchState = snapshot.windowState
                if (searchState == state.source && isSearch == state.source.isActive()) {
                    if (isSearch) {
                        val query = clipsManager.lastQuery ?: state.source.query
                        if (snapshot.queryKey != query) {
                            return false
                        }
                    }
                    if ((force || state.visible) && pageAdapter != null &&
                        (!isSearch || (if (state.source is ExpandedState) searchResultsAdapter != null else collapsedAdapter != null))
                    ) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * force is true, so a valid snapshot is applied even while the window is not visible.
     */
    fun applySnapshot(reason: String) {
        val snapshot = (snapshotSlot.value as DisplaySnapshot?) ?: return
        val version = snapshot.version
        if (!isSnapshotValid(snapshot, true)) {
            Logger4.logInfo("Skip snapshot apply: reason=$reason, version=$version", "QuickInputContentManager")
            return
        }
        onDataUpdated("snapshot:$reason", version, snapshot.items as List<ClipPreviewContainer>)
    }

    /**
     * Only the first handler that matches the page is asked, and a null item is never handled.
     */
    fun handleDrop(pageId: String, item: ClipPreviewItem?): Boolean {
        if (item != null) {
            val handler = dropHandlers.handlers.firstOrNull { it.matches.invoke(pageId) } ?: return false
            return handler.handle.invoke(item)
        }
        return false
    }

    /**
     * The runnable is posted to the results list when there is one, else to the preview list. With
     * neither, the scroll happens at once. Each existing list also gets a runnable on its next
     * animation frame.
     */
    fun scheduleScrollToTop() {
        if (scrollToTopPending) {
            val resultsView = viewProvider.searchResultsView
            val previewView = viewProvider.pinnedList
            if (resultsView != null) {
                resultsView.post(ManagerRunnable(this, 1))
            } else if (previewView != null) {
                previewView.post(ManagerRunnable(this, 2))
            } else {
                scrollToTopIfPending()
            }
            resultsView?.postOnAnimation(ManagerRunnable(this, 3))
            previewView?.postOnAnimation(ManagerRunnable(this, 4))
        }
    }

    /**
     * A banner already showing is reused: its pending hide and animation are cancelled, and it
     * gets the new message and click action. The window stays locked until hideErrorBanner runs,
     * either after 5 s or on a tap. With retry, that tap also opens the accessibility settings.
     */
    fun showErrorBanner(messageRes: Int, retry: Boolean) {
        val views = viewProvider
        views.updateBannerTopMargin()
        val banner = views.syncBannerTop ?: return
        val hider = errorBannerHider
        if (hider != null) {
            banner.removeCallbacks(hider)
        }
        banner.animate().cancel()
        banner.setOnClickListener(BannerClickListener(retry, this, 1))
        banner.applyState(MessageState(context.getString(messageRes)), true)
        HapticHelper.performFeedback(views.rootView, GestureEvent.FAILED)
        val newHider = ManagerRunnable(this, 0)
        errorBannerHider = newHider
        updateWindowLock(true)
        banner.postDelayed(newHider, 5000L)
    }

    /**
     * The window is locked directly. popupRef lets the dismiss callback check that the dismissed
     * popup is still the current one before clearing menuPopup, so dismissing an older popup
     * cannot clear a newer one.
     */
    fun showMenu(items: ArrayList<PopupMenuItem>, rect: Rect?) {
        menuPopup?.dismiss()
        windowController.setWindowLocked(true)
        val popupRef = ObjectHolder()
        val callback = ContentCallback(this, popupRef, 14)
        val popup = PopupMenu2(context, items, rect, callback)
        popupRef.value = popup
        menuPopup = popup
        popup.show()
    }

    /**
     * Only the outermost call adds to the shared counter. For example, two nested injections raise
     * the counter once, and the first holder overall stamps the start time.
     */
    fun suppressClipboardDetection() {
        if (injectDepth == 0) {
            val count = ClipboardChangeDetector.suppressCount.incrementAndGet()
            if (count == 1) {
                ClipboardChangeDetector.suppressSince.set(System.currentTimeMillis())
            }
            Logger4.logInfo(
                "ClipboardChangeDetector suppressAll=on, count=$count, reason=quick_input_inject",
                "ClipboardChangeDetector"
            )
        }
        injectDepth++
    }

    /**
     * A hidden toast fades in from 8 dp above its place. A visible one keeps its place and only
     * gets the new text. Either way, the 5 s hide starts over.
     */
    fun showProLockedToast() {
        val view = viewProvider.proToast ?: return
        val textView = view as? TextView ?: return
        val quotaName = context.getString(ProLockedFeature.QUICK_INPUT.content.headlineRes)
        val text = context.getString(R.string.pro_locked_toast_format_quota, quotaName)
        textView.text = text
        val hider = proToastHider
        if (hider != null) {
            view.removeCallbacks(hider)
        }
        view.setOnClickListener(ContentClickListener(this, 4))
        if (textView.visibility != View.VISIBLE) {
            textView.alpha = 0.0f
            textView.translationY = context.resources.displayMetrics.density * -8.0f
            textView.visibility = View.VISIBLE
            view.animate().alpha(1.0f).translationY(0.0f).setDuration(180L).start()
        }
        val newHider = ManagerRunnable(this, 5)
        proToastHider = newHider
        view.postDelayed(newHider, 5000L)
    }

    /**
     * The order matters: jobs are cancelled and seen keys cleared before the generation bump,
     * which turns every older token stale. Only then is a foreground grant taken. The grant may be
     * null.
     */
    fun beginPageSession(pageId: String): TaskGrant? {
        clipsManager.cancelAllJobs()
        seenRequestKeys.clear()
        val tracker = requestTracker
        tracker.generation += 1L
        tracker.currentKey = pageId
        tracker.paused = false
        tracker.activeKeys.clear()
        val request = tracker.tryAcquire(pageId, DispatchMode.FOREGROUND)
        loadSession = LoadPhaseTimings(5)
        sessionStarted = true
        return request
    }

    fun processRequests(requests: List<TaskGrant>) {
        val iterator = requests.iterator()
        while (iterator.hasNext()) {
            processRequest(iterator.next())
        }
    }

    /**
     * Type names are sorted, so the same set gives one key whatever its order. For example, types
     * with names B and A, descending order and dataVersion 2 give
     * "browse:p:types=A,B:ascending=false:context=2" for page p.
     */
    fun buildPageKey(pageId: String): String {
        val types: Set<ClipContentType> = clipsManager.contentTypesLive.value ?: emptySet()
        val names = types.map { type -> type.toString() }
        return "browse:$pageId:types=" + names.sorted().joinToString(",") +
            ":ascending=" + (clipsManager.ascendingLive.value == true) +
            ":context=" + dataVersion
    }

    /**
     * Acts only on a page whose enabled flag is false. A request is first-seen only for the shown
     * page, already loaded in this generation under the current key, and only once per requestId
     * and page. Any other request is skipped while a load runs, or when the page is done and not
     * paused. Otherwise the request id is kept in endTime and a non-forced load is launched.
     */
    fun processRequest(request: TaskGrant) {
        val pageId = request.pageId
        val requestId = request.generation
        val page = clipsManager.getOrCreateAliasState(pageId)
        if (!page.enabled) {
            val current = pageId == clipsManager.pageId && page.lastId == loadGeneration && page.nextToken == buildPageKey(pageId)
            val key = "$requestId:$pageId"
            val firstSeen = current && seenRequestKeys.add(key)
            if (!page.enabled) {
                if (!firstSeen) {
                    val pending = page.status
                    if (pending != null && pending.isActive || page.done && !page.paused) {
                        return
                    }
                }
                page.endTime = requestId
                launchPageLoad(pageId, false, QuickInputPageLoadTask(this, request, null, 9))
                return
            }
        }
    }

    /**
     * In replace mode, the query is the one QueryExtractor finds before the caret, falling back to
     * the given or window query. Outside replace mode there is no query. The field value is the
     * query when there is one, empty while the field only shows its hint, and the field's text
     * otherwise. For example, replace mode with "ab" before the caret gives TextFieldValue("ab").
     */
    fun resolveInsertText(info: TextInputInfo, mode: ExistingPolicy, query: String?): InsertText {
        var text = query ?: state.source.query
        val replace = mode == ExistingPolicy.REPLACE
        val extracted: String? = if (replace) {
            val fieldText = info.text.toString()
            QueryExtractor.extract(info.selectionEnd, fieldText, isRtl())
        } else {
            null
        }
        text = if (replace) {
            extracted ?: text
        } else {
            null
        }
        val hasQuery = replace && text != null && text.length != 0
        val value = text ?: ""
        val field: FieldValue = if (hasQuery) {
            TextFieldValue(value)
        } else if (info.isShowingHintText) {
            EmptyFieldValue
        } else {
            TextFieldValue(info.text.toString())
        }
        return InsertText(hasQuery, field, text)
    }

    /**
     * Locked clips, and clips without a preview, never start a drag.
     */
    fun startQuickInputDragOut(container: ClipPreviewContainer, view: View?): Boolean {
        if (view != null && !container.isLocked) {
            val item = container.unified.preview()
            if (item != null) {
                val started = ClipDragHelper.startClipDrag(view, item, null, DragEndListener(this, 1))
                // The drag source hears only the end of the drag, so the lock is taken once it starts.
                if (started) {
                    updateWindowLock(true)
                }
                return started
            }
        }
        return false
    }

    /**
     * Sort applies only without search text, and never to the two alias lists.
     */
    fun isSortAvailable(): Boolean {
        val pageId = clipsManager.pageId
        val text: CharSequence? = searchText
        val noSearch = text == null || text.length == 0
        return noSearch && pageId != PasteListType.AliasUSER.id && pageId != PasteListType.AliasBuiltIn.id
    }

    /**
     * The second lookup of the list decides between the animated path and an immediate update.
     */
    fun animateTabs(position: Int) {
        val tabsView = viewProvider.folderList ?: return
        // Each call takes a new token. The transition end and a 300 ms delayed post both drive one
        // callback that shares a single done flag.
        val token = ++tabsAnimationToken
        tabsView.stopScroll()
        val update = TabsUpdate(token, this, tabsView, position)
        val target = viewProvider.folderList
        if (target == null) {
            update.apply()
            return
        }
        val done = BooleanHolder()
        val callback = ContentCallback(done, update, 13)
        val transition = AutoTransition()
        transition.setDuration(200L)
        transition.addListener(TransitionEndListener(callback, 0))
        TransitionManager.beginDelayedTransition(target, transition)
        // The 300 ms post runs the update when the 200 ms transition does not report its end
        // first.
        target.postDelayed({ callback.invoke() }, 300L)
    }

    /**
     * A null LiveData value submits an empty list.
     */
    fun syncSearchResults() {
        val list = clipsManager.clipsLive.value ?: emptyList()
        searchResultsAdapter?.submitData(list, false)
        val resultsView = viewProvider.searchResultsView
        if (resultsView != null) {
            resultsView.post(ListCheckRunnable(resultsView, this))
        }
        Logger4.logInfo("Synced search results data: ${list.size} items", "QuickInputContentManager")
    }

    /**
     * The first visible position is the lowest across spans, and the last is the highest fully
     * visible one. More is loaded within 15 items of the end; for example, with 40 items, last
     * position 26 is at least 25. A browse page skips while its load runs. The loading flag is set
     * before either path, and each path clears it when it finishes.
     */
    fun checkLoadMore(view: RecyclerView) {
        if (state.isLoadingMore) {
            Logger4.logInfo("Already loading more, skipping check", "QuickInputContentManager")
            return
        }
        val manager = view.layoutManager as? StaggeredGridLayoutManager ?: return
        val itemCount = manager.itemCount
        val firstPositions = IntArray(manager.spanCount)
        manager.findFirstVisibleItemPositions(firstPositions)
        val lastPositions = manager.findLastCompletelyVisibleItemPositions(null)
        val firstVisible = firstPositions.minOrNull() ?: 0
        val lastVisible = lastPositions.maxOrNull() ?: 0
        if (lastVisible >= itemCount - 15 && firstVisible >= 0 && hasMore()) {
            if (!clipsManager.hasActiveQuery()) {
                val pending = clipsManager.getOrCreateAliasState(clipsManager.pageId).status
                if (pending != null && pending.isActive) {
                    return
                }
            }
            state.isLoadingMore = true
            if (clipsManager.hasActiveQuery()) {
                scope.launch(block = ContentTask(this, null, 0))
                return
            }
            val pageId = clipsManager.pageId
            updateFooter(pageId, true)
            launchPageLoad(pageId, true, QuickInputPageLoadTask(this, pageId, null, 8))
        }
    }

    /**
     * Every page list, the preview and the results are emptied, while the adapters themselves are
     * kept.
     */
    fun clearAdapters() {
        val pages = pageAdapter
        val empty = emptyList<ClipPreviewContainer>()
        if (pages != null) {
            for (pageId in (pages.recyclerViews.keys as Set<String>).toSet()) {
                pageAdapter?.getPageController(pageId)?.submitData(empty, false)
            }
        }
        collapsedAdapter?.submitList(empty)
        searchResultsAdapter?.submitData(empty, false)
    }

    fun refreshCollapsedSearch() {
        if (state.source.isPreviewEnabled() && state.source is CollapsedState) {
            scope.launch(Dispatchers.Main, block = SearchPreviewTask(this, null, 2))
            return
        }
    }

    /**
     * One handler per list, kept in touchHandlers. The two MethodReference arguments hand it
     * showClipMenu as the menu callback and startQuickInputDragOut as the drag callback.
     */
    fun getTouchHandler(view: RecyclerView): ClipTouchHandler {
        return touchHandlers.getOrPut(view) {
            ClipTouchHandler(
                view,
                MethodReference(
                    2, this, QuickInputContentManager::class.java, "showClipMenu",
                    "showClipMenu(Lapp/welrizo/v1/bean/ClipPreviewContainer;Landroid/view/View;)V", 0, 7
                ),
                MethodReference(
                    2, this, QuickInputContentManager::class.java, "startQuickInputDragOut",
                    "startQuickInputDragOut(Lapp/welrizo/v1/bean/ClipPreviewContainer;Landroid/view/View;)Z", 0, 8
                )
            )
        }
    }

    /**
     * The long-press menu of a clip (getTouchHandler's menu callback): it offers to copy the clip's
     * shown text.
     */
    fun showClipMenu(container: ClipPreviewContainer, view: View) {
        // The highlighted text is preferred, then the highlighted alias, then the alias. When all
        // are null, the copy item is disabled. The clip's label is this app's package name.
        val text = (container.highlighted ?: container.highlightedAlias)?.toString() ?: container.alias
        val items = ArrayList<PopupMenuItem>()
        items.add(createMenuItem(R.string.copy, R.drawable.ic_action_copy, text != null) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText(context.packageName, text))
        })
        showMenu(items, getScreenRect(view))
    }

    /**
     * Whether the pages are being swiped (CollectionsAdapter hands it to each page's PageSwipeLayout):
     * true while the clips pager is dragged or settling.
     */
    fun isPageSwipeInProgress(): Boolean {
        val pager = viewProvider.clipsPager ?: return false
        return pager.scrollState != ViewPager2.SCROLL_STATE_IDLE
    }

    /** The search results list is handed over before its adapter is set: the manager reads it from now on. */
    fun attachSearchList(list: RecyclerView) {
        viewProvider.searchResultsView = list
    }

    /** Logs a step of the window's setup, with whether a session has started. */
    fun traceStep(step: String) {
        Logger4.logInfo("Setup step: $step, sessionStarted=$sessionStarted", "QuickInputContentManager")
    }

    /**
     * The scrollbar mirrors the list as item count, child count and first visible position. It is
     * updated only when one of them changed or it is not visible.
     */
    fun updateScrollbar(view: RecyclerView) {
        val scrollbar = viewProvider.folderScrollbar ?: return
        val manager = view.layoutManager as? StaggeredGridLayoutManager ?: return
        val childCount = view.childCount
        val itemCount = manager.itemCount
        val firstPositions = IntArray(manager.spanCount)
        manager.findFirstVisibleItemPositions(firstPositions)
        var firstVisible = firstPositions.minOrNull() ?: 0
        if (firstVisible < 0) {
            firstVisible = 0
        }
        val changed = !(scrollbar.contentLength == itemCount && scrollbar.viewportLength == childCount && scrollbar.scrollOffset == firstVisible)
        if (changed || scrollbar.visibility != View.VISIBLE) {
            scrollbar.contentLength = itemCount
            scrollbar.viewportLength = childCount
            scrollbar.scrollOffset = firstVisible
            // When there are more items than children, activePointerId holds the previous first
            // position. Moving away from it, or any position past 0, sets dragging. Dragging shows
            // the scrollbar and thumb and restarts the 1.5 s fade. For example, 30 items with 8
            // children scrolled to position 3 show it.
            if (itemCount > childCount) {
                val anchor = scrollbar.activePointerId
                if (anchor != -1 && firstVisible != anchor || firstVisible > 0) {
                    scrollbar.dragging = true
                }
                scrollbar.activePointerId = firstVisible
                val scrolled = scrollbar.dragging
                val visibility = if (scrolled) View.VISIBLE else View.INVISIBLE
                if (scrollbar.visibility != visibility) {
                    scrollbar.visibility = visibility
                }
                if (scrolled) {
                    if (!scrollbar.thumbVisible) {
                        scrollbar.thumbVisible = true
                        scrollbar.animate().alpha(1.0f).setDuration(200L).start()
                    }
                    scrollbar.fadeJob?.cancel()
                    scrollbar.fadeJob = scrollbar.scope.launch(block = ViewTask(scrollbar, null, 21))
                } else {
                    scrollbar.fadeJob?.cancel()
                    scrollbar.thumbVisible = false
                    scrollbar.alpha = 0.0f
                }
                if (changed) {
                    scrollbar.invalidate()
                    return
                }
            } else if (scrollbar.visibility != View.GONE) {
                scrollbar.dragging = false
                scrollbar.activePointerId = -1
                scrollbar.fadeJob?.cancel()
                scrollbar.thumbVisible = false
                scrollbar.alpha = 0.0f
                scrollbar.visibility = View.GONE
                scrollbar.invalidate()
            }
        }
    }

    /**
     * The global listeners are cleared only while they are still this manager's. The dataVersion
     * bump turns every key built before detach stale.
     */
    fun detach() {
        if (EventCallbacks.listener === eventListener) {
            EventCallbacks.listener = null
        }
        if (InputCallbacks.listener === inputListener) {
            InputCallbacks.listener = null
        }
        clipsManager.snapshots.removeObserver(snapshotObserver)
        clipsManager.clipsLive.removeObserver(searchResultsObserver)
        clipsManager.hasMoreLive.removeObserver(searchHasMoreObserver)
        dataVersion += 1L
        clipsManager.cancelAllJobs()
        snapshotSlot.clear()
    }

    /**
     * Runs only when the text changed. Non-empty text hides the paste badge.
     */
    fun applySearchText(text: String?) {
        if (text != searchText) {
            searchText = text
            updateFilterUi()
            scrollToTopPending = true
            if (text != null && text.length != 0) {
                updatePasteBadge(0)
            }
            // In preview mode, keepPreview leaves the collapsed preview in place while a non-empty
            // search with search enabled runs. The query event feeds the debounced flow. Results
            // are emptied and insertion disabled until new data arrives. When search is disabled,
            // a new query shows the empty label through SearchPreviewTask kind 3.
            if (state.source.isPreviewEnabled()) {
                val normalized = text?.trim()?.lowercase(Locale.ROOT)
                normalizedSearchText = normalized
                val empty = normalized == null || normalized.length == 0
                awaitingSearchResults = !empty
                val keepPreview = !empty && searchEnabledProvider()
                searchQueryEvents.tryEmit(SearchQueryEvent(text, state.source is CollapsedState))
                searchSummary.value = SearchSummary(text, 0, 0, 0, false, 0, SystemClock.uptimeMillis(), awaitingSearchResults)
                val emptyItems = emptyList<ClipPreviewContainer>()
                if (!keepPreview) {
                    collapsedAdapter?.submitList(emptyItems)
                }
                searchResultsAdapter?.submitData(emptyItems, false)
                windowController.setInsertAvailable(false)
                if (awaitingSearchResults && state.source is CollapsedState && !keepPreview) {
                    scope.launch(Dispatchers.Main, block = SearchPreviewTask(this, null, 3))
                }
            }
        }
    }

    /**
     * Only the release that brings the depth back to 0 touches the shared counter.
     */
    fun releaseClipboardSuppression() {
        var depth = injectDepth
        if (depth > 0) {
            depth--
            injectDepth = depth
            if (depth == 0) {
                var remaining = 0
                var done = false
                // The compare-and-set loop retries when another holder changed the count between
                // the read and the write. The count never goes below 0.
                while (!done) {
                    val counter = ClipboardChangeDetector.suppressCount
                    val current = counter.get()
                    remaining = if (current <= 0) 0 else current - 1
                    done = counter.compareAndSet(current, remaining)
                }
                Logger4.logInfo(
                    "ClipboardChangeDetector suppressAll=off, count=$remaining, reason=quick_input_inject",
                    "ClipboardChangeDetector"
                )
                // The start stamp is cleared only when no holder is left.
                if (remaining == 0) {
                    ClipboardChangeDetector.suppressSince.set(0L)
                }
            }
        }
    }

    /**
     * With 1 to spanCount items, for example a single item in a two-span grid, all items fit one
     * row. The spans are reassigned and the list is scrolled to the top, so that row is laid out
     * from the start.
     */
    fun resetSearchScrollIfSmall(view: RecyclerView) {
        if (searchResultsAdapter != null && state.visible) {
            val manager = view.layoutManager as? StaggeredGridLayoutManager ?: return
            val count = view.adapter?.itemCount ?: 0
            if (1 <= count && count <= manager.spanCount) {
                manager.invalidateSpanAssignments()
                view.scrollToPosition(0)
            }
        }
    }

    /**
     * Expanded search counts its results, any other mode counts the shown page, and a missing
     * adapter gives 0.
     */
    fun getItemCountForCurrentPage(): Int {
        if (state.source.isActive() && state.source is ExpandedState) {
            val adapter = searchResultsAdapter
            if (adapter != null) {
                return adapter.itemCount
            }
        } else {
            val adapter = pageAdapter?.getPageController(clipsManager.pageId)
            if (adapter != null) {
                return adapter.itemCount
            }
        }
        return 0
    }

    /**
     * A locked row shakes and offers the pro toast. A blocked insert shows the banner. A built-in
     * alias preview is expanded by its type and skipped when it has none. Any other row goes to
     * ClipPasteTask. Exceptions are logged, not thrown.
     */
    fun onClipItemClick(adapter: ClipHistoryAdapter, position: Int, view: View) {
        try {
            val row = adapter.rows().getOrNull(position) ?: return
            val data = row.value
            if ((data as ClipPreviewContainer).isLocked) {
                ViewEffects.shake(view)
                showProLockedToast()
                return
            }
            if (!ensureInsertAvailable()) {
                return
            }
            val rect = getScreenRect(view)
            Logger4.logInfo("Click info: itemRect=$rect", "QuickInputContentManager")
            val mode = state.existingPolicy
            val query = state.source.query
            val preview = data as? ClipBuildInAliasPreview
            if (preview == null) {
                scope.launch(block = ClipPasteTask(this, rect, mode, query, row, null, 4))
                return
            }
            val type = preview.builtInAlias?.type
            if (type != null) {
                scope.launch(block = AliasPasteTask(this, rect, type, null))
            }
        } catch (e: Exception) {
            LogHelper.error("Error handling clip item click: ", e.message, "QuickInputContentManager", null, e)
        }
    }

    /**
     * An empty string is treated as null. A non-empty query runs at once as SearchTask kind 0.
     * Otherwise the search is cleared and the page reloaded, anchored at its current first item.
     */
    fun submitSearch(text: String?) {
        var query = text
        if (query == null || query.length <= 0) {
            query = null
        }
        if (query != null && query.length != 0) {
            scope.launch(block = SearchTask(this, query, null, 0))
            return
        }
        applySearchText(query)
        val pageId = clipsManager.pageId
        val request = beginPageSession(pageId)
        val anchorId = clipsManager.getOrCreateAliasState(pageId).items.firstOrNull()?.unified?.id
        launchPageLoad(pageId, true, SubmitReloadTask(this, pageId, anchorId, request, null))
    }

    /**
     * Only an Activity context can host the paywall; any other context opens the pro activity
     * instead.
     */
    fun openProUpgrade() {
        val activity = context as? Activity
        if (activity != null) {
            showPaywall(PaywallRequest(EntitlementReason.QUOTA_EXCEEDED, null, null), activity)
            return
        }
        AppHelper.openProActivity(context)
    }

    /**
     * The block reason goes to the banner with retry, so a tap on it leads to the accessibility
     * settings.
     */
    fun ensureInsertAvailable(): Boolean {
        val reason = getInsertBlockReason()
        if (reason != null) {
            showErrorBanner(reason, true)
            return false
        }
        return true
    }

    /**
     * During a search, a null hasMore value counts as false.
     */
    fun hasMore(): Boolean {
        if (clipsManager.hasActiveQuery()) {
            return clipsManager.hasMoreLive.value == true
        }
        return clipsManager.getOrCreateAliasState(clipsManager.pageId).hasMore
    }

    fun hideFilterPanels() {
        viewProvider.filterPanelScrim?.visibility = View.GONE
        viewProvider.filterPanelCard?.visibility = View.GONE
    }

    /**
     * The hide and the unlock attempt happen even when the banner view is gone, so a pending hide
     * cannot keep the window locked.
     */
    fun hideErrorBanner() {
        val views = viewProvider
        views.updateBannerTopMargin()
        val banner = views.syncBannerTop
        if (banner != null) {
            val hider = errorBannerHider
            if (hider != null) {
                banner.removeCallbacks(hider)
            }
            banner.animate().cancel()
            banner.setOnClickListener(null)
            banner.applyState(HiddenState, false)
        }
        errorBannerHider = null
        updateWindowLock(false)
    }

    /**
     * The animated path hides the view at the end of the fade through ViewRunnable.
     */
    fun hideProToast(animate: Boolean) {
        val view = viewProvider.proToast ?: return
        val hider = proToastHider
        if (hider != null) {
            view.removeCallbacks(hider)
        }
        proToastHider = null
        if (view.visibility == View.VISIBLE) {
            if (animate) {
                view.animate().alpha(0.0f).setDuration(180L).withEndAction(ViewRunnable(view, 4)).start()
                return
            }
            view.visibility = View.GONE
            view.alpha = 0.0f
        }
    }

    companion object {
        @JvmStatic
        fun launchPaste(
            manager: QuickInputContentManager,
            item: ClipHistoryItem,
            clip: Clip,
            rect: Rect?,
            mode: ExistingPolicy,
            query: String?,
        ): Job {
            // Launched on the manager's scope, so it ends when that scope is cancelled.
            return manager.scope.launch(block = ClipUseTask(null, query, item, manager, mode, clip, rect, null))
        }

        @JvmStatic
        fun requestDisallowIntercept(host: PageSwipeLayout?, view: RecyclerView, disallow: Boolean) {
            // The request goes to the host's parent, or to the list's own parent when there is no
            // host.
            val parent = host?.parent ?: view.parent
            parent?.requestDisallowInterceptTouchEvent(disallow)
        }

        @JvmStatic
        fun getScreenRect(view: View?): Rect? {
            if (view != null) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                val left = location[0]
                val top = location[1]
                val right = view.width + left
                val bottom = view.height + location[1]
                return Rect(left, top, right, bottom)
            }
            return null
        }

        @JvmStatic
        fun updateSpanCount(view: RecyclerView, manager: GridLayoutManager) {
            // Two columns need room for two 120 dp cells plus 6 dp. At density 1, a width of 246
            // gives 2 columns and 245 gives 1. A list not yet laid out has no width and is
            // skipped. Decorations are invalidated only when the count changes.
            val width = view.width - view.paddingStart - view.paddingEnd
            if (width > 0) {
                val cellWidth = DensityUtil.dp(120)
                var spanCount = 1
                if (width >= DensityUtil.dp(6) + (cellWidth shl 1)) {
                    spanCount = 2
                }
                if (manager.spanCount != spanCount) {
                    manager.spanCount = spanCount
                    view.invalidateItemDecorations()
                    return
                }
            }
        }
    }
}

/** Runs a page load's [block] inside the coroutine launchPageLoad starts. */
class BlockTask(
    private val block: suspend () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block()
    }
}

/** Posted after a list was laid out: loads more when the list is too short to scroll. */
class ListCheckRunnable(private val manager: QuickInputContentManager, private val view: RecyclerView) : Runnable {
    /**
     * The swapped argument order lets both ListCheckRunnable(this, view) and
     * ListCheckRunnable(view, this) build the same runnable.
     */
    constructor(view: RecyclerView, manager: QuickInputContentManager) : this(manager, view)

    override fun run() {
        manager.checkLoadMore(view)
    }
}

/** Ends a fade-out: the faded view is hidden. */
class ViewRunnable(private val view: View, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        view.visibility = View.GONE
    }
}

/** Runs [callback] when the transition ends. */
class TransitionEndListener(
    private val callback: Action,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : TransitionListenerAdapter() {
    override fun onTransitionEnd(transition: Transition) {
        callback.invoke()
    }
}

/**
 * Kind 13: the tabs update of animateTabs, run once by whichever of the transition end and the
 * delayed post comes first ([first] is the shared done flag, [second] the update). Kind 14: the
 * menu popup was dismissed ([first] the manager, [second] the holder of that popup); the manager
 * forgets it if it is still the current one and unlocks the window.
 */
class ContentCallback(private val first: Any, private val second: Any, private val kind: Int) : Action {
    override fun invoke(): Any {
        // Whichever caller comes first sets done and runs the update, and the other finds done
        // already set.
        if (kind == 13) {
            val done = first as BooleanHolder
            if (!done.value) {
                done.value = true
                (second as TabsUpdate).apply()
            }
        } else {
            val manager = first as QuickInputContentManager
            // menuPopup is cleared only while it is still this popup, but an unlock is attempted
            // in either case.
            if (manager.menuPopup === (second as ObjectHolder).value) {
                manager.menuPopup = null
            }
            manager.updateWindowLock(false)
        }
        return Unit
    }
}

/** Scrolls the tabs to [position], unless a newer animateTabs call has taken over ([token]). */
class TabsUpdate(
    private val token: Int,
    private val manager: QuickInputContentManager,
    private val tabsView: RecyclerView,
    private val position: Int,
) {
    fun apply() {
        if (token == manager.tabsAnimationToken) {
            tabsView.smoothScrollToPosition(position)
        }
    }
}

/** Kind 4: a tap on the pro toast hides it and opens the upgrade. */
class ContentClickListener(
    private val manager: QuickInputContentManager,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        manager.hideProToast(false)
        manager.openProUpgrade()
    }
}

/**
 * The manager's observers: kind 0 takes a new display snapshot and applies it, kind 1 shows new
 * search results, kind 2 (more search results available) checks whether a short list loads more.
 */
class ManagerObserver(private val manager: QuickInputContentManager, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The snapshot is stored before it is applied, so applySnapshot reads this value.
                manager.snapshotSlot.value = value
                manager.applySnapshot("observer")
            }
            1 -> manager.syncSearchResults()
            else -> manager.checkLoadMoreOnShortList()
        }
    }
}

/**
 * Kind 8 loads the next page of [target] (a page id) after the current end; kind 9 loads the page
 * that the grant [target] was given for, in the background when the grant was deferred.
 * (Named apart from ClipsFragment's PageLoadTask.)
 */
class QuickInputPageLoadTask(
    private val manager: QuickInputContentManager,
    private val target: Any,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind == 8) {
            // The finally clears the loading flag even on failure or cancel; otherwise
            // checkLoadMore would keep returning early.
            try {
                manager.loadPage(target as String, true)
            } finally {
                manager.state.isLoadingMore = false
            }
        } else {
            val request = target as TaskGrant
            // A deferred grant loads as a background reload, which onPageLoaded may keep off
            // screen.
            manager.loadPage(request.pageId, false, request.mode == DispatchMode.DEFERRED, null, request.generation)
        }
    }
}

/** Reloads [pageId] from the start for the session [request] began (empty search text). */
class PageReloadTask(
    private val manager: QuickInputContentManager,
    private val pageId: String,
    private val request: TaskGrant?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Without a grant, the load uses the tracker's current generation.
        manager.loadPage(pageId, false, requestId = request?.generation ?: manager.requestTracker.generation)
    }
}

/**
 * Reloads [pageId] after a filter or global change; [silent] loads it as a background reload that
 * keeps the list in place while [anchorId] is still in it.
 */
class FilterReloadTask(
    private val manager: QuickInputContentManager,
    private val pageId: String,
    private val silent: Boolean,
    private val anchorId: String?,
    private val request: TaskGrant?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        manager.loadPage(pageId, false, silent, anchorId, request?.generation ?: manager.requestTracker.generation)
    }
}

/** Reloads [pageId] after the search was submitted empty, anchored at its first item. */
class SubmitReloadTask(
    private val manager: QuickInputContentManager,
    private val pageId: String,
    private val anchorId: String?,
    private val request: TaskGrant?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        manager.loadPage(pageId, false, false, anchorId, request?.generation ?: manager.requestTracker.generation)
    }
}

/** Fetches one page through the view model; the fetch counts only while [token] is current. */
class PageFetchTask(
    private val manager: QuickInputContentManager,
    private val pageId: String,
    private val loadMore: Boolean,
    @Suppress("UNUSED_PARAMETER") session: LoadPhaseTimings,
    private val token: ClipResult,
    private val page: ClipSyncState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean =
        manager.clipsManager.load(pageId, loadMore, sw = { manager.isCurrentRequest(token, page) })
}

/**
 * The manager's coroutines (the Java dialect's QuickInputContentWatcher holds the same bodies):
 * kind 0 loads more search results and then clears the loading-more flag; kind 1 reloads the
 * search (or the page when no query is active); kind 2 waits 300 ms and forces a reload; kind 4
 * follows list-update broadcasts; kind 6 runs the debounced search queries; kind 7 would follow
 * collection updates, for which the tree has no event flow, so it only waits to be cancelled.
 */
class ContentTask(
    private val manager: QuickInputContentManager,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> try {
                // Every page reported loaded goes through onPageLoaded with its defaults, and the
                // finally clears the loading flag.
                manager.clipsManager.loadMore { pageId: String -> manager.onPageLoaded(pageId) }
            } finally {
                manager.state.isLoadingMore = false
            }
            1 -> {
                // Without a last query, the shown page is reloaded instead.
                manager.scrollToTopPending = true
                val query = manager.clipsManager.lastQuery
                if (query != null) {
                    manager.clipsManager.onQueryChanged(query)
                } else {
                    manager.loadPage(manager.clipsManager.pageId, false)
                }
            }
            2 -> {
                delay(300L)
                manager.forceReload(false)
            }
            // collectLatest cancels the handling of a broadcast when a newer one arrives. Each
            // true broadcast bumps the generation, marks the view model stale and silently
            // force-reloads.
            4 -> ClipsEvents.refreshRequests.collectLatest { updated ->
                if (updated) {
                    Logger4.logInfo("List update received, reloading data", "QuickInputContentManager")
                    manager.loadGeneration++
                    manager.clipsManager.markStale()
                    manager.forceReload(true)
                }
            }
            // Queries are collected after 80 ms without a newer one, and a repeat of the same
            // event is skipped. Empty queries are not run; empty text was already applied by
            // applySearchText.
            6 -> manager.searchQueryEvents
                .debounce(80L)
                .distinctUntilChanged()
                .collectLatest { event ->
                    val query = event.query
                    if (query != null && query.isNotEmpty()) {
                        manager.clipsManager.onQueryChanged(query)
                    }
                }
            else -> awaitCancellation()
        }
    }
}

/**
 * A search for [text]: kind 0 was submitted, kind 1 was typed. The text is applied first; a typed
 * query in preview mode is run by the debounced query flow, every other one at once.
 */
class SearchTask(
    private val manager: QuickInputContentManager,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.applySearchText(text)
        // A submitted query always runs at once. A typed query runs here only without preview
        // mode, because in preview mode applySearchText has already emitted it to the debounced
        // flow.
        if (kind == 0 || !manager.state.source.isPreviewEnabled()) {
            manager.clipsManager.onQueryChanged(text)
        }
    }
}

/**
 * The collapsed search preview: kind 2 runs the current search text again; kind 3 shows the empty
 * label while the results of a new query are awaited.
 */
class SearchPreviewTask(
    private val manager: QuickInputContentManager,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 2 reruns the current text, and an empty text does nothing.
        if (kind == 2) {
            val query = manager.searchText
            if (query != null && query.isNotEmpty()) {
                manager.clipsManager.onQueryChanged(query)
            }
            return
        }
        // The label is shown only if the results were still awaited when this task ran.
        if (manager.awaitingSearchResults) {
            manager.viewProvider.pinnedList?.visibility = View.GONE
            val emptyView = manager.viewProvider.searchLabel
            if (emptyView != null) {
                emptyView.visibility = View.VISIBLE
                emptyView.text = manager.emptyTextProvider()
            }
        }
    }
}

/**
 * The check after data arrived ([cachedCount] items, or the current page's count when null): the
 * turnaround flag is consumed, and a list too short to scroll loads more.
 */
class InfoCheckTask(
    private val manager: QuickInputContentManager,
    private val cachedCount: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The turnaround flag is cleared whatever the count, and an empty list never triggers a
        // load-more check.
        val count = cachedCount ?: manager.getItemCountForCurrentPage()
        manager.turnaroundCheckPending = false
        if (count > 0) {
            manager.checkLoadMoreOnShortList()
        }
    }
}

/** Kind 21: fades the scrollbar thumb out 1.5 s after the last scroll. */
class ViewTask(
    private val scrollbar: CustomScrollbar,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // updateScrollbar cancels and restarts this job on each change, so the fade comes 1.5 s
        // after the last one.
        delay(1500L)
        scrollbar.thumbVisible = false
        scrollbar.animate().alpha(0.0f).setDuration(200L).start()
    }
}

/**
 * Kind 1: a tap on the error banner hides it; with [retry] (insert needs the accessibility service)
 * it also opens the accessibility settings.
 */
class BannerClickListener(
    private val retry: Boolean,
    private val manager: QuickInputContentManager?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val layer: app.welrizo.v1.ui.widget.BannerOverlayLayer? = null,
    private val banner: app.welrizo.v1.bean.OverlayBanner? = null,
) : View.OnClickListener {
    /**
     * A tap on a banner of the overlay layer (kind 0 card, 1 pill, 2 info bar): the banner's own
     * action runs, then the banner is dismissed.
     */
    constructor(layer: app.welrizo.v1.ui.widget.BannerOverlayLayer, banner: app.welrizo.v1.bean.OverlayBanner, kind: Int) :
        this(false, null, kind, layer, banner)

    override fun onClick(view: View) {
        // The overlay form, with a layer and a banner, takes precedence over the manager form.
        if (layer != null && banner != null) {
            banner.onClick?.invoke()
            app.welrizo.v1.ui.widget.BannerOverlayLayer.dismissBanner(layer, banner)
            return
        }
        val manager = manager ?: return
        manager.hideErrorBanner()
        if (retry) {
            // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a context that is
            // not an Activity, and any exception from the start is swallowed.
            val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching { manager.context.startActivity(intent) }
        }
    }
}

/** Kind 1: a drag out of the window keeps it locked while the drag runs; this unlocks it at the end. */
class DragEndListener(
    private val manager: QuickInputContentManager,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        // ClipDragListener passes whether the drop landed once the drag has ended.
        if (event !is Boolean) return false
        manager.updateWindowLock(false)
        return true
    }
}

/**
 * Injects [item] ([clip]) into the focused field through ClipInjectCoroutine ([useMethod] null
 * picks the search bar or the window by [query]). BuiltInAliasExpander calls it directly;
 * launchPaste launches it.
 */
class ClipUseTask(
    private val useMethod: UseMethod?,
    private val query: String?,
    private val item: ClipHistoryItem,
    private val manager: QuickInputContentManager,
    private val mode: ExistingPolicy,
    private val clip: Clip,
    private val rect: Rect?,
) : suspend (CoroutineScope) -> Unit {
    constructor(
        useMethod: UseMethod?,
        query: String?,
        item: ClipHistoryItem,
        manager: QuickInputContentManager,
        mode: ExistingPolicy,
        clip: Clip,
        rect: Rect?,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
    ) : this(useMethod, query, item, manager, mode, clip, rect)

    /**
     * Runs the injection in the calling coroutine, so the caller waits for it.
     */
    suspend fun invokeSuspend() {
        ClipInjectCoroutine(useMethod, query, item, manager, mode, clip, rect)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        invokeSuspend()
    }
}

/** A tapped built-in alias of [type] is expanded and injected (BuiltInAliasExpander). */
class AliasPasteTask(
    private val manager: QuickInputContentManager,
    private val rect: Rect?,
    private val type: BuiltInAliasType,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null rect is replaced by an empty Rect.
        BuiltInAliasExpander(manager, rect ?: Rect(), type).invokeSuspend()
    }
}

/**
 * Kind 4: a tapped search result ([row]) is pasted. Only clips can be injected: the clip is loaded
 * by its summary off the main thread and handed to ClipUseTask; a clip that cannot be loaded is
 * reported as a failed paste.
 */
class ClipPasteTask(
    private val manager: QuickInputContentManager,
    private val rect: Rect?,
    private val mode: ExistingPolicy,
    private val query: String?,
    private val row: FlaggedValue,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Rows that are not clips, such as aliases, are skipped without feedback.
        val container = row.value as? ClipPreviewContainer ?: return
        val unified = container.unified as? UnifiedHistoryItem.Clip ?: return
        val item = unified.item
        // The clip is loaded on the IO dispatcher, and any exception from the load becomes null.
        val clip = withContext(Dispatchers.IO) {
            runCatching { AppGlobals.getClipManager().loadClipBySummary(item.summary) }.getOrNull()
        }
        if (clip == null) {
            manager.showPasteFeedback(false)
            return
        }
        ClipUseTask(null, query, item, manager, mode, clip, rect).invokeSuspend()
    }
}

/**
 * The drop targets of the quick input lists: a handler takes a dropped clip preview on the pages it
 * [ClipDropHandler.matches]. Nothing in the tree registers one, so the list starts (and stays) empty
 * and handleDrop answers false.
 */
class ClipDropHandlers(val context: Context) {
    /**
     * handleDrop asks these in insertion order.
     */
    val handlers = ArrayList<ClipDropHandler>()
}

/** One drop target: [matches] tells the page ids it serves, [handle] takes the dropped item. */
class ClipDropHandler(
    val matches: (String) -> Boolean,
    val handle: (ClipPreviewItem) -> Boolean,
)

/** The manager's event listener (kind 16), registered in [EventCallbacks] while it is current. */
class ContentEventListener(val manager: QuickInputContentManager, val kind: Int)

/** The manager's input listener (kind 15), registered in [InputCallbacks] while it is current. */
class ContentInputListener(val manager: QuickInputContentManager, val kind: Int)

/** The one event listener in force; detach clears it only when it is still the detaching manager's. */
object EventCallbacks {
    @JvmField
    var listener: ContentEventListener? = null
}

/** The one input listener in force; detach clears it only when it is still the detaching manager's. */
object InputCallbacks {
    @JvmField
    var listener: ContentInputListener? = null
}

/**
 * Touch handling of one clip list: a long press opens the clip's menu ([onMenu]); moving past the
 * touch slop while the pressed item is still active starts a drag out of the window ([onDragOut]).
 */
class ClipTouchHandler(
    val recyclerView: RecyclerView,
    private val onMenu: (ClipPreviewContainer, View) -> Any?,
    private val onDragOut: (ClipPreviewContainer, View) -> Any?,
) : RecyclerView.OnItemTouchListener {
    var activeItem: ClipPreviewContainer? = null
    private var activeView: View? = null
    private var downX = 0.0f
    private var downY = 0.0f
    /**
     * The system touch slop, in pixels, that a move must exceed before a pressed item is dragged.
     */
    private val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop
    private val detector = GestureDetector(recyclerView.context, object : GestureDetector.SimpleOnGestureListener() {
        // The menu opens only over a child that shows a clip, and the item stays active so that a
        // following move can start a drag.
        override fun onLongPress(e: MotionEvent) {
            val child = recyclerView.findChildViewUnder(e.x, e.y) ?: return
            val item = itemAt(child) ?: return
            activeItem = item
            activeView = child
            onMenu(item, child)
        }
    })

    /** The clip shown by [child]: BaseListAdapter rows, unwrapped when they are FlaggedValues. */
    private fun itemAt(child: View): ClipPreviewContainer? {
        val position = recyclerView.getChildAdapterPosition(child)
        if (position == RecyclerView.NO_POSITION) {
            return null
        }
        // The adapter must be a BaseListAdapter; any other adapter yields no item.
        val value = (recyclerView.adapter as? BaseListAdapter)?.getItemOrNull(position)
        return (if (value is FlaggedValue) value.value else value) as? ClipPreviewContainer
    }

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The detector sees every event, so it can recognise the long press while this method
        // still reports false.
        detector.onTouchEvent(e)
        when (e.actionMasked) {
            // Each new touch forgets the item of the previous one.
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                activeItem = null
                activeView = null
            }
            MotionEvent.ACTION_MOVE -> {
                val item = activeItem
                val view = activeView
                // A drag starts only after a long press set the active item and the finger then
                // moved past the slop on either axis. The item is cleared first, so one press
                // starts at most one drag. The touch is taken only when the drag started.
                if (item != null && view != null &&
                    (Math.abs(e.x - downX) > touchSlop || Math.abs(e.y - downY) > touchSlop)
                ) {
                    activeItem = null
                    activeView = null
                    return onDragOut(item, view) == true
                }
            }
            // Lifting or cancelling the touch forgets the active item.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                activeItem = null
                activeView = null
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}

/**
 * Work run off the main thread. Kind 27 expands the built-in alias [payload] (a BuiltInAliasType)
 * into its clip through the clip manager; the result is that clip, or null when the alias has no
 * value.
 */
class BackgroundTask(private val kind: Int, private val payload: Any?) : suspend (CoroutineScope) -> Unit {
    /** Kind 28: pasteItem's paste of [item] from page [pageId]. */
    constructor(
        manager: QuickInputContentManager,
        pageId: String,
        item: ClipPreviewItem,
        callback: PasteCallback,
        @Suppress("UNUSED_PARAMETER") completion: Any?,
        kind: Int,
    ) : this(kind, QuickPasteJob(manager, pageId, item, callback))

    override suspend fun invoke(scope: CoroutineScope) {
        val request = payload as? QuickPasteJob
        // Kind 28 with a paste job pastes. Every other case goes to invokeSuspend, and its result
        // is discarded.
        if (kind == 28 && request != null) request.paste() else invokeSuspend()
    }

    suspend fun invokeSuspend(): Any? {
        if (kind == 27) {
            val type = payload as BuiltInAliasType
            val clipManager = AppGlobals.getClipManager()
            return clipManager.expandBuiltinAlias_SLwFa_Y(type, null)
        }
        // Any kind other than 27 throws when invokeSuspend is called.
        throw IllegalStateException("BackgroundTask: unknown kind $kind")
    }
}

/** Told whether a paste from the quick input lists went through. */
fun interface PasteCallback {
    fun onPasteResult(success: Boolean)
}

/** Paste behaviour of the quick input window. */
object PasteSettings {
    /**
     * Nothing in the app configures this: the window makes way for the field being pasted into,
     * as ClipInjectCoroutine hides it before typing a clip.
     */
    fun shouldHideAfterPaste(context: Context): Boolean = true
}

/**
 * One paste of a preview item: the clip on page [pageId] that holds [item] is loaded by its
 * summary and injected like a tapped row; [callback] hears whether it could be pasted.
 */
class QuickPasteJob(
    val manager: QuickInputContentManager,
    val pageId: String,
    val item: ClipPreviewItem,
    val callback: PasteCallback,
) {
    suspend fun paste() {
        // The first clip on the page whose previews include the item is used. Rows that are not
        // clips are ignored, and with no such clip the paste fails without haptic feedback.
        val history = manager.clipsManager.getOrCreateAliasState(pageId).items
            .mapNotNull { (it.unified as? UnifiedHistoryItem.Clip)?.item }
            .firstOrNull { item in it.previews }
        if (history == null) {
            callback.onPasteResult(false)
            return
        }
        val clip = withContext(Dispatchers.IO) {
            // The clip is loaded on the IO dispatcher. When the load fails, both the haptic and
            // the callback report failure.
            runCatching { AppGlobals.getClipManager().loadClipBySummary(history.summary) }.getOrNull()
        }
        if (clip == null) {
            manager.showPasteFeedback(false)
            callback.onPasteResult(false)
            return
        }
        // The paste uses the window's existing-text policy, with no query and no rect. The
        // callback reports success once the injection call returns.
        ClipUseTask(null, null, history, manager, manager.state.existingPolicy, clip, null).invokeSuspend()
        callback.onPasteResult(true)
    }
}
