/*
 * Keeps one overlay edge handle in step with shared static state: the configuration in panelState,
 * the blockers set, the quickInputShowing flag and the look and alpha fields. State changes go
 * through scheduleUpdate, which posts flushRunnable to the main handler. update then either finds
 * a hide reason and removes the view, or adds the view to the WindowManager, sizes it from
 * computeBounds and fades its alpha. removeEdgeView detaches the view and releases the quick-input
 * panel while ownerToken still owns it, and forwardToPanel passes events to that panel, opening it
 * anchored at the handle first when it isn't showing. initialize must run first: update,
 * removeEdgeView and currentBounds do nothing or return null while appContext is null.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Toast;

import app.welrizo.v1.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * All members are static except forwardToPanel, which is reached through INSTANCE.
 */
public final class EdgeHandleController {
    /**
     * Application context stored by initialize; while it is null, initialize runs its setup and
     * returns early on later calls.
     */
    public static Context appContext;
    /**
     * True while blockers is non-empty; setBlocked keeps it in step, and animateAlpha fades toward
     * 0 while it is set and toward 1 otherwise.
     */
    public static boolean hasBlockers;
    /**
     * When set, removeEdgeView clears it and releases the panel's owner fields before detaching
     * the view.
     */
    public static boolean hasHostBinding;
    /**
     * Set by update when the hide reason has ordinal 3, kept for ordinal 4 and cleared for any
     * other reason; the next show then starts in the active look.
     */
    public static boolean returning;
    /**
     * Look amount, 1 when active and 0 when idle; pushed to the view whenever it changes and
     * reapplied to each newly added view.
     */
    public static float lookFraction;
    /**
     * Running alpha fade started by animateAlpha, or null; it is cancelled before a new fade
     * starts or when no view exists.
     */
    public static ValueAnimator lookAnimator;
    /**
     * Cancelled and cleared by activateLook and by update when the handle is hidden.
     */
    public static ValueAnimator idleAnimator;
    public static EdgeHandleView2 edgeView;
    public static WindowManager.LayoutParams layoutParams;
    /**
     * Current blocker fade in 0..1, multiplied into computeAlpha; targetAlpha is the end value of
     * the running fade, so animateAlpha does not restart a fade that already heads to the same
     * value.
     */
    public static float alpha = 1.0f;
    public static float targetAlpha = 1.0f;
    public static boolean lookActive;
    /**
     * When true and no drag is in progress, update hides the handle.
     */
    public static boolean quickInputShowing;
    public static boolean updateScheduled;
    /**
     * Whether the handle was last reported shown, so the shown and hidden logs and the choice of
     * look happen only on transitions.
     */
    public static boolean edgeShown;
    // Keeps the edge view in place when a drag ends (nothing sets it: the view is removed).
    public static boolean pending;
    /**
     * Latest overlay configuration; null makes update remove the view and currentBounds return
     * null.
     */
    public static OverlayConfig2 panelState;
    /**
     * Uptime in milliseconds of the last hidden-in-app toast, used to space toasts at least 2000
     * ms apart.
     */
    public static long lastToastTime;
    public static int spare;
    /**
     * Panel state read by computeAlpha; the idle state gives full pill alpha.
     */
    public static PanelState visibilityState = PanelStateIdle.INSTANCE;
    public static final EdgeHandleController INSTANCE = new EdgeHandleController();
    public static final MutableStateFlow floatingWindowState = StateFlowKt.MutableStateFlow(OverlayMode.FLOATING_WINDOW);
    public static final MutableStateFlow settingsState = StateFlowKt.MutableStateFlow(OverlayPosition.DEFAULT);
    public static final kotlinx.coroutines.CompletableDeferred eventChannel = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
    /**
     * Handler on the main looper, so flushRunnable and idleRunnable run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final EdgeRunnable flushRunnable = new EdgeRunnable((byte) 6);
    /**
     * Identity-based set, so two equal but distinct owners count as separate blockers.
     */
    public static final Set blockers = Collections.newSetFromMap(new IdentityHashMap<>());
    /**
     * Posted 2000 ms after the handle returns in the active look, and removed whenever the look is
     * reset or reactivated.
     */
    public static final EdgeRunnable idleRunnable = new EdgeRunnable((byte) 7);
    /**
     * Identity token given to each new edge view and compared with panel.owner to tell whether the
     * edge handle owns the panel.
     */
    public static final TypedAdapter ownerToken = new TypedAdapter((byte) 23);

    /**
     * May return null; each caller here checks for it.
     */
    public static QuickInputFloatWindowController currentPanel() {
        return AppContainer.Companion.getInstance().quickInputWindow;
    }

    /**
     * Switches to the active look at once: it cancels the pending idle callback and idle
     * animation, logs only on the inactive-to-active change and sets the look fraction to 1 on the
     * view if one exists. Falling back to idle needs idleRunnable to be posted again, as update
     * does with a 2000 ms delay.
     */
    public static void activateLook(String reason) {
        mainHandler.removeCallbacks(idleRunnable);
        ValueAnimator animator = idleAnimator;
        if (animator != null) {
            animator.cancel();
        }
        idleAnimator = null;
        if (!lookActive) {
            lookActive = true;
            LogUtil.logVerbose("EdgeHandle look=active reason=".concat(reason), "QuickInputEdgePanel");
        }
        lookFraction = 1.0F;
        EdgeHandleView2 view = edgeView;
        if (view != null) {
            view.setLookFraction(1.0F);
        }
    }

    /**
     * Returns true when AppContainer reports the QUICK_INPUT_WINDOW display mode active for the
     * current mode; it then plays the HIDDEN_HERE haptic, logs and shows a toast at most once per
     * 2000 ms. Example: attempts at uptime 10000, 11500 and 12000 ms toast at 10000, skip 11500
     * (1500 < 2000) and toast at 12000. Returns false with no side effects otherwise.
     */
    public static boolean notifyHiddenInApp() {
        AppContainer.Companion.getInstance();
        if (AppContainer.isDisplayModeActive(DisplayMode.QUICK_INPUT_WINDOW, AppContainer.getCurrentMode())) {
            HapticHelper.perform(edgeView, GestureEvent.HIDDEN_HERE);
            long now = SystemClock.uptimeMillis();
            Context context = appContext;
            // Before initialize there is no context, so the toast is skipped but the haptic and
            // log still run.
            if (context != null && now - lastToastTime >= 2000L) {
                lastToastTime = now;
                Toast.makeText(context, R.string.quick_input_hidden_in_this_app, Toast.LENGTH_SHORT).show();
            }

            LogUtil.logVerbose("Edge handle: Quick Input is hidden in the current app", "QuickInputEdgePanel");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gives the handle's center as a fraction of the given bounds on each axis, clamped to 0..1; a
     * non-positive width or height gives 0.5 on that axis, and a null bounds or handle gives (0.5,
     * 0.5). Example: a handle at x=1024 with width 56 has centerX 1052, so bounds at x=0 with
     * width 1080 give 1052/1080 ≈ 0.974.
     */
    public static Pop computeAnchorFraction(Bounds bounds) {
        Bounds handle = currentBounds();
        if (bounds != null && handle != null) {
            float centerX = (float) handle.width / 2.0F + handle.x;
            float centerY = (float) handle.height / 2.0F + handle.y;
            float fractionX = bounds.width <= 0 ? 0.5F : MathUtils.clamp((centerX - bounds.x) / (float) bounds.width, 0.0F, 1.0F);
            float fractionY = bounds.height <= 0 ? 0.5F : MathUtils.clamp((centerY - bounds.y) / (float) bounds.height, 0.0F, 1.0F);
            return new Pop(fractionX, fractionY);
        } else {
            return new Pop(0.5F, 0.5F);
        }
    }

    /**
     * On the first call it stores the application context and starts setup: CoroutineTask on the
     * IO scope, EdgeHandleSetup and AccessibilityScanCoroutine on the UI scope,
     * ComponentLoader.load and component callbacks on the context. Later calls return at once.
     */
    public static void initialize(Context context) {
        if (appContext != null) {
            return;
        }
        Context context2 = context.getApplicationContext();
        appContext = context2;
        CoroutineLauncher.launch(DispatcherScopes.ioScope, null, null, new CoroutineTask(context2, null, (byte) 16), 3);
        CoroutineLauncher.launch(DispatcherScopes.uiScope, null, null, new EdgeHandleSetup(context2, null, (byte) 2), 3);
        ComponentLoader.load(context2, new PluginTaskRunner((byte) 19));
        context2.registerComponentCallbacks(new ContextComponentCallbacks());
        CoroutineLauncher.launch(DispatcherScopes.uiScope, null, null, new AccessibilityScanCoroutine(2, null, (byte) 6), 3);
    }

    /**
     * Builds the handle window frame: 28 dp wide, vertPadding (safe inset plus 16 dp) tall, docked
     * to the left or right inset edge by position.side, with the top moving linearly from minY by
     * yRatio clamped to 0..1 across the free travel.
     */
    public static Bounds computeBounds(Context context, OverlayPosition position, float yRatio) {
        float density = context.getResources().getDisplayMetrics().density;
        EdgeScreenInsets insets = WindowInsetsHelper2.getDisplayInsets(context);
        AlignmentKey alignment = position.side;
        int handleWidth = RoundingUtils.round(28.0F * density);
        int safeInset = RoundingUtils.round(DensityUtils.getSafeInset(context));
        int vertPadding = safeInset + DensityUtils.dpToPx(context, 16.0F);
        int border = getBorderMargin(context);
        int insetTop = insets.insetTop;
        int bottomInset = insets.safeBottomInset;
        // Kept at least 1 so that unusual insets never give a zero or negative usable height.
        int usableHeight = Math.max(1, insets.height - insetTop - bottomInset);
        int minY = insetTop + border;
        // maxY never falls below minY, so the range minY..maxY is never negative.
        int maxY = Math.max(minY, insetTop + usableHeight - border);
        // Example: insetTop 100, safeBottomInset 50, height 2000 and border 20 give minY 120 and
        // maxY 1930; vertPadding 72 then leaves travel 1738, and yRatio 0.5 gives offset 869 and
        // top 989.
        int travel = Math.max(0, maxY - minY - vertPadding);
        int offset;
        if (travel <= 0) {
            // With no travel the pill is centered on the range instead; a range of 40 with padding
            // 72 gives offset -16, placing it slightly above minY.
            offset = RoundingUtils.round((float) (Math.max(0, maxY - minY) - vertPadding) / 2.0F);
        } else {
            offset = RoundingUtils.round(MathUtils.clamp(yRatio, 0.0F, 1.0F) * (float) travel);
        }

        int top = minY + offset;
        int left;
        // Ordinal 0 docks at the left inset and ordinal 1 at the right edge minus the handle
        // width, e.g. 1080 - 0 - 56 = 1024; any other side fails.
        switch (alignment.ordinal()) {
            case 0:
                left = insets.insetLeft;
                break;
            case 1: {
                left = insets.width - insets.insetRight - handleWidth;
                break;
            }
            default:
                Unreachable.fail();
                return null;
        }

        return new Bounds(left, top, handleWidth, vertPadding);
    }

    /**
     * Returns the border margin dimension minus half the 16 dp padding, since vertPadding -
     * safeInset is that padding in pixels. Example: a 24 px dimension with 32 px padding gives 24
     * - 32/2 = 8; a dimension under half the padding gives a negative margin.
     */
    public static int getBorderMargin(Context context) {
        int baseBorder = context.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin);
        int safeInset = RoundingUtils.round(DensityUtils.getSafeInset(context));
        int vertPadding = safeInset + DensityUtils.dpToPx(context, 16.0F);
        safeInset = RoundingUtils.round(DensityUtils.getSafeInset(context));
        return baseBorder - (vertPadding - safeInset) / 2;
    }

    /**
     * Frame for the current configuration, or null before initialize or while panelState is null.
     */
    public static Bounds currentBounds() {
        Context context = appContext;
        if (context != null) {
            OverlayConfig2 config = panelState;
            if (config != null) {
                return computeBounds(context, config.edge, config.verticalPosition);
            }
        }

        return null;
    }

    /**
     * Logs the applied frame with the same minY..maxY range that computeBounds uses, and with the
     * ratio clamped to 0..1.
     */
    public static void logFrame(Context context, int y, int height, float ratio) {
        EdgeScreenInsets insets = WindowInsetsHelper2.getDisplayInsets(context);
        int margin = getBorderMargin(context);
        int insetTop = insets.insetTop;
        int bottomInset = insets.safeBottomInset;
        int usableHeight = Math.max(1, insets.height - insetTop - bottomInset);
        int minY = insetTop + margin;
        int maxY = Math.max(minY, insetTop + usableHeight - margin);
        // Locale.US keeps the decimal separator a dot whatever the device locale, e.g. 0.5 prints
        // as 0.500.
        String formattedRatio = String.format(Locale.US, "%.3f", Arrays.copyOf(new Object[]{Float.valueOf(MathUtils.clamp(ratio, 0.0F, 1.0F))}, 1));

        StringBuilder builder = new StringBuilder("EdgeHandle frame y=");
        builder.append(y);
        builder.append(" height=");
        builder.append(height);
        builder.append(" range=");
        builder.append(minY);
        builder.append("..");
        builder.append(maxY);
        builder.append(" ratio=");
        builder.append(formattedRatio);
        
        LogUtil.logVerbose(builder.toString(), "QuickInputEdgePanel");
    }

    /**
     * Fades alpha over 150 ms toward 0 while blockers exist and toward 1 otherwise. With no view
     * it cancels any fade and jumps straight to the target. With a view it returns early when the
     * running fade already aims at the target, or when nothing runs and alpha already equals it.
     */
    public static void animateAlpha() {
        float target = hasBlockers ? 0.0F : 1.0F;
        EdgeHandleView2 view = edgeView;
        ValueAnimator running = lookAnimator;
        if (view == null) {
            if (running != null) {
                running.cancel();
            }

            lookAnimator = null;
            alpha = target;
            targetAlpha = target;
        } else {
            if (running != null) {
                if (targetAlpha == target) {
                    return;
                }

                running.cancel();
            } else if (alpha == target) {
                return;
            }

            targetAlpha = target;
            // Starting from the current alpha lets a reversal mid-fade continue from where it
            // stopped, e.g. from 0.4 back up to 1.
            ValueAnimator animator = ValueAnimator.ofFloat(new float[]{alpha, target});
            animator.setDuration(150L);
            animator.addUpdateListener(new AlphaUpdateListener((byte) 1));
            animator.addListener(new AnimationEndListener());
            lookAnimator = animator;
            animator.start();
        }
    }

    /**
     * Does nothing unless both a view and a context exist.
     */
    public static void removeEdgeView() {
        EdgeHandleView2 view = edgeView;
        if (view != null) {
            Context context = appContext;
            if (context != null) {
                if (hasHostBinding) {
                    hasHostBinding = false;
                    QuickInputFloatWindowController panel = currentPanel();
                    if (panel != null) {
                        TypedAdapter token = ownerToken;
                        // Release the panel only if the edge handle still owns it.
                        if (token == panel.owner) {
                            panel.visibility.set(false);
                            panel.ownerAnchor = null;
                            panel.owner = null;
                            panel.ownerActive = false;
                            panel.refresh();
                        }
                    }
                }

                // The fields are cleared before removeView, so the controller forgets the view
                // even when removal throws; that exception is swallowed.
                edgeView = null;
                layoutParams = null;

                try {
                    Object service = context.getSystemService("window");
                    WindowManager windowManager = (WindowManager) service;
                    windowManager.removeView(view);
                } catch (Throwable ignored) {
                }
            }
        }

    }

    /**
     * Combines the panel fade with the blocker fade: the idle state gives 1, an animating state
     * gives 0 when hidden and otherwise 1 - progress, a floating progress gives 1 - progress, each
     * clamped to 0..1, and the result is multiplied by alpha. Example: progress 0.25 with alpha
     * 0.5 gives 0.75 × 0.5 = 0.375.
     */
    public static float computeAlpha() {
        float pillAlpha;
        PanelState state = visibilityState;
        if (state.equals(PanelStateIdle.INSTANCE)) {
            pillAlpha = 1.0F;
        } else if (state instanceof PanelStateAnimating) {
            PanelStateAnimating animating = (PanelStateAnimating) state;
            pillAlpha = animating.hidden ? 0.0F : MathUtils.clamp(1.0F - animating.progress, 0.0F, 1.0F);
        } else if (state instanceof FloatingProgress) {
            float progress = ((FloatingProgress) state).progress;
            pillAlpha = MathUtils.clamp(1.0F - progress, 0.0F, 1.0F);
        } else {
            Unreachable.fail();
            return 0.0F;
        }

        return pillAlpha * alpha;
    }

    /**
     * Same result and side effects as notifyHiddenInApp.
     */
    public static boolean notifyHidden() {
        return notifyHiddenInApp();
    }

    /**
     * Only a real change in membership counts: adding an owner twice or removing one that is
     * absent does nothing. hasBlockers changes and an update is scheduled only when the set
     * switches between empty and non-empty. Example: blocking A then B schedules once, unblocking
     * A leaves B and changes nothing, and unblocking B schedules again.
     */
    public static void setBlocked(Object owner, boolean blocked) {
        Set set = blockers;
        boolean changed;
        if (blocked) {
            changed = set.add(owner);
        } else {
            changed = set.remove(owner);
        }

        if (changed) {
            boolean nowBlocked = !set.isEmpty();
            if (nowBlocked != hasBlockers) {
                hasBlockers = nowBlocked;
                scheduleUpdate();
                return;
            }
        }

    }

    /**
     * Merges many state changes into one post of flushRunnable; later calls post nothing until
     * updateScheduled is reset to false.
     */
    public static void scheduleUpdate() {
        if (!updateScheduled) {
            updateScheduled = true;
            mainHandler.post(flushRunnable);
        }
    }

    /** Brings the edge handle back in line with the state after a drag ends. */
    public static void refreshEdgeView() {
        scheduleUpdate();
    }

    /**
     * Shows, hides or repositions the edge handle to match the current state.
     */
    public static void update() {
        Context context = appContext;
        if (context != null) {
            OverlayConfig2 config = panelState;
            if (config == null) {
                removeEdgeView();
                return;
            }
            float yRatio = config.verticalPosition;
            OverlayPosition position = config.edge;
            boolean featureEnabled = config.windowEnabled;
            boolean settingEnabled = config.handleEnabled;
            boolean canDrawOverlays = Settings.canDrawOverlays(context);
            boolean windowShowing = quickInputShowing;
            // Blockers remove the view only once the fade has reached 0, so the view stays while
            // animateAlpha fades it out.
            boolean hiddenByBlockers = hasBlockers && alpha <= 0.0F;
            EdgeHandleView2 view = edgeView;
            // A drag in progress keeps the handle shown even while the quick input window is up.
            boolean dragging = view != null && view.activeDrag != null;
            HideReason hideReason;
            // Conditions are checked in priority order; the first that fails names the reason
            // logged and decides the value of returning.
            if (!featureEnabled) {
                hideReason = HideReason.FEATURE;
            } else if (!settingEnabled) {
                hideReason = HideReason.SETTING;
            } else if (!canDrawOverlays) {
                hideReason = HideReason.PERMISSION;
            } else if (windowShowing && !dragging) {
                hideReason = HideReason.WINDOW;
            } else if (hiddenByBlockers) {
                hideReason = HideReason.SEARCH_BAR;
            } else {
                hideReason = null;
            }
            EdgeRunnable idle = idleRunnable;
            Handler handler = mainHandler;
            if (hideReason != null) {
                removeEdgeView();
                if (edgeShown) {
                    edgeShown = false;
                    LogUtil.logVerbose("EdgeHandle hidden reason=".concat(hideReason.reason), "QuickInputEdgePanel");
                }
                // Remember whether the handle should come back in the active look.
                int ordinal = hideReason.ordinal();
                // Because ordinal 4 leaves the flag alone, a hide for ordinal 4 after one for
                // ordinal 3 still returns in the active look.
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        returning = false;
                    }
                } else {
                    returning = true;
                }
                // Hiding resets the look to idle and cancels pending idle work; with the view
                // gone, animateAlpha jumps alpha to its target.
                handler.removeCallbacks(idle);
                ValueAnimator animator = idleAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                idleAnimator = null;
                lookActive = false;
                lookFraction = 0.0F;
                animateAlpha();
                return;
            }
            if (view == null) {
                // The cast below needs a ThemedContext, so the stored context is wrapped when it
                // is not one already.
                Context wrapped = context instanceof ThemedContext ? context : new ThemedContext(context);
                TypedAdapter token = ownerToken;
                ThemedContext overlayContext = (ThemedContext) wrapped;
                view = new EdgeHandleView2(overlayContext, token);
                view.setOnApplyWindowInsetsListener(new EdgeInsetsListener());
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                // The overlay never takes focus, lets touches outside its frame reach the windows
                // below, and may extend over the screen decorations.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
                params.format = PixelFormat.TRANSLUCENT;
                params.gravity = Gravity.TOP | Gravity.START;
                // Starting at 1x1 at 0,0 makes the frame check below differ, so the real frame is
                // applied in this same pass.
                params.width = 1;
                params.height = 1;
                int sdk = Build.VERSION.SDK_INT;
                // Each helper is applied only from the API level it is gated on, 28 and 30
                // respectively.
                if (sdk >= Build.VERSION_CODES.P) {
                    CutoutModeHelper.apply(params);
                }
                if (sdk >= Build.VERSION_CODES.R) {
                    InsetsTypesHelper.apply(params);
                }
                // edgeView and layoutParams are set only after addView succeeds; on failure the
                // error is logged and this pass ends with no view, so a later update tries again.
                try {
                    Object service = context.getSystemService("window");
                    ((WindowManager) service).addView(view, params);
                    edgeView = view;
                    layoutParams = params;
                    // Reapplies the look, since it may have changed while no view existed.
                    view.setLookFraction(lookFraction);
                } catch (Exception ex) {
                    ErrorLogger.log("Failed to show the edge handle: ", ex.getMessage(), "QuickInputEdgePanel", null);
                    view = null;
                }
                if (view == null) {
                    return;
                }
            }
            // On the change from hidden to shown, a return after a hide with ordinal 3 comes back
            // in the active look and falls to idle after 2000 ms; any other show starts idle.
            if (!edgeShown) {
                edgeShown = true;
                LogUtil.logVerbose("EdgeHandle shown", "QuickInputEdgePanel");
                if (returning) {
                    returning = false;
                    activateLook("returned");
                    handler.removeCallbacks(idle);
                    if (lookActive) {
                        handler.postDelayed(idle, 2000L);
                    }
                } else {
                    lookFraction = 0.0F;
                    EdgeHandleView2 shownView = edgeView;
                    if (shownView != null) {
                        shownView.setLookFraction(0.0F);
                    }
                    LogUtil.logVerbose("EdgeHandle look=idle reason=appear", "QuickInputEdgePanel");
                }
            }
            // Sets the combined panel and blocker alpha directly, then lets animateAlpha start or
            // keep the blocker fade.
            view.setAlpha(computeAlpha());
            animateAlpha();
            // While a drag is active, position and size are left unchanged; layout applies only
            // once no drag is running.
            if (view.activeDrag == null) {
                view.setPosition(position);
                view.setPillHeight(DensityUtils.getSafeInset(context));
                view.setIdleOpacityPercent(config.alpha);
                WindowManager.LayoutParams params = layoutParams;
                if (params != null) {
                    Bounds bounds = computeBounds(context, position, yRatio);
                    int width = bounds.width;
                    int height = bounds.height;
                    int top = bounds.y;
                    int currentX = params.x;
                    int left = bounds.x;
                    // The window is updated and the frame logged only when the frame has actually
                    // changed.
                    if (currentX != left || params.y != top || params.width != width || params.height != height) {
                        params.x = left;
                        params.y = top;
                        params.width = width;
                        params.height = height;
                        try {
                            Object service = context.getSystemService("window");
                            ((WindowManager) service).updateViewLayout(view, params);
                        } catch (Throwable ignored) {
                        }
                        logFrame(context, top, height, yRatio);
                    }
                }
            }
        }
    }

    /**
     * Returns false without dispatching when quick input is hidden in the current app or no panel
     * exists. If the panel isn't visible or is closing, it first asks the app container to show
     * quick input anchored at the handle frame as a Rect, e.g. x 1024, y 989, size 56x72 gives
     * Rect(1024, 989, 1080, 1061); it then dispatches the event with !showing.
     */
    public final boolean forwardToPanel(Object event) {
        if (notifyHiddenInApp()) {
            return false;
        } else {
            QuickInputFloatWindowController panel = currentPanel();
            if (panel != null) {
                boolean showing = panel.windowState.visible && !panel.isClosing();

                if (!showing) {
                    // inCall is set only around the show request and is reset in finally, even
                    // when showQuickInput throws.
                    panel.inCall = true;

                    try {
                        Context context = appContext;
                        if (context != null) {
                            AppContainer manager = AppContainer.Companion.getInstance();
                            Bounds bounds = currentBounds();
                            manager.showQuickInput(context, null, true, null, bounds != null ? new Rect(bounds.x, bounds.y, bounds.x + bounds.width, bounds.y + bounds.height) : null, null);
                        }
                    } finally {
                        panel.inCall = false;
                    }
                }

                return panel.dispatch(event, !showing);
            } else {
                return false;
            }
        }
    }
}
