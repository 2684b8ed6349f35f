/*
 * Runs a floating search bar window: it builds a window host, size and position helpers, a content
 * manager, a panel and a window initializer around one shared TransitionConfig, then drives them
 * through show, update and hide. state.animated is the central flag: show sets it only after the
 * window initializer succeeds, hide tears down only while it is set, and updateVisibility and the
 * auto-hide checks read it. State changes end in emitStateEvents, which pushes a full snapshot of
 * the configuration into the events flow. A reference count kept by setBusy pins the bar against
 * auto-hide while any caller holds it.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.provider.Settings;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import app.welrizo.v1.bean.WindowConfig;
import app.welrizo.v1.bean.enums.AnimationDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class SearchBarController implements WindowEventListener {

    public final Context context;

    public final QuickInputViewModel history;

    public final CoroutineScope scope;

    public final WindowManager windowManager;

    /**
     * One TransitionConfig object is passed to the window host and to each helper that takes it,
     * so they all read and write the same values.
     */
    public final TransitionConfig state;

    public final QuickInputFloatWindowController settings;

    public final Provider windowHost;

    public final DragController gestureHandler;

    public final CopyEventDetector layoutHelper;

    public final SearchBarSizeTracker sizeTracker;

    public final QuickInputWindowPositionManager viewSizeTracker;

    public final MutableSharedFlow events;

    public final QuickInputContentManager resizer;

    public final QuickInputPanel transitionController;

    public final QuickInputWindowInitializer positioner;

    public final AutoCloseScheduler autoHideTimer;

    /**
     * True exactly while visibilityRefCount is above zero; setBusy keeps the two in step.
     */
    public boolean pinned;

    public ViewTouchTracker hideJob;

    public final Job rebuildJob;

    public final PreDrawDispatcher preDrawListener;

    public final CallbackRegistry appearanceFlow;

    public Job animationJob;

    public int visibilityRefCount;

    public SearchBarController(Context context, QuickInputViewModel viewModel, QuickInputFloatWindowController settings) {
        // The UI scope comes from DispatcherScopes and is null-checked; every coroutine launched
        // here runs in it.
        CoroutineScope contextScope = DispatcherScopes.uiScope;
        contextScope.getClass();
        this.history = viewModel;
        this.settings = settings;
        this.scope = contextScope;
        this.context = ContextHelper.requireAppContext(context);
        // "window" is the Context.WINDOW_SERVICE key; getClass throws on null, so a missing
        // service fails before the cast.
        Object systemService = this.context.getSystemService("window");
        systemService.getClass();
        WindowManager wm = (WindowManager) systemService;
        this.windowManager = wm;
        this.state = new TransitionConfig();
        // Components are built in dependency order, each after the fields it receives, so moving a
        // construction earlier would read a final field before it is assigned, which Java rejects.
        Provider quickInputUiController = new Provider(this.context, this.state, this.windowManager);
        this.windowHost = quickInputUiController;
        this.gestureHandler = new DragController(this.context, quickInputUiController);
        Context context2 = this.context;
        WindowManager wm2 = this.windowManager;
        TransitionConfig cfg = this.state;
        Provider host = this.windowHost;
        CopyEventDetector layoutHelper = new CopyEventDetector(context2, wm2, cfg, host);
        this.layoutHelper = layoutHelper;
        this.sizeTracker = new SearchBarSizeTracker(this.context, this.windowManager, this.state, this.windowHost);
        this.viewSizeTracker = new QuickInputWindowPositionManager(this.context, scope, this.state, this.windowHost);
        // Replay 0 with 64 extra buffer slots and SUSPEND overflow: emitEvent uses tryEmit, which
        // drops an event when 64 are already waiting for a slow subscriber, and with no subscriber
        // events are not kept at all.
        this.events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        Context context3 = this.context;
        CoroutineScope stateHolder2 = this.scope;
        QuickInputViewModel quickInputViewModel = this.history;
        TransitionConfig cfg2 = this.state;
        Provider host2 = this.windowHost;
        SearchBarActionRunnable searchBarActionRunnable = new SearchBarActionRunnable(this, (byte) 0);
        TaggedDelegate taggedDelegate = new TaggedDelegate(this, (byte) 13);
        SearchBarActionRunnable searchBarActionRunnable2 = new SearchBarActionRunnable(this, (byte) 12);
        this.resizer = new QuickInputContentManager(context3, stateHolder2, quickInputViewModel, cfg2, host2, taggedDelegate, layoutHelper, (Function0) searchBarActionRunnable, (Function0) searchBarActionRunnable2);
        Context context4 = this.context;
        CoroutineScope stateHolder22 = this.scope;
        Provider host3 = this.windowHost;
        WindowManager wm3 = this.windowManager;
        QuickInputContentManager resizerRef = this.resizer;
        QuickInputWindowPositionManager sizeTrackerRef = this.viewSizeTracker;
        PluginTaskRunner hideRunnable = new PluginTaskRunner(this, (byte) 26);
        SearchBarActionRunnable showRunnable = new SearchBarActionRunnable(this, (byte) 13);
        SearchBarActionRunnable viewModeRunnable = new SearchBarActionRunnable(this, (byte) 14);
        SearchBarActionRunnable safetyTimeoutRunnable = new SearchBarActionRunnable(this, (byte) 15);
        this.transitionController = new QuickInputPanel(context4, this, host3, wm3, resizerRef, sizeTrackerRef, hideRunnable, showRunnable, viewModeRunnable, safetyTimeoutRunnable, stateHolder22);
        Context context5 = this.context;
        WindowManager wm4 = this.windowManager;
        TransitionConfig cfg3 = this.state;
        QuickInputWindowPositionManager sizeTrackerRef2 = this.viewSizeTracker;
        Provider host4 = this.windowHost;
        QuickInputContentManager resizerRef2 = this.resizer;
        DragController gestureHandler = this.gestureHandler;
        SearchBarActionRunnable dpiChangedRunnable = new SearchBarActionRunnable(this, (byte) 16);
        SearchBarActionRunnable touchActionRunnable = new SearchBarActionRunnable(this, (byte) 1);
        SearchBarActionRunnable viewRemovedRunnable = new SearchBarActionRunnable(this, (byte) 2);
        SearchBarActionRunnable viewAddedRunnable = new SearchBarActionRunnable(this, (byte) 3);
        SearchBarActionRunnable safeFocusRunnable = new SearchBarActionRunnable(this, (byte) 9);
        SearchBarActionRunnable gestureCallbacksRunnable = new SearchBarActionRunnable(this, (byte) 11);
        this.positioner = new QuickInputWindowInitializer(context5, wm4, cfg3, sizeTrackerRef2, host4, resizerRef2, gestureHandler, dpiChangedRunnable, touchActionRunnable, null, viewRemovedRunnable, viewAddedRunnable, safeFocusRunnable, gestureCallbacksRunnable, null);
        ClosePolicy clock = new ClosePolicy(500L, 62);
        // The auto-hide scheduler shares the controller's scope; scheduleAutoHide arms it and
        // setBusy(true) cancels it.
        this.autoHideTimer = new AutoCloseScheduler(this.scope, clock, "SearchBarAutoHide");
        this.preDrawListener = new PreDrawDispatcher(this, (byte) 2);
        this.appearanceFlow = ContextHelper.createCallbackRegistry(this.context, new MethodReference(0, this, SearchBarController.class, "rebuildAppearance", "rebuildAppearance()V", 0, (byte) 5));
        this.resizer.start();
        QuickInputWindowPositionLoader quickInputWindowPositionLoader = new QuickInputWindowPositionLoader(this.viewSizeTracker, null);
        // Its Job is kept in rebuildJob; the three collectors launched below keep no Job, so this
        // class cannot cancel them one by one.
        this.rebuildJob = CoroutineLauncher.launch(this.scope, null, null, quickInputWindowPositionLoader, 3);
        // First sizing with no bounds and no max width; show calls it again with the config's
        // bounds.
        this.layoutHelper.updateWindowSize(null, null);
        CoroutineScope stateHolder3 = this.scope;
        ToggleCollector toggleCollector = new ToggleCollector(this, null, (byte) 1);
        CoroutineLauncher.launch(stateHolder3, null, null, toggleCollector, 3);
        CoroutineScope stateHolder4 = this.scope;
        ToggleCollector toggleCollector2 = new ToggleCollector(this, null, (byte) 2);
        CoroutineLauncher.launch(stateHolder4, null, null, toggleCollector2, 3);
        CoroutineScope stateHolder5 = this.scope;
        ToggleCollector toggleCollector3 = new ToggleCollector(this, null, (byte) 3);
        CoroutineLauncher.launch(stateHolder5, null, null, toggleCollector3, 3);
    }

    @Override
    public final float getAlphaLevel() {
        return this.state.alpha;
    }

    @Override
    public final int getWidthLimit() {
        return this.state.exitDurationMs;
    }

    public final void emitEvent(SearchBarEvent event) {
        this.events.tryEmit(event);
    }

    public final void emitStateEvents() {
        // Sends nine events in a fixed order, so 64 buffer slots hold seven full snapshots with
        // one slot left; most of an eighth unconsumed snapshot would be lost.
        TransitionConfig cfg = this.state;
        emitEvent(new AnimatedChanged(cfg.animated));
        emitEvent(new SourceChanged(cfg.source.getQuery()));
        emitEvent(new SearchBarModeChanged(cfg.source instanceof CollapsedState));
        emitEvent(new BoundsChanged(cfg.bounds));
        emitEvent(new NameChanged(cfg.name));
        emitEvent(new AnimDirectionChanged(cfg.direction));
        emitEvent(new ResetEvent());
        emitEvent(new KeyboardHeightChangedEvent(cfg.paddingStart));
        emitEvent(new EnabledChanged(cfg.enabled));
    }

    @Override
    public final float getScale() {
        return state.scale;
    }

    @Override
    public final int getRotation() {
        return state.enterDurationMs;
    }

    @Override
    public final MutableSharedFlow getEventQueue() {
        return this.events;
    }

    @Override
    public final void onBeforeShow() {
    }

    @Override
    public final void onHostClosed() {
        updateVisibility();
    }

    public final void hide() {
        TransitionConfig cfg = state;
        // Teardown runs only while the bar is shown; a second hide does nothing because animated
        // is cleared at the end.
        if (cfg.animated) {
            QuickInputPanel ctrl = transitionController;
            ctrl.cancelHideJob();
            ctrl.graceActive = false;
            ctrl.panelRequested = false;
            AnimState animState = ctrl.animState;
            // The generation count moves on first, so it differs from any value captured before
            // this hide; the running animators are then cancelled and dropped.
            animState.generation++;
            ValueAnimator alphaAnim = animState.alphaAnimator;
            if (alphaAnim != null) {
                alphaAnim.cancel();
            }
            animState.alphaAnimator = null;
            ValueAnimator closeAnim = animState.animator;
            if (closeAnim != null) {
                closeAnim.cancel();
            }
            animState.animator = null;
            animState.targetState = null;
            animState.state = null;
            // The panel is left settled at HIDDEN with no target, pending start or pending end,
            // and its throttle, placement and settle trackers are zeroed so the next show starts
            // from scratch.
            animState.settledState = VisibilityState.HIDDEN;
            animState.pendingStart = null;
            animState.pendingEnd = null;
            TransitionState state2 = ctrl.getState();
            state2.fullscreen = false;
            ByteArrayList widthAnimHelper = ctrl.widthAnimHelper;
            widthAnimHelper.clear();
            ValueAnimator offsetAnim = ctrl.offsetAnimator;
            if (offsetAnim != null) {
                offsetAnim.cancel();
            }
            ctrl.offsetAnimator = null;
            ctrl.lastLayout = null;
            PanelFlags flags = ctrl.flags;
            flags.deferWidthUpdate = false;
            flags.emptyResults = false;
            Job jobRef = ctrl.throttleJob;
            if (jobRef != null) {
                jobRef.cancel(null);
            }
            ctrl.throttleJob = null;
            ctrl.lastThrottledAt = 0L;
            ctrl.initialPlaced = false;
            RectTracker throttle = ctrl.rectTracker;
            throttle.lastRect = null;
            throttle.lastChangeAt = 0L;
            throttle.eventCount = 0;
            PlacementTracker placement = ctrl.placement;
            placement.lastPlacement = null;
            placement.holdUntil = 0L;
            placement.lastResult = null;
            NodeBoundsWatcher settle = ctrl.settleTracker;
            settle.reset();
            ctrl.clearResults();
            ViewTouchTracker delayedHide = hideJob;
            if (delayedHide != null) {
                delayedHide.reset();
            }
            hideJob = null;
            Provider host = windowHost;
            // The root view is read before host.reset(), so it still names the window to remove
            // afterward.
            View view = host.rootView;
            if (view != null) {
                ViewTreeObserver vto = view.getViewTreeObserver();
                if (vto != null) {
                    // Removing a listener from a ViewTreeObserver that is no longer alive throws
                    // IllegalStateException, so a dead observer is skipped.
                    if (!vto.isAlive()) {
                        vto = null;
                    }
                    if (vto != null) {
                        vto.removeOnPreDrawListener(preDrawListener);
                    }
                }
            }
            resizer.resetSession();
            host.reset();
            if (view != null) {
                // A failing removeView, such as for a view no longer attached, is logged and
                // swallowed, so animated is still cleared and the events still go out.
                try {
                    windowManager.removeView(view);
                } catch (Exception e) {
                    Logger2.logError("SearchBar hide failed: ", e.getMessage(), "SearchBarWindowHost", null);
                }
            }
            // animated is cleared before updateVisibility so the edge handle is unblocked, then
            // the new state is broadcast.
            cfg.animated = false;
            updateVisibility();
            emitStateEvents();
        }
    }

    public final void showIfPending() {
        // Auto-hide is armed only for a shown, non-hidden bar whose source is a CollapsedState,
        // and never while pinned; scheduleAutoHide repeats the hidden and pinned checks.
        if (pinned) {
            return;
        }
        TransitionConfig state = this.state;
        if (state.hidden || !state.animated || !(state.source instanceof CollapsedState)) {
            return;
        }
        scheduleAutoHide();
    }

    public final void show(String target, WindowConfig windowConfig, Function1 onShow) {
        TransitionConfig cfg = this.state;
        if (!cfg.animated) {
            if (windowConfig.getResetHistoryScope()) {
                history.reset();
            }
            // These fields are written before showWindow runs; if it returns false they keep the
            // new values while animated stays false and no events are emitted.
            cfg.append = false;
            cfg.source = new CollapsedState(target);
            String packageName = windowConfig.getPackageName();
            // A null or blank package name, as judged by StringUtils.isEmptyOrBlank, is stored as
            // null.
            cfg.name = (packageName == null || StringUtils.isEmptyOrBlank(packageName)) ? null : packageName;
            Rect bound = windowConfig.getBound();
            // The bounds are copied into a new Rect, so later changes to the config's rect do not
            // move the bar.
            cfg.bounds = bound != null ? new Rect(bound) : null;
            Rect bound2 = windowConfig.getBound();
            Integer maxWidth = viewSizeTracker.getMaxWidth();
            layoutHelper.updateWindowSize(bound2, maxWidth);
            QuickInputWindowInitializer initializer = positioner;
            if (QuickInputWindowInitializer.showWindow(initializer, target, windowConfig, false, null, onShow, 8)) {
                cfg.animated = true;
                View view = windowHost.rootView;
                if (view != null) {
                    ViewTreeObserver observer = view.getViewTreeObserver();
                    if (observer != null) {
                        // This pre-draw listener is the one hide removes again while the observer
                        // is still alive.
                        observer.addOnPreDrawListener(this.preDrawListener);
                    }
                }
                updateVisibility();
                emitStateEvents();
            }
        }
    }

    public final void scheduleAutoHide() {
        TransitionConfig state = this.state;
        // Skipped while hidden or pinned; the same autoHideTimer is re-armed on each call, and
        // setBusy(true) cancels it through cancelAutoClose.
        if (state.hidden || this.pinned) {
            return;
        }
        SearchBarActionRunnable action = new SearchBarActionRunnable(this, (byte) 4);
        SearchBarActionRunnable onCancel = new SearchBarActionRunnable(this, (byte) 5);
        this.autoHideTimer.schedule(action, onCancel, 1800L);
    }

    public final void setBusy(boolean busy) {
        boolean previousBusy = this.pinned;
        int count = this.visibilityRefCount;
        // Decrements stop at zero. Example: two setBusy(true) calls make the count 2; the first
        // setBusy(false) leaves it at 1 and still pinned, with no side effect; the second drops it
        // to 0, unpins, and runs showIfPending.
        int newCount = busy ? count + 1 : Math.max(0, count - 1);
        this.visibilityRefCount = newCount;
        boolean newBusy = newCount > 0;
        this.pinned = newBusy;
        // Only a change of pinned acts: pinning cancels any pending auto-hide, and unpinning may
        // re-arm it.
        if (newBusy != previousBusy) {
            if (newBusy) {
                autoHideTimer.cancelAutoClose();
            } else {
                showIfPending();
            }
        }
    }

    public final void showOverlay(Context context, String query, WindowConfig windowConfig) {
        context.getClass();
        TransitionConfig state = this.state;
        // Needs the overlay permission reported by Settings.canDrawOverlays; without it the call
        // does nothing.
        if (!state.animated && Settings.canDrawOverlays(context)) {
            CoroutineDispatcher contextRef = Dispatchers.getDefault();
            CoroutineDispatcher mainContext = DispatcherHolder.immediate;
            SearchBarShowTask showWindowAction = new SearchBarShowTask(this, query, windowConfig, null, (byte) 8);
            // The show runs later in the launched task on DispatcherHolder.immediate, so animated
            // is still false when this method returns.
            CoroutineLauncher.launch(this.scope, mainContext, null, showWindowAction, 2);
        }
    }

    public final void updateVisibility() {
        View rootView = windowHost.rootView;
        // Blocks the edge handle only while the bar is shown and its root view is visible with
        // alpha above 0; a view fading in from alpha 0 does not block yet.
        boolean shouldBlock = state.animated && rootView != null && rootView.getVisibility() == View.VISIBLE && rootView.getAlpha() > 0.0f;
        EdgeHandleController controller = EdgeHandleController.INSTANCE;
        EdgeHandleController.setBlocked(this, shouldBlock);
    }

    public final void update(String query, Rect bounds, String packageName) {
        // An empty query becomes null, so it counts as no search.
        String cleanQuery = (query == null || query.length() <= 0) ? null : query;
        CollapsedState source = new CollapsedState(cleanQuery);
        TransitionConfig state = this.state;
        state.getClass();
        state.source = source;
        state.bounds = bounds != null ? new Rect(bounds) : null;
        String candidateName = packageName;
        // A non-blank new package name replaces the stored one, while a null or blank one keeps
        // it: state.name "a" stays "a" when "  " arrives.
        if (candidateName != null) {
            if (StringUtils.isEmptyOrBlank(candidateName)) {
                candidateName = null;
            }
            if (candidateName != null) {
                packageName = candidateName;
            } else {
                packageName = state.name;
            }
        } else {
            packageName = state.name;
        }
        state.name = packageName;
        emitStateEvents();
        // When the bar is not shown and the query is non-empty, a WRAP_CONTENT overlay config is
        // built from the new bounds and the stored name and handed to showOverlay.
        if (!state.animated && cleanQuery != null && cleanQuery.length() != 0) {
            WindowConfig config = new WindowConfig(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, 2038, 262440, -3, AnimationDirection.LEFT_TO_RIGHT, 20, 8, bounds, state.name, null, null, false);
            showOverlay(context, cleanQuery, config);
        }
        QuickInputPanel controller = this.transitionController;
        // These three receive the raw query and bounds, so an empty string reaches them as ""
        // rather than null.
        controller.onQueryChanged(query);
        controller.onRectChanged(bounds);
        this.resizer.onSearchTextChanged(query);
    }

    /** While the IME is composing, the bar follows the field and keeps the search it shows. */
    public final void updateWindow(Rect bounds, TextChangedEvent event) {
        // Passing the stored query means update still emits all nine events and re-sends the same
        // query to the panel and the resizer.
        update(state.source.getQuery(), bounds, event.getPackageName());
    }

    /** Text too short to search clears the query; the bar stays where the field is. */
    public final void onShortText(Rect bounds, TextChangedEvent event) {
        // With a null query the overlay branch in update never runs, so a hidden bar stays hidden.
        update(null, bounds, event.getPackageName());
    }

    /** Shows the bar for [query] when the search found clips, hides it when it found none. */
    public final void onSearchResult(boolean hasResults, String query, TextChangedEvent event) {
        if (hasResults) {
            update(query, event.getBound(), event.getPackageName());
        } else {
            // hide does nothing unless the bar is shown, so a miss on a hidden bar changes no
            // state.
            hide();
        }
    }
}
