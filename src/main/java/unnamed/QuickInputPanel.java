/*
 * Runs a floating quick-input overlay window shown through WindowManager. It tracks which
 * visibility is requested and which has settled, animates the root view between shown and hidden,
 * resizes the window width to fit the results, and places it vertically relative to the keyboard
 * and the focused input's bounds. Query edits (onQueryChanged) and search results
 * (onResultsChanged) post events into queryStore, schedule delayed hides and decide whether to
 * show, clear or keep the panel. Layout requests arrive through throttleUpdate and go on to
 * updatePosition or updateWidth, and all window geometry changes pass through resizeAndAnchor and
 * updateLayout. lastLayout caches the last applied result so that identical layouts are skipped,
 * and transition flags live in the object returned by getState().
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.enums.AnimationDirection;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class QuickInputPanel {

    /**
     * Its state.reverse flag stops both updateWidth and updatePosition, and its
     * focusIndex/hoverIndex give the target y while the panel is locked.
     */
    public final QuickInputWindowPositionManager contextBox;
    public final Context context;
    public final Provider viewHolder;
    public final WindowManager windowManager;
    /**
     * Supplies the width limit, rotation, alpha level and scale values that updateIcon passes to
     * the popup position helpers.
     */
    public final WindowEventListener screenInfo;
    public final QuickInputContentManager resultsView;
    public final Action showAction;
    public final Action hideAction;
    public final Action widthAction;
    public final Action measureAction;
    /**
     * Its state flow holds the TransitionState that getState() returns; setLocked publishes a
     * fresh copy into it.
     */
    public final PurchaseStateHolder stateHolder;
    /**
     * state is the requested visibility, targetState is what the running animator heads for,
     * settledState is the last finished visibility, and generation counts started visibility
     * animations.
     */
    public final AnimState animState;
    /**
     * deferWidthUpdate records a width update skipped during a visibility animation; emptyResults
     * is set true only when the last matching result had hits, and showResults does nothing unless
     * it is set.
     */
    public final PanelFlags flags;
    public final byte baseOffset;
    /**
     * Minimum spacing in milliseconds between two throttled updatePosition calls.
     */
    public final byte throttleInterval;


    /**
     * Set on unlock so that the next vertical move jumps straight to its target instead of
     * animating.
     */
    public boolean snapNextMove;
    /**
     * Uptime of the last updatePosition that throttleUpdate ran immediately; delayed runs do not
     * update it.
     */
    public long lastThrottledAt;
    /**
     * Last applied layout; updateWidth and updatePosition return early when a new result matches
     * it.
     */
    public LayoutResult lastLayout;
    /**
     * True while a delayed soft hide is pending; updateWidth does nothing while it is set.
     */
    public boolean graceActive;
    /**
     * Cleared by showResults so that the first vertical placement after showing jumps instead of
     * animating.
     */
    public boolean initialPlaced;
    /**
     * Incremented once per distinct normalized query and attached to posted events and scheduled
     * hides.
     */
    public long querySequence;
    public Job throttleJob;
    /**
     * Set when results arrive with hits; shouldStayOpen requires it, and clearResults resets it.
     */
    public boolean panelRequested;
    /**
     * Normalized form of the last accepted query, used to drop repeated queries.
     */
    public String lastQuery;
    public Job hideJob;
    public Job retryJob;
    public final CoroutineScope scope;
    /**
     * BindingSource whose value is the QueryState; query, context, results and metrics events are
     * posted into it.
     */
    public final BindingSource queryStore;
    /**
     * shared is true while a width animation is in flight, size holds that animation's target
     * width, and elements holds its ValueAnimator.
     */
    public final ByteArrayList widthAnimHelper;
    /**
     * Animator for the window's vertical offset; a new move or a lock cancels it.
     */
    public ValueAnimator offsetAnimator;
    /**
     * Keeps holdUntil, lastPlacement and lastResult between updatePosition calls, so placement
     * changes can be held back and y kept steady.
     */
    public final PlacementTracker placement;
    /**
     * Its lastCheckTime is refreshed on every onRectChanged call, and showResults starts its
     * pending job.
     */
    public final NodeBoundsWatcher settleTracker;
    /**
     * Keeps the last accepted anchor rect, its change time and an event count for onRectChanged.
     */
    public final RectTracker rectTracker;

    public QuickInputPanel(Context context, WindowEventListener windowEventListener, Provider quickInputViewHolder, WindowManager windowManager, QuickInputContentManager quickInputContentManager, QuickInputWindowPositionManager quickInputContextBox, Action quickInputPanelShowAction,
                           Action quickInputPanelHideAction, Action quickInputWidthAction, Action quickInputMeasureAction, CoroutineScope coroutineScope2) {
        this.context = context;
        this.screenInfo = windowEventListener;
        this.viewHolder = quickInputViewHolder;
        this.windowManager = windowManager;
        this.resultsView = quickInputContentManager;
        this.contextBox = quickInputContextBox;
        this.showAction = quickInputPanelShowAction;
        this.hideAction = quickInputPanelHideAction;
        this.widthAction = quickInputWidthAction;
        this.measureAction = quickInputMeasureAction;
        this.scope = coroutineScope2;
        this.stateHolder = new PurchaseStateHolder((byte) 2);
        // The startup coroutine is launched on the supplied scope as soon as the state holder
        // exists.
        CoroutineLauncher.launch(coroutineScope2, null, null, new StartupTaskContinuation(this, null, (byte) 7), 3);
        AnimState animStateInit = new AnimState();
        animStateInit.generation = 0;
        animStateInit.animator = null;
        animStateInit.targetState = null;
        animStateInit.state = null;
        // The panel starts settled hidden with no requested state, so syncAnimation does nothing
        // until show, showResults or dismiss sets one.
        animStateInit.settledState = VisibilityState.HIDDEN;
        animStateInit.pendingStart = null;
        animStateInit.pendingEnd = null;
        animStateInit.pendingCallback = null;
        this.animState = animStateInit;
        PanelFlags panelFlags = new PanelFlags();
        panelFlags.deferWidthUpdate = false;
        panelFlags.emptyResults = false;
        this.flags = panelFlags;
        BindingSource store = new BindingSource((byte) 12, false);
        store.value = new QueryState();
        this.queryStore = store;
        this.baseOffset = 120;
        ByteArrayList helper = new ByteArrayList();
        // A size of -1 means no width-animation target; resizeAndAnchor uses size only when shared
        // is set and it is positive.
        helper.size = -1;
        this.widthAnimHelper = helper;
        this.throttleInterval = 100;
        PlacementTracker placementTracker = new PlacementTracker();
        placementTracker.contextSource = new ContextHolder(context, (byte) 3);
        this.placement = placementTracker;
        // Callback variant 0 receives rects that pass the change filter in onRectChanged; the
        // settle watcher gets variant 1 and runs on the same scope.
        this.rectTracker = new RectTracker(new RectCallback(this, (byte) 0));
        this.settleTracker = new NodeBoundsWatcher(coroutineScope2, new RectCallback(this, (byte) 1));
    }

    /**
     * Looks up the window's focused input node and re-reads it; only a node that refreshes and
     * still reports focus counts, and any throwable on the way gives false.
     */
    public static boolean isInputFocused() {
        // The window's input-focused node (focused only, hidden ones too, editable or not).
        FoundInput found = InputNodeFinder.INSTANCE.findInputNode(new FindOptions(true, true, false), false);
        AccessibilityNodeInfo info = found != null ? found.getNode() : null;
        boolean isInputFocused = false;
        if (info == null) {
            return false;
        }
        Object result;
        try {
            // refresh() must succeed before isFocused() is trusted, because a node that can no
            // longer be refreshed may report stale focus.
            result = info.refresh() && info.isFocused() ? true : isInputFocused;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Boolean fallback = Boolean.FALSE;
        // A failure captured as a Result falls back to false instead of propagating the throwable.
        return (Boolean) (Result2.exceptionOrNull(result) != null ? fallback : result);
    }

    /**
     * Trims the query and lowercases it with Locale.ROOT so results do not depend on the device
     * locale; for example "  Foo " becomes "foo", null stays null, and an all-blank query becomes
     * empty.
     */
    public static String normalizeQuery(String query) {
        String trim;
        if (query == null || (trim = StringUtils2.trim(query).toString()) == null) {
            return null;
        }
        return trim.toLowerCase(Locale.ROOT);
    }

    /**
     * Single place where the overlay window's layout params are pushed to WindowManager.
     */
    public final void updateLayout(View view, WindowManager.LayoutParams params) {
        this.windowManager.updateViewLayout(view, params);
    }

    /**
     * Starts a show or hide animation of the root view and records it in animState; when a width
     * animation is still running, that animation is first ended by applying its final slide
     * layout.
     */
    public final void animateVisibility(VisibilityState state) {
        View settledView = this.viewHolder.rootView;
        if (settledView == null) {
            return;
        }
        ByteArrayList helper = this.widthAnimHelper;
        boolean modified = helper.shared;
        // With a width animation in flight, the helper is cleared and the current params.width is
        // applied at once, so the visibility animation does not race a resize.
        if (modified) {
            ViewGroup.LayoutParams layoutParams = settledView.getLayoutParams();
            final WindowManager.LayoutParams params = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
            if (params != null) {
                CardView collapsedCard = this.viewHolder.collapsedCard;
                View target = collapsedCard != null ? collapsedCard : settledView;
                int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
                int width = params.width;
                AnimationDirection direction = getState().direction;
                AnimationCallback callback = new AnimationCallback(params, this, settledView, (byte) 0);
                helper.clear();
                ByteArrayList.applySlideLayout(target, params, width, screenWidth, direction, callback);
            } else {
                helper.clear();
            }
        }
        // These holders are filled by the posted ScreenAnimationTask once the view has laid out,
        // and the update listener reads them on every frame.
        Ref.FloatRef floatSetting = new Ref.FloatRef();
        Ref.FloatRef floatSetting2 = new Ref.FloatRef();
        Ref.FloatRef floatSetting3 = new Ref.FloatRef();
        Ref.FloatRef floatSetting4 = new Ref.FloatRef();
        // Only a show that interrupts a view that is still visible passes its current alpha, so
        // the fade continues from there; in every other case startAlpha is null.
        final Float startAlpha = (state == VisibilityState.SHOWN && settledView.getVisibility() == View.VISIBLE && settledView.getAlpha() > 0.0f) ? Float.valueOf(settledView.getAlpha()) : null;
        final float translationX = settledView.getTranslationX();
        settledView.post(new ScreenAnimationTask(settledView, this, state, startAlpha, floatSetting, floatSetting2, floatSetting3, translationX, floatSetting4));
        AnimState animState = this.animState;
        // Bumping the generation before cancelling the old animator gives this animation a number
        // no earlier one had, and that number is handed to its listener.
        int i = animState.generation + 1;
        animState.generation = i;
        ValueAnimator valueAnimator = animState.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        animState.targetState = state;
        // fullscreen stays true from here until hide() clears it; meanwhile updateWidth only
        // records deferWidthUpdate, and isDismissed can report true.
        getState().fullscreen = true;
        ValueAnimator duration = ValueAnimator.ofFloat(0.0f, 1.0f);
        // Showing takes 240 ms and hiding 180 ms, both on the standard fast-out-slow-in cubic
        // curve.
        duration.setDuration(state == VisibilityState.SHOWN ? 240L : 180L);
        duration.setInterpolator(new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f));
        duration.addUpdateListener(new AnimationUpdateListener(settledView, floatSetting, floatSetting2, floatSetting3, floatSetting4));
        duration.addListener(new VisibilityAnimatorListener(i, this, state, settledView, (byte) 1));
        duration.start();
        animState.animator = duration;
    }

    /**
     * Recomputes the panel width for the current query and applies it through resizeAndAnchor; it
     * leaves the vertical position alone.
     */
    public final void updateWidth(String reason) {
        if (this.contextBox.state.reverse || !getState().enabled || this.animState.state == VisibilityState.HIDDEN || this.graceActive) {
            return;
        }
        // During a visibility animation the update is only noted, so it can be redone after the
        // animation.
        if (getState().fullscreen) {
            flags.deferWidthUpdate = true;
            return;
        }
        LayoutMetrics metrics = measureLayout();
        if (metrics == null) {
            return;
        }
        QueryState queryState = (QueryState) queryStore.value;
        AnimationDirection direction = getState().direction;
        SystemClock.uptimeMillis();
        // A result state other than 0 means the layout must not be applied, so such results are
        // dropped just below.
        LayoutResult result = TypedAdapter.computePanelLayout(queryState, metrics, direction, reason);
        int width = result.width;
        byte b = result.state;
        LayoutResult last = this.lastLayout;
        // This cache ignores y, because only width and x are applied here.
        boolean cacheHit = last != null && last.width == width && last.x == result.x && last.state == b;
        if (cacheHit || b != 0) {
            return;
        }
        this.lastLayout = result;
        View view = this.viewHolder.rootView;
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        WindowManager.LayoutParams params = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        // resizeAndAnchor returns null only for a non-positive width, so the deferred flag is
        // cleared only when a real width was applied.
        if (params != null && resizeAndAnchor(view, params, metrics.screenWidth, width) != null) {
            this.flags.deferWidthUpdate = false;
        }
    }

    /**
     * Computes the width, x, y and placement for the panel and applies them, animating large
     * vertical moves; while locked it only resizes and follows the context box's target row.
     */
    public final void updatePosition(String reason) {
        TransitionConfig boxState = this.contextBox.state;
        if (boxState.reverse) {
            return;
        }
        AnimState animState = this.animState;
        // Nothing is moved while the panel is disabled or has been asked to hide.
        if (!getState().enabled || animState.state == VisibilityState.HIDDEN) {
            boolean enabled = getState().enabled;
            VisibilityState requested = animState.state;
            return;
        }
        LayoutMetrics metrics = measureLayout();
        if (metrics == null) {
            return;
        }
        int screenWidth = metrics.screenWidth;
        View view = this.viewHolder.rootView;
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        WindowManager.LayoutParams params = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        if (params == null) {
            return;
        }
        // Locked path: the width goes to the measured maxExtent, and y goes to the context box's
        // focusIndex in landscape or hoverIndex in portrait, where -1 means no target.
        if (getState().hardwareAccelerated) {
            LayoutMetrics targetMetrics = this.measureLayout();
            this.resizeAndAnchor(view, params, screenWidth, (targetMetrics != null ? targetMetrics : metrics).maxExtent);
            boolean isLandscape = this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            int targetY = isLandscape ? boxState.focusIndex : boxState.hoverIndex;
            if (targetY != -1 && params.y != targetY) {
                int winX = params.x;
                int winW = params.width;
                int winH = params.height;
                // WindowManager heights such as MATCH_PARENT and WRAP_CONTENT are negative, so a
                // non-positive height falls back to the collapsed-height dimension.
                Integer num = winH > 0 ? Integer.valueOf(winH) : null;
                int calcHeight = num != null ? num.intValue() : this.context.getResources().getDimensionPixelSize(R.dimen.quick_input_collapsed_height);
                // The target row is converted to a window y through the popup positioner, using
                // the current x, width and height.
                params.y = ((Number) PopupLinkUtils.getPopupPosition(this.context, winX, targetY, winW, calcHeight).second).intValue();
                this.updateLayout(view, params);
            }
            return;
        }
        int orientation = this.context.getResources().getConfiguration().orientation;
        int winH2 = params.height;
        Integer num2 = winH2 > 0 ? Integer.valueOf(winH2) : null;
        int calcHeight2 = num2 != null ? num2.intValue() : this.context.getResources().getDimensionPixelSize(R.dimen.quick_input_collapsed_height);
        Rect bounds = getState().bounds;
        if (bounds != null) {
            bounds.height();
        }
        int kbH = getState().duration;
        long now = SystemClock.uptimeMillis();
        LoadState ls = ((QueryState) this.queryStore.value).getLoadState();
        QueryState q = (QueryState) this.queryStore.value;
        final AnimationDirection dir = getState().direction;
        final Rect anchorBounds = getState().bounds;
        final int keyboardHeightPx = getState().duration;
        PlacementTracker placementTracker = this.placement;
        // The base width and x come from the shared layout computation; the block below only adds
        // y and placement.
        LayoutResult computed = TypedAdapter.computePanelLayout(q, metrics, dir, reason);
        final String strategy = computed.text;
        final byte state = computed.state;
        LayoutResult resolvedResult;
        // A non-zero state produces a placeholder result with y 0, and the resolvedState check
        // further down rejects it, so it is never applied.
        if (state != 0) {
            resolvedResult = new LayoutResult(computed.width, computed.x, 0, state, Placement.ABOVE_KEYBOARD, 0.0f, strategy);
        } else {
            Context ctx = ((ContextHolder) placementTracker.contextSource).context;
            int screenH = ScreenOrientationResolver.getScreenHeight(ctx);
            int statusBarH = ScreenOrientationResolver.getStatusBarHeight(ctx);
            boolean isLandscape3 = ctx.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            // With a known keyboard height its top is screenH minus that height; otherwise it is
            // estimated at 53% of the screen in portrait or 43% in landscape, for example 1272 on
            // a 2400-pixel portrait screen.
            int keyboardTop = keyboardHeightPx > 0 ? screenH - keyboardHeightPx : (int) (screenH * (isLandscape3 ? 0.43f : 0.53f));
            // Default y sits a 12dp gap (8dp in landscape) above the keyboard; for example 1272 -
            // 150 - 36 = 1086 at density 3 with a 150-pixel panel, and it never goes above the
            // status bar.
            int finalY = keyboardTop - calcHeight2 - DensityUtil.dpToPx(isLandscape3 ? 8 : 12);
            if (finalY < statusBarH) {
                finalY = statusBarH;
            }
            PlacementHint hint;
            if (anchorBounds != null) {
                float top = anchorBounds.top;
                float screenHeight = screenH;
                float topRatio = top / screenHeight;
                float bottomRatio = anchorBounds.bottom / screenHeight;
                float topLimit;
                float bottomLimit;
                if (isLandscape3) {
                    topLimit = 0.3f;
                    bottomLimit = 0.5f;
                } else {
                    topLimit = 0.35f;
                    bottomLimit = 0.55f;
                }
                // An anchor high on the screen (top under 35% and bottom under 55% in portrait)
                // places the panel above the keyboard; for example top 300 and bottom 450 on 2400
                // give 0.125 and 0.19.
                if (topRatio < topLimit && bottomRatio < bottomLimit) {
                    String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(topRatio)}, 1));
                    String.format("%.2f", Arrays.copyOf(new Object[]{Float.valueOf(bottomRatio)}, 1));
                    hint = new PlacementHint(finalY, Placement.ABOVE_KEYBOARD, 0.85f,
                            "\u8f93\u5165\u6846\u8fc7\u9ad8\uff0c\u4f7f\u7528\u952e\u76d8\u4e0a\u65b9\uff0c\u4fdd\u8bc1\u53ef\u89e6\u8fbe");
                } else {
                    // The anchor is padded by 10dp above and below, and the panel is tried 16dp
                    // (12dp in landscape) above the padded top, but no higher than the status bar
                    // plus 12dp (10dp).
                    int pad = DensityUtil.dpToPx(10);
                    int expTop = anchorBounds.top - pad;
                    if (expTop < 0) {
                        expTop = 0;
                    }
                    Rect expanded = new Rect(anchorBounds.left, expTop, anchorBounds.right, anchorBounds.bottom + pad);
                    int distance = Math.abs(keyboardTop - expanded.bottom);
                    int aboveGap = DensityUtil.dpToPx(isLandscape3 ? 12 : 16);
                    int aboveY = expanded.top - calcHeight2 - aboveGap;
                    int minAboveY = DensityUtil.dpToPx(isLandscape3 ? 10 : 12) + statusBarH;
                    if (aboveY < minAboveY) {
                        aboveY = minAboveY;
                    }
                    int gap = keyboardTop - expanded.bottom;
                    // When the keyboard is known and the anchor sits more than 1.5 panel heights
                    // (1.2 in landscape) above it, the panel goes above the keyboard instead,
                    // closer to the fingers.
                    if (keyboardHeightPx > 0 && gap > calcHeight2 * (isLandscape3 ? 1.2f : 1.5f)) {
                        hint = new PlacementHint(finalY, Placement.ABOVE_KEYBOARD, 0.86f,
                                "\u8f93\u5165\u6846\u8fdc\u79bb\u952e\u76d8\uff0c\u6539\u4e3a\u952e\u76d8\u4e0a\u65b9\uff0c\u4fdd\u8bc1\u89e6\u8fbe");
                    } else {
                        expanded.height();
                        // At least half a panel height of room above the input gives the
                        // ABOVE_INPUT placement with weight 0.95; with less room it falls back to
                        // above the keyboard.
                        if (expanded.top - minAboveY >= calcHeight2 / 2) {
                            String txt = StringConcat.wrap(distance,
                                    "\u8f93\u5165\u6846\u53ef\u7528\uff0c\u663e\u793a\u5728\u8f93\u5165\u6846\u4e0a\u65b9(\u8ddd\u952e\u76d8",
                                    "px)");
                            hint = new PlacementHint(aboveY, Placement.ABOVE_INPUT, 0.95f, txt);
                        } else {
                            hint = new PlacementHint(finalY, Placement.ABOVE_KEYBOARD, 0.82f,
                                    "\u9876\u90e8\u7a7a\u95f4\u4e0d\u8db3\uff0c\u6539\u4e3a\u952e\u76d8\u4e0a\u65b9");
                        }
                    }
                }
            } else {
                // Without anchor bounds the fallback is above the keyboard with weight 0.8, and
                // the keyboard height is recorded in the strategy text.
                String txt = StringConcat.wrap(keyboardHeightPx,
                        "\u515c\u5e95\u7b56\u7565\uff1a\u952e\u76d8\u4e0a\u65b9 (keyboardHeight=",
                        ")");
                hint = new PlacementHint(finalY, Placement.ABOVE_KEYBOARD, 0.8f, txt);
            }
            // A low-confidence placement change is held back while the previous one is still sticky
            boolean isSticky = now < placementTracker.holdUntil;
            Placement lastPlacement = (Placement) placementTracker.lastPlacement;
            Placement candidate = hint.placement;
            boolean changedAfterHold = lastPlacement != null && lastPlacement != candidate;
            boolean lowWeight = hint.weight < 0.9f;
            Placement selectedPlacement;
            // Only ABOVE_INPUT at 0.95 reaches 0.9, so every keyboard placement can be held back.
            // For example, ABOVE_INPUT chosen at t=1000 holds until 2500, so an ABOVE_KEYBOARD
            // hint at 2000 keeps ABOVE_INPUT as the selected placement, while y is still worked
            // out from the hint below.
            if (isSticky && changedAfterHold && lowWeight) {
                selectedPlacement = lastPlacement == null ? candidate : lastPlacement;
                Objects.toString(selectedPlacement);
                Objects.toString(candidate);
            } else {
                // A placement switch that is not held back restarts the 1500 ms hold window.
                if (lastPlacement != candidate) {
                    Objects.toString(lastPlacement);
                    Objects.toString(candidate);
                    placementTracker.holdUntil = now + 1500L;
                    placementTracker.lastPlacement = candidate;
                }
                selectedPlacement = candidate;
            }
            int baseWidth = computed.width;
            int baseX = computed.x;
            LayoutResult lastResult = (LayoutResult) placementTracker.lastResult;
            int baseY = hint.y;
            int y;
            // Y hysteresis: if the previous result had the same placement as the hint and differs
            // by under 8dp, its y is kept; at density 3, 1086 then 1100 stays 1086.
            if (lastResult != null) {
                y = lastResult.y;
                if (lastResult.placement == candidate) {
                    int threshold = DensityUtil.dpToPx(8);
                    if (Math.abs(baseY - y) >= threshold) {
                        y = baseY;
                    }
                } else {
                    y = baseY;
                }
            } else {
                y = baseY;
            }
            byte resultState = computed.state;
            String text = StringConcat.concat(strategy, " | ", hint.text);
            float weight = hint.weight;
            LayoutResult finalResult = new LayoutResult(baseWidth, baseX, y, resultState, selectedPlacement, weight, text);
            // Stored before the cache check, so the next call compares its y against this result
            // even if nothing is applied.
            placementTracker.lastResult = finalResult;
            resolvedResult = finalResult;
        }
        LayoutResult last = this.lastLayout;
        byte resolvedState = resolvedResult.state;
        int targetX = resolvedResult.x;
        int width = resolvedResult.width;
        int targetY = resolvedResult.y;
        // Unlike updateWidth, this cache also compares y, since this method moves the window
        // vertically.
        boolean cacheHit = last != null && last.width == width && last.x == targetX && last.y == targetY && last.state == resolvedState;
        if (cacheHit || resolvedState != 0) {
            return;
        }
        this.lastLayout = resolvedResult;
        // Before the data has loaded, a positive current window width is kept instead of the
        // computed one, and x is re-anchored; right-to-left uses screenWidth minus width, for
        // example 1080 - 600 = 480.
        if (ls != LoadState.HAS_DATA) {
            int configW = params.width;
            Integer num3 = configW > 0 ? Integer.valueOf(configW) : null;
            int targetWidth = num3 != null ? num3.intValue() : width;
            if (targetWidth != width) {
                if (getState().direction != AnimationDirection.RIGHT_TO_LEFT || (targetX = screenWidth - targetWidth) < 0) {
                    targetX = 0;
                }
                width = targetWidth;
            }
        }
        this.resizeAndAnchor(view, params, screenWidth, width);
        // x is not pushed separately while widthAnimHelper.shared marks a width animation in
        // flight.
        if (!this.widthAnimHelper.shared && params.x != targetX) {
            params.x = targetX;
            this.updateLayout(view, params);
        }
        int currentY = params.y;
        PanelFlags panelFlags = this.flags;
        Placement selectedPlacement1 = resolvedResult.placement;
        if (currentY == targetY) {
            Objects.toString(selectedPlacement1);
        } else {
            int diff = targetY - currentY;
            int minDelta = DensityUtil.dpToPx(2);
            // The first placement after showResults jumps straight to the target and marks the
            // panel as placed.
            if (!this.initialPlaced) {
                params.y = targetY;
                this.updateLayout(view, params);
                this.initialPlaced = true;
                int keyboardHeight = getState().duration;
                int logLevel = DebugFlags.level;
                panelFlags.deferWidthUpdate = false;
                return;
            }
            // Moves of 2dp or less are ignored so the window does not jitter.
            if (Math.abs(diff) <= minDelta) {
                Objects.toString(selectedPlacement1);
                panelFlags.deferWidthUpdate = false;
                return;
            }
            Objects.toString(selectedPlacement1);
            // The single move right after an unlock jumps, then normal animation resumes.
            if (this.snapNextMove) {
                params.y = targetY;
                this.updateLayout(view, params);
                this.snapNextMove = false;
                int logLevel = DebugFlags.level;
            } else {
                int dragThreshold = DensityUtil.dpToPx(12);
                // Moves over 12dp animate with deceleration, taking 280 ms when y grows and 200 ms
                // when it shrinks; shorter moves jump.
                if (Math.abs(diff) > dragThreshold) {
                    int logLevel = DebugFlags.level;
                    // Any running offset animation is cancelled so two animators never drive
                    // params.y at once.
                    ValueAnimator existingAnimator = this.offsetAnimator;
                    if (existingAnimator != null) {
                        existingAnimator.cancel();
                    }
                    long dur = diff > 0 ? 280L : 200L;
                    ValueAnimator anim = ValueAnimator.ofInt(currentY, targetY);
                    anim.setDuration(dur);
                    anim.setInterpolator(new DecelerateInterpolator(1.5f));
                    anim.addUpdateListener(new WindowPositionAnimatorListener(params, this, view));
                    anim.addListener(new AnimatorEndAdapter(currentY, targetY, this));
                    anim.start();
                    this.offsetAnimator = anim;
                } else {
                    params.y = targetY;
                    this.updateLayout(view, params);
                    int logLevel = DebugFlags.level;
                }
            }
        }
        // Every path that reaches the end has settled position and width, so the deferred width
        // flag is cleared.
        panelFlags.deferWidthUpdate = false;
    }

    /**
     * Applies targetWidth to the window, animating the collapsed card's width when the panel is
     * settled and visible; returns (targetWidth, x) or null when targetWidth is not positive.
     */
    public final Pair2 resizeAndAnchor(View rootView, WindowManager.LayoutParams layoutParams, int screenWidth, int targetWidth) {
        View fallbackView = rootView;
        if (targetWidth <= 0) {
            return null;
        }
        ByteArrayList helper = this.widthAnimHelper;
        // The start width is the in-flight animation's target when one exists, otherwise the
        // window's current width, and finally targetWidth if neither is positive.
        int animatedWidth = helper.shared ? helper.size : -1;
        Integer capturedStartWidth = animatedWidth > 0 ? Integer.valueOf(animatedWidth) : null;
        int startWidth = capturedStartWidth != null ? capturedStartWidth.intValue() : layoutParams.width;
        Integer rootStartWidth = startWidth > 0 ? Integer.valueOf(startWidth) : null;
        int startWidth2 = rootStartWidth != null ? rootStartWidth.intValue() : targetWidth;
        AnimationDirection currentDirection = this.getState().direction;
        int leftMargin;
        // In right-to-left the window is anchored at the right edge, for example 1080 - 700 = 380;
        // it is clamped at 0 when too wide, and it is always 0 left-to-right.
        if (currentDirection != AnimationDirection.RIGHT_TO_LEFT || (leftMargin = screenWidth - targetWidth) < 0) {
            leftMargin = 0;
        }
        // A change counts when the current width is unknown (not positive) or differs from the
        // target.
        boolean isWidthChanged = !(startWidth > 0 && startWidth2 == targetWidth);
        boolean xChanged = layoutParams.x != leftMargin;
        View collapsedCard = this.viewHolder.collapsedCard;
        // Width changes animate only for a visible, settled-shown, enabled panel with a collapsed
        // card, outside a visibility animation.
        if (isWidthChanged && startWidth > 0 && collapsedCard != null && this.getState().enabled && !this.getState().fullscreen) {
            AnimState animState = this.animState;
            if (animState.state != VisibilityState.HIDDEN && animState.settledState == VisibilityState.SHOWN && rootView.getVisibility() == View.VISIBLE) {
                AnimationDirection direction = this.getState().direction;
                AnimationCallback onLayoutChanged = new AnimationCallback(layoutParams, this, rootView, (byte) 1);
                CacheConfig callback = new CacheConfig((byte) 5);
                if (startWidth2 > 0 && targetWidth > 0) {
                    // Differences under 4 pixels are applied at once instead of animated.
                    if (Math.abs(targetWidth - startWidth2) < 4) {
                        helper.clear();
                        ByteArrayList.applySlideLayout(collapsedCard, layoutParams, targetWidth, screenWidth, direction, onLayoutChanged);
                    } else {
                        // An earlier width animation, kept in helper.elements, is cancelled before
                        // the new one starts.
                        ValueAnimator runProvider = (ValueAnimator) helper.elements;
                        if (runProvider != null) {
                            runProvider.cancel();
                        }
                        helper.shared = true;
                        helper.size = targetWidth;
                        // During the animation the window takes the larger of the two widths so
                        // the card can grow or shrink inside it; for example 600 to 800
                        // right-to-left on 1080 puts an 800-wide window at x 280.
                        int specWidth = Math.max(startWidth2, targetWidth);
                        int specX;
                        if (direction != AnimationDirection.RIGHT_TO_LEFT || (specX = screenWidth - specWidth) < 0) {
                            specX = 0;
                        }
                        ViewGroup.LayoutParams cardParams = collapsedCard.getLayoutParams();
                        ConstraintLayout.LayoutParams edgeParams = cardParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) cardParams : null;
                        if (edgeParams != null) {
                            // The card is pinned to the parent's end edge in right-to-left and to
                            // its start edge otherwise (-1 unsets a constraint, 0 is the parent),
                            // so it resizes away from the anchored side.
                            if (direction == AnimationDirection.RIGHT_TO_LEFT) {
                                edgeParams.startToStart = -1;
                                edgeParams.endToEnd = 0;
                            } else {
                                edgeParams.endToEnd = -1;
                                edgeParams.startToStart = 0;
                            }
                            // The card begins at the start width; the update listener then steps
                            // it toward targetWidth.
                            edgeParams.width = startWidth2;
                            collapsedCard.setLayoutParams(edgeParams);
                        }
                        onLayoutChanged.invoke(specWidth, specX);
                        direction.toString();
                        ValueAnimator widthAnim = ValueAnimator.ofInt(startWidth2, targetWidth);
                        widthAnim.setDuration(200L);
                        widthAnim.setInterpolator(new PathInterpolator(0.4f, 0.0f, 0.2f, 1.0f));
                        widthAnim.addUpdateListener(new UpdateListener(helper, collapsedCard, (byte) 1));
                        widthAnim.addListener(new WindowAnimationListener(helper, collapsedCard, layoutParams, targetWidth, screenWidth, direction, onLayoutChanged, callback));
                        widthAnim.start();
                        helper.elements = widthAnim;
                    }
                } else {
                    ByteArrayList.applySlideLayout(collapsedCard, layoutParams, targetWidth, screenWidth, direction, onLayoutChanged);
                }
                // The final width and x are returned right away, even though the animation is
                // still running.
                Integer resultWidth = targetWidth;
                Integer resultX = leftMargin;
                return new Pair2(resultWidth, resultX);
            }
        }
        // A stale in-flight marker with no animation allowed is resolved by applying the final
        // slide layout immediately.
        if (helper.shared) {
            View targetView = collapsedCard != null ? collapsedCard : fallbackView;
            AnimationDirection direction = this.getState().direction;
            AnimationCallback onLayoutChanged = new AnimationCallback(layoutParams, this, rootView, (byte) 2);
            helper.clear();
            ByteArrayList.applySlideLayout(targetView, layoutParams, targetWidth, screenWidth, direction, onLayoutChanged);
            Integer resultWidth = targetWidth;
            Integer resultX = leftMargin;
            return new Pair2(resultWidth, resultX);
        }
        // Plain path: the window is touched only when its width or x actually changes.
        if (isWidthChanged || xChanged) {
            layoutParams.width = targetWidth;
            layoutParams.x = leftMargin;
            this.updateLayout(rootView, layoutParams);
        }
        Integer resultWidth = targetWidth;
        Integer resultX = leftMargin;
        return new Pair2(resultWidth, resultX);
    }

    /**
     * Collects the sizes the width computation needs from the panel's child views; returns null
     * when the pinned list is absent.
     */
    public final LayoutMetrics measureLayout() {
        RecyclerView pinnedList = this.viewHolder.pinnedList;
        if (pinnedList == null) {
            return null;
        }
        // dp holds the screen width in pixels, not density-independent units.
        int dp = this.context.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams listParams = pinnedList.getLayoutParams();
        ViewGroup.MarginLayoutParams listMlp = listParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) listParams : null;
        int listPaddings = listMlp != null ? listMlp.leftMargin + listMlp.rightMargin : 0;
        View searchIcon = this.viewHolder.searchPanel;
        int searchIconWidth;
        if (searchIcon != null) {
            ViewGroup.LayoutParams searchParams = searchIcon.getLayoutParams();
            ViewGroup.MarginLayoutParams searchMlp = searchParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) searchParams : null;
            int searchMargins = searchMlp != null ? searchMlp.leftMargin + searchMlp.rightMargin : 0;
            int measured = searchIcon.getWidth();
            Integer measuredOrNull = measured > 0 ? Integer.valueOf(measured) : null;
            // An unmeasured search panel counts as 1dp wide, and missing margins default to 4dp on
            // each side.
            int searchW = measuredOrNull != null ? measuredOrNull.intValue() : DensityUtil.dpToPx(1);
            int defaultMargins = DensityUtil.dpToPx(4) << 1;
            searchIconWidth = searchW + (searchMargins <= 0 ? defaultMargins : searchMargins);
        } else {
            searchIconWidth = DensityUtil.dpToPx(1) + (DensityUtil.dpToPx(4) << 1);
        }
        View collapsedBtn = this.viewHolder.collapsedButton;
        int btnW;
        if (collapsedBtn != null) {
            ViewGroup.LayoutParams btnParams = collapsedBtn.getLayoutParams();
            ViewGroup.MarginLayoutParams btnMlp = btnParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) btnParams : null;
            int btnMargins = btnMlp != null ? btnMlp.leftMargin + btnMlp.rightMargin : 0;
            int measured = collapsedBtn.getWidth();
            Integer measuredOrNull = measured > 0 ? Integer.valueOf(measured) : null;
            // An unmeasured collapsed button counts as 40dp, plus whatever margins it has.
            btnW = (measuredOrNull != null ? measuredOrNull.intValue() : DensityUtil.dpToPx(40)) + btnMargins;
        } else {
            btnW = DensityUtil.dpToPx(40);
        }
        int typeNameWidth = DensityUtil.dpToPx(60);
        // The height limit is four fifths of the screen width, for example 864 on a 1080-pixel
        // screen, and it is clamped at 0.
        int rawMax = (dp << 2) / 5;
        int layoutHeight = rawMax < 0 ? 0 : rawMax;
        RecyclerView.Adapter<?> adapter = pinnedList.getAdapter();
        int adapterItemCount = adapter != null ? adapter.getItemCount() : 0;
        boolean visible = pinnedList.getVisibility() == View.VISIBLE;
        return new LayoutMetrics(dp, listPaddings, searchIconWidth, btnW, typeNameWidth, layoutHeight, adapterItemCount, visible);
    }

    /**
     * Acts only when isDismissed holds; it requests SHOWN, starts the animation, runs hideAction
     * when there is a non-empty title on an enabled panel, and refreshes the expand icon.
     */
    public final void show() {
        if (!isDismissed()) {
            return;
        }
        this.animState.state = VisibilityState.SHOWN;
        syncAnimation();
        String str = this.getState().title;
        if (str != null && str.length() != 0 && this.getState().enabled) {
            this.hideAction.run();
        }
        this.updateIcon();
    }

    /**
     * The field is cleared before cancelling, so cancelHideJob can be called repeatedly.
     */
    public final void cancelHideJob() {
        Job job = this.hideJob;
        if (job != null) {
            this.hideJob = null;
            if (job.isActive()) {
                job.cancel(null);
            }
        }
    }

    /**
     * Already settled hidden: it goes straight to showResults. While the root view is still
     * visible it returns without change; otherwise it stops any visibility animation, marks the
     * panel settled hidden, clears fullscreen and then calls showResults.
     */
    public final void hide() {
        AnimState animState = this.animState;
        VisibilityState specChanged = animState.settledState;
        VisibilityState keySet = VisibilityState.HIDDEN;
        if (specChanged == keySet) {
            this.showResults();
            return;
        }
        View rootToastView = this.viewHolder.rootView;
        if (rootToastView != null && rootToastView.getVisibility() == View.VISIBLE && rootToastView.getAlpha() > 0.0f) {
            return;
        }
        ValueAnimator animator = animState.animator;
        if (animator != null) {
            animator.cancel();
        }
        animState.animator = null;
        animState.targetState = null;
        animState.settledState = keySet;
        getState().fullscreen = false;
        this.showResults();
    }

    public final String getStatusText() {
        QueryState queryState = (QueryState) this.queryStore.value;
        SystemClock.uptimeMillis();
        LoadState loadState = queryState.getLoadState();
        // Only LOADING (a search running) has its own text; every other load state shows the empty-results message.
        switch (loadState) {
            case LOADING:
                return this.context.getString(R.string.searching);
            default:
                return this.context.getString(R.string.quick_input_empty_results);
        }
    }

    /**
     * The returned object is the flow's current value, and several methods change its fields in
     * place.
     */
    public final TransitionState getState() {
        return (TransitionState) this.stateHolder.state.getValue();
    }

    /**
     * Stops any pending hide, resets the grace and request flags, and launches the layout-clearing
     * task on the main dispatcher when a root view exists.
     */
    public final void clearResults() {
        this.cancelHideJob();
        this.graceActive = false;
        this.panelRequested = false;
        View view = this.viewHolder.rootView;
        if (view == null) {
            return;
        }
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher mainDispatchType = Dispatchers.getMain();
        CoroutineLauncher.launch(this.scope, mainDispatchType, null, new ClearLayoutTask(this, view, null, (byte) 5), 2);
    }

    /**
     * True only when HIDDEN is requested while the fullscreen flag set by animateVisibility is
     * still on.
     */
    public final boolean isDismissed() {
        return this.animState.state == VisibilityState.HIDDEN && this.getState().fullscreen;
    }

    /**
     * The panel should stay open only when results were requested, it is visible, and it is not
     * dismissed.
     */
    public final boolean shouldStayOpen() {
        return this.panelRequested && this.isPanelVisible() && !this.isDismissed();
    }

    /**
     * Visible means either animating toward SHOWN, or settled SHOWN with the root view visible and
     * not fully transparent.
     */
    public final boolean isPanelVisible() {
        if (this.getState().fullscreen && this.animState.state == VisibilityState.SHOWN) {
            return true;
        }
        if (this.animState.settledState == VisibilityState.SHOWN) {
            View view = this.viewHolder.rootView;
            return view != null && view.getVisibility() == View.VISIBLE && view.getAlpha() > 0.0f;
        }
        return false;
    }

    /**
     * Filters anchor rect updates: changes of 10dp or less in top, bottom and height are ignored,
     * a larger change is stored and passed on to the callback, and every call refreshes the settle
     * watcher's check time.
     */
    public final void onRectChanged(Rect newRect) {
        RectTracker rectTracker = this.rectTracker;
        if (newRect != null) {
            rectTracker.eventCount = rectTracker.eventCount + 1;
            long now = SystemClock.uptimeMillis();
            Rect last = (Rect) rectTracker.lastRect;
            if (last != null) {
                // At density 3 the threshold is 30 pixels, so a top moving from 500 to 520 with
                // the same height is ignored.
                int threshold = DensityUtil.dpToPx(10);
                boolean topDiff = Math.abs(last.top - newRect.top) > threshold;
                boolean bottomDiff = Math.abs(last.bottom - newRect.bottom) > threshold;
                boolean heightDiff = Math.abs(last.height() - newRect.height()) > threshold;
                if (!topDiff && !bottomDiff && !heightDiff) {
                    if (now - rectTracker.lastChangeAt < 100L) {
                        int throttleN = 100 / rectTracker.eventCount;
                    }
                    NodeBoundsWatcher nodeBoundsWatcher = this.settleTracker;
                    nodeBoundsWatcher.lastCheckTime = System.currentTimeMillis();
                    return;
                }
            }
            Rect previous = (Rect) rectTracker.lastRect;
            // A copy is stored because Rect is mutable and the caller may reuse its instance.
            rectTracker.lastRect = new Rect(newRect);
            rectTracker.lastChangeAt = now;
            Object previousTop;
            Object previousHeight;
            if (previous != null) {
                previousTop = previous.top;
                previousHeight = previous.height();
            } else {
                previousTop = "null";
                previousHeight = "null";
            }
            newRect.height();
            previousTop.toString();
            previousHeight.toString();
            ((RectCallback) rectTracker.callback).invoke(newRect);
        }
        NodeBoundsWatcher nodeBoundsWatcher2 = this.settleTracker;
        nodeBoundsWatcher2.lastCheckTime = System.currentTimeMillis();
    }

    /**
     * Handles a new input query: duplicates after normalization are dropped, and a distinct one
     * gets a new sequence number and an event in queryStore before the panel decides whether to
     * clear, soft-hide or update its width.
     */
    public final void onQueryChanged(String newQuery) {
        this.stateHolder.setPromoCode(newQuery);
        String normalizedQuery = normalizeQuery(newQuery);
        // For example "Foo " followed by "foo" normalizes to the same value, and the second call
        // does nothing.
        if (Intrinsics.areEqual(normalizedQuery, this.lastQuery)) {
            return;
        }
        this.lastQuery = normalizedQuery;
        long uptimeMillis = SystemClock.uptimeMillis();
        long sequenceEventId = this.querySequence + 1;
        this.querySequence = sequenceEventId;
        BindingSource queryStore = this.queryStore;
        queryStore.post(new PeekQueryChanged(normalizedQuery, sequenceEventId, uptimeMillis));
        boolean stateChangeValue = true;
        // A soft hide applies when the query is non-empty, anchor bounds exist and the panel
        // should stay open.
        boolean softHide = !(normalizedQuery == null || normalizedQuery.length() == 0) && getState().bounds != null && this.shouldStayOpen();
        this.cancelHideJob();
        this.flags.emptyResults = false;
        if (normalizedQuery == null || normalizedQuery.length() == 0) {
            this.clearResults();
        } else if (getState().bounds == null) {
            this.graceActive = false;
            return;
        } else if (softHide) {
            // The panel stays up for 300 ms waiting for results; updateWidth below returns at once
            // while graceActive is set.
            this.graceActive = true;
            this.scheduleHide(300L, "[SoftHide] grace timeout (300ms, no results yet), animated exit");
        } else {
            this.clearResults();
        }
        // The context counts as changed only if the panel is visible per state, not settled hidden
        // and not dismissed.
        if (!getState().visible || this.animState.settledState == VisibilityState.HIDDEN || this.isDismissed()) {
            stateChangeValue = false;
        }
        queryStore.post(new PeekContextChangedEvent(this.querySequence, getState().enabled, stateChangeValue));
        if (!stateChangeValue) {
            this.updateWidth("widthImmediate");
        } else {
            this.updateWidth("widthUpdate");
            this.widthAction.run();
            this.hideAction.run();
        }
        this.resultsView.checkLoadMoreOnShortList();
    }

    /**
     * Applies a search result: finished or stale results may clear the panel, and a result that
     * matches the current title decides whether to show, soft-hide or clear, then posts results
     * and metrics events.
     */
    public final void onResultsChanged(SearchResultsUpdate searchResult) {
        String query = searchResult.query;
        String normalize = this.getState().title;
        if (normalize == null || normalize.length() == 0) {
            return;
        }
        String currentQuery = normalizeQuery(this.getState().title);
        // A finished search clears the panel unless it should stay open; nothing else is done for
        // it.
        if (searchResult.finished) {
            if (!this.shouldStayOpen()) {
                this.clearResults();
            }
            return;
        }
        String searchQuery = normalizeQuery(query);
        BindingSource currentStore = this.queryStore;
        // The result's query is adopted as the current query only if the store has no pending
        // query.
        if (searchQuery != null && ((QueryState) currentStore.value).pendingQuery == null) {
            this.stateHolder.setPromoCode(query);
            this.lastQuery = searchQuery;
            long generationId = this.querySequence;
            long timestampMs = searchResult.timestamp;
            currentStore.post(new PeekQueryChanged(searchQuery, generationId, timestampMs));
        }
        // Results for a query other than the current title are ignored.
        if (!Intrinsics.areEqual(searchQuery, currentQuery)) {
            return;
        }
        boolean inputFocused = isInputFocused();
        PanelFlags panelFlags = this.flags;
        // Without a focused input there is nothing to attach to, so the panel is cleared.
        if (!inputFocused) {
            panelFlags.emptyResults = false;
            this.clearResults();
            return;
        }
        boolean z = searchResult.hits > 0;
        panelFlags.emptyResults = z;
        if (z) {
            this.cancelHideJob();
            this.graceActive = false;
            this.panelRequested = true;
        } else if (this.shouldStayOpen()) {
            this.graceActive = true;
            this.scheduleHide(250L, "[SoftHide] empty-results delay elapsed, animated exit");
        } else {
            this.clearResults();
        }
        long searchId = this.querySequence;
        int gotCount = searchResult.count;
        long timestampMs2 = searchResult.timestamp;
        currentStore.post(new ResultsEvent(searchId, z, gotCount, searchQuery, timestampMs2));
        if (z) {
            int screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;
            long searchId2 = this.querySequence;
            int searchCount = searchResult.count;
            currentStore.post(new PeekMetricsUpdatedEvent(searchCount, screenWidth, searchId2, searchQuery));
            // A dismissed panel is shown again; a panel that is not visible goes through hide(),
            // which can in turn call showResults.
            if (this.isDismissed()) {
                this.show();
            } else if (!this.isPanelVisible()) {
                this.hide();
            }
            this.updateWidth("widthImmediate");
        }
        this.updateWidth("widthUpdate");
        this.resultsView.checkLoadMoreOnShortList();
    }

    /**
     * Acts only after results with hits; it re-arms the initial jump placement, posts a context
     * event, requests SHOWN and starts the settle watcher's job unless one is still active.
     */
    public final void showResults() {
        if (!this.flags.emptyResults) {
            return;
        }
        this.initialPlaced = false;
        PeekContextChangedEvent contextChanged = new PeekContextChangedEvent(this.querySequence, this.getState().enabled, true);
        this.queryStore.post(contextChanged);
        this.animState.state = VisibilityState.SHOWN;
        this.syncAnimation();
        final NodeBoundsWatcher nodeBoundsWatcher = this.settleTracker;
        Job flow = nodeBoundsWatcher.pendingJob;
        if (flow == null || !flow.isActive()) {
            nodeBoundsWatcher.pendingJob = CoroutineLauncher.launch(nodeBoundsWatcher.scheduler, null, null, new CoroutineTask3(nodeBoundsWatcher, null, (byte) 27), 3);
        }
        this.updateIcon();
    }

    /**
     * Requests HIDDEN and starts the transition, unless the panel is already dismissed.
     */
    public final void dismiss() {
        if (this.isDismissed()) {
            return;
        }
        this.animState.state = VisibilityState.HIDDEN;
        this.syncAnimation();
    }

    /**
     * Any earlier hide job is cancelled, so only the newest delay counts; the job captures the
     * current querySequence along with the delay and reason.
     */
    public final void scheduleHide(long delayMs, String reason) {
        Job hideJob = this.hideJob;
        if (hideJob != null) {
            hideJob.cancel(null);
        }
        long sequence = this.querySequence;
        this.hideJob = CoroutineLauncher.launch(this.scope, null, null, new DelayedSyncCoroutine(delayMs, this, sequence, reason, null), 3);
    }

    /**
     * Locked panels update width immediately. Otherwise updatePosition runs at most once per 100
     * ms, and a call inside that window is rescheduled for the remaining time; for example a last
     * run at 1000 and a call at 1040 wait 60 ms, replacing any earlier pending call.
     */
    public final void throttleUpdate(String reason) {
        long rawTime = SystemClock.uptimeMillis();
        long delta = rawTime - this.lastThrottledAt;
        if (this.getState().hardwareAccelerated) {
            this.updateWidth("locked:".concat(reason));
            return;
        }
        long interval = this.throttleInterval;
        if (delta >= interval) {
            this.lastThrottledAt = rawTime;
            this.updatePosition("throttled:".concat(reason));
            return;
        }
        long delay = interval - delta;
        Job flow = this.throttleJob;
        if (flow != null) {
            flow.cancel(null);
        }
        this.throttleJob = CoroutineLauncher.launch(this.scope, null, null, new ClipboardMonitorLoop(delay, this, reason, null), 3);
    }

    /**
     * enabledChanged holds the previous lock value. The lock is written into the current state
     * object and also published as a copy; locking stops throttled and vertical animations, and
     * unlocking forces a fresh, snapped update.
     */
    public final void setLocked(boolean lock) {
        boolean enabledChanged = this.getState().hardwareAccelerated;
        this.getState().hardwareAccelerated = lock;
        MutableStateFlow mutable = this.stateHolder.state;
        mutable.setValue(AnimationConfigs.copyWithDefaults((TransitionState) mutable.getValue(), false, null, false, null, null, null, 0, lock, 255));
        if (lock) {
            Job throttle = this.throttleJob;
            if (throttle != null) {
                throttle.cancel(null);
            }
            this.throttleJob = null;
            ValueAnimator offsetAnim = this.offsetAnimator;
            if (offsetAnim != null) {
                offsetAnim.cancel();
            }
            this.offsetAnimator = null;
        }
        if (enabledChanged && !lock) {
            this.snapNextMove = true;
            // Clearing the cache keeps updatePosition from skipping a layout that matches the one
            // from before the lock.
            this.lastLayout = null;
            this.throttleUpdate("unlock");
        }
    }

    /**
     * Reconciles the requested state with animState: with no animator it starts one if the settled
     * state differs, and an animator heading elsewhere is cancelled without a new one being
     * started here.
     */
    public final void syncAnimation() {
        AnimState animState = this.animState;
        VisibilityState req = animState.state;
        if (req == null) {
            return;
        }
        ValueAnimator currentAnim = animState.animator;
        if (currentAnim == null) {
            if (animState.settledState != req) {
                this.animateVisibility(req);
            }
            return;
        }
        if (animState.targetState != req) {
            currentAnim.cancel();
        }
    }

    /**
     * Picks the expand icon for the collapsed panel from the panel's vertical centre, the
     * candidate position and the layout direction; disabled panels and missing views leave it
     * unchanged.
     */
    public final void updateIcon() {
        if (!this.getState().enabled) {
            return;
        }
        View rootView = this.viewHolder.rootView;
        if (rootView == null) {
            return;
        }
        ViewGroup.LayoutParams viewParams = rootView.getLayoutParams();
        WindowManager.LayoutParams params = viewParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) viewParams : null;
        if (params == null) {
            return;
        }
        int orientation = this.context.getResources().getConfiguration().orientation;
        int screenW = this.screenInfo.getWidthLimit();
        int screenH = this.screenInfo.getRotation();
        Rect bounds = this.getState().bounds;
        Pair2 dimensionPair = null;
        if (bounds != null) {
            int margin = this.context.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin);
            dimensionPair = PopupLinkUtils.getPositionBelowAnchor(this.context, bounds, (int) this.screenInfo.getAlphaLevel() - margin, (int) this.screenInfo.getScale(), screenW, screenH);
        }
        Pair2 ctxTypeLabel = this.contextBox.measure(screenW, screenH);
        Number candidateY = dimensionPair != null ? (Integer) dimensionPair.second : null;
        Number lockedY = !this.getState().enabled ? Integer.valueOf(params.y) : null;
        if (lockedY == null) {
            Number boxY = ctxTypeLabel != null ? (Integer) ctxTypeLabel.second : null;
            if (boxY != null) {
                candidateY = boxY;
            }
        } else {
            candidateY = lockedY;
        }
        float visualCenterY = params.height / 2.0f + (float) params.y;
        Number candidateCenterY = null;
        if (candidateY != null) {
            candidateCenterY = screenH / 2.0f + candidateY.intValue();
        }
        // The icon points up when there is no candidate or the candidate's centre lies above
        // (smaller y than) the window's current centre.
        boolean expandUp = candidateCenterY == null || candidateCenterY.floatValue() < visualCenterY;
        boolean rtl = this.getState().direction == AnimationDirection.RIGHT_TO_LEFT;
        // One of four icons is chosen from up or down combined with right-to-left or
        // left-to-right.
        int iconRes = expandUp ? (rtl ? R.drawable.icon_expand_up_left : R.drawable.icon_expand_up_right)
                : (rtl ? R.drawable.icon_expand_down_left : R.drawable.icon_expand_down_right);
        ImageView iconView = this.viewHolder.collapsedIcon;
        if (iconView != null) {
            iconView.setImageResource(iconRes);
        }
    }
}
