/*
 * Floating overlay window that shows a plugin run panel for one request. The constructor prepares
 * the context, a child coroutine scope, the session repository and layout params, then launches a
 * startup coroutine. start sizes the window, builds views with buildViews and adds them. The flags
 * attached, closed, paused, dragging and repositionPending are shared: setState posts
 * repositionTask only for an open, attached, visible window that is neither dragged nor paused,
 * and setPaused(false) posts a request held back while paused. resume rebuilds the views in place;
 * close tears down once.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.window.clip_preview.ClipPreviewWindowService;


public final class PluginResultWindow implements SessionHandle {
    public final String key;
    public final long requestId;
    public final PanelType windowMode;
    public final int slot;
    public final ActionCallback2 onShow;
    public final ActionCallback2 onHide;
    public final ActionCallback2 onResult;
    public final ThemedContext context;
    public final ContextScope coroutineScope;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final PluginSessionManager sessionRegistry;
    /**
     * Null until buildViews runs; methods that need it check and call throwUninitialized, except
     * pause, which skips it.
     */
    public TouchInterceptLayout rootLayout;
    public CardView card;
    public PluginRunPanel runPanel;
    /**
     * True while rootLayout is added to the window manager; resume, setState and setTouchThrough
     * do nothing without it.
     */
    public boolean attached;
    /**
     * Set once by close and never cleared here, so a second close returns at once.
     */
    public boolean closed;
    public boolean paused;
    /**
     * Records a reposition request from setState; pause clears it, and setPaused(false) uses it to
     * post repositionTask that was held back while paused.
     */
    public boolean repositionPending;
    public boolean dragging;
    public boolean keepAlive;
    public ClipPreviewWindow2 dismissAnimation;
    public PanelBackdropBlur cardShadow;
    public ClipCaptureImporter shadowHelper;
    public final TaskRunner2 repositionTask;
    /**
     * Set by start only in QUICK_INPUT mode, from SharedHolder.sharedHost; close reports keepAlive
     * to it and then drops it.
     */
    public DelegateHolder2 quickInputHandle;
    public final TaggedHolder panelListener;
    public ViewTouchTracker dragHelper;

    public PluginResultWindow(ClipPreviewWindowService anchor, ContextScope parentScope,
                              String key, long requestId, PanelType windowMode,
                              int slot, ActionCallback2 onShow,
                              ActionCallback2 onHide, ActionCallback2 onResult) {

        this.key = key;
        this.requestId = requestId;
        this.windowMode = windowMode;
        this.slot = slot;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onResult = onResult;

        Context parent = anchor.getApplicationContext();

        // The application context is reused when it is already a ThemedContext and wrapped
        // otherwise, so context always holds a ThemedContext.
        final ThemedContext ctx = parent instanceof ThemedContext ? (ThemedContext) parent : new ThemedContext(parent);
        context = ctx;
        // Child of parentScope; close passes it to cancelScope, and buildViews binds the run panel
        // to it.
        coroutineScope = CoroutineScopes.childScope(parentScope, "plugin-result-window");
        PluginEntryPoint container = (PluginEntryPoint) ApplicationLookup.resolveFromApplication(ctx, PluginEntryPoint.class);

        sessionRegistry = ((AppComponent) container).getRepository();

        Object service = ctx.getSystemService(Context.WINDOW_SERVICE);
        windowManager = (WindowManager) service;
        // 2038: application overlay; flags: hardware accelerated, layout in screen, not touch modal, not focusable
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                dp(360),
                dp(460),
                2038,
                16777512,
                -3
        );
        // With top-left gravity, layoutParams.x and y are offsets from the display's top-left
        // corner.
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.setTitle("Welrizo plugin result");
        lp.alpha = 1.0f;
        lp.windowAnimations = 0;
        layoutParams = lp;

        repositionTask = new TaskRunner2(this, (byte) 4);
        panelListener = new TaggedHolder(this);


        CoroutineLauncher.launch(coroutineScope, null, null,
                (scope, continuation) -> StartupFlagCoroutineKt.startupFlagCoroutine(this, continuation), 3);
    }

    @Override
    public final void start() {
        ThemedContext ctx = context;
        Bounds screen = DisplayBounds.screenBounds(ctx, windowManager);
        // The preferred size is dp(360) by dp(460), capped at 92% and 65% of the screen. At
        // density 2 on a 1080x2400 screen at the origin, w is min(720, 994) = 720 and h is
        // min(920, 1560) = 920.
        int w = Math.min(dp(360), RoundingUtils.roundToInt((float) screen.width * 0.92f));
        int h = Math.min(dp(460), RoundingUtils.roundToInt((float) screen.height * 0.65f));
        // Windows cascade by slot in 20dp steps that repeat every five slots. Slot 7 at density 2
        // gives 2 * 40 = 80, so left = 180 + 80 = 260 and top = 740 + 80 = 820. A negative slot
        // gives a negative offset.
        int offset = (slot % 5) * dp(20);
        int left = screen.x + (screen.width - w) / 2 + offset;
        int top = screen.y + (screen.height - h) / 2 + offset;

        // Math.min(1, ...) keeps the lower bound from passing the upper one on a zero-size screen.
        // The position clamps keep the window on screen; here x stays in [0, 360] and y in [0,
        // 1480], so 260 and 820 stand.
        int clampedW = MathUtils.clamp(w, Math.min(1, screen.width), screen.width);
        int clampedH = MathUtils.clamp(h, Math.min(1, screen.height), screen.height);
        int clampedX = MathUtils.clamp(left, screen.x, screen.x + screen.width - clampedW);
        int clampedY = MathUtils.clamp(top, screen.y, screen.y + screen.height - clampedH);
        layoutParams.x = clampedX;
        layoutParams.y = clampedY;
        layoutParams.width = clampedW;
        layoutParams.height = clampedH;

        buildViews();
        TouchInterceptLayout root = rootLayout;
        if (root == null)
            ViewDragCallback.throwUninitialized("root");

        windowManager.addView(root, layoutParams);
        attached = true;

        if (windowMode == PanelType.QUICK_INPUT) {
            DelegateHolder2 sh = SharedHolder.sharedHost;
            if (sh != null) {
                ((QuickInputContentManager) sh.delegate).clipboardCallback.onOverlayShown();
            } else {
                sh = null;
            }
            quickInputHandle = sh;
        }

        Action dismissAction = ProviderHolder2.provider;
        if (dismissAction == null) return;
        // The static slot is cleared before the action runs, so a later start does not invoke the
        // same action again.
        ProviderHolder2.provider = null;
        dismissAction.invoke();
    }

    /**
     * Rebuilds the view tree while keeping layoutParams, so position and size survive. A closed or
     * detached window is left alone.
     */
    @Override
    public final void resume() {
        if (closed || !attached) return;
        // The teardown mirrors close: it cancels the pending reposition, ends any drag, drops the
        // highlight, unbinds the panel and releases the shadow, but the session and the scope stay
        // alive.
        pause();
        dragging = false;
        paused = false;
        ViewTouchTracker h = dragHelper;
        if (h != null) {
            h.reset();
        }
        dragHelper = null;
        ClipCaptureImporter sh = shadowHelper;
        if (sh != null) {
            sh.setHighlighted(false);
        }
        shadowHelper = null;
        PluginRunPanel panel = runPanel;
        if (panel == null) {
            ViewDragCallback.throwUninitialized("panel");
        }
        panel.unbind();
        PanelBackdropBlur shadow = cardShadow;
        TouchInterceptLayout root;
        WindowManager wm;
        if (shadow != null) {
            shadow.release();
        }
        root = rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        wm = windowManager;
        wm.removeViewImmediate(root);
        attached = false;
        buildViews();
        root = rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        wm.addView(root, layoutParams);
        attached = true;
    }

    /**
     * closed is set first, so a repeated call returns at once; the session is closed and the scope
     * cancelled before any view teardown.
     */
    @Override
    public final void close() {
        if (closed) return;
        closed = true;
        sessionRegistry.closeSession(requestId);
        CoroutineScopeUtils.cancelScope(coroutineScope);
        pause();
        dragging = false;
        paused = false;
        ViewTouchTracker h = dragHelper;
        if (h != null) {
            h.reset();
        }
        dragHelper = null;
        ClipCaptureImporter sh = shadowHelper;
        if (sh != null) {
            sh.setHighlighted(false);
        }
        shadowHelper = null;
        PluginRunPanel panel = runPanel;
        // Unlike resume, a missing panel is skipped, so close also works on a window whose views
        // were never built.
        if (panel != null) {
            panel.unbind();
        }
        PanelBackdropBlur shadow = cardShadow;
        if (shadow != null) {
            shadow.release();
        }
        cardShadow = null;
        if (attached) {
            WindowManager wm;
            TouchInterceptLayout root;
            // Any Throwable from removal, including the root check, is swallowed, so attached is
            // still cleared and the quick-input host is still told.
            try {
                wm = windowManager;
                root = rootLayout;
                if (root == null) {
                    ViewDragCallback.throwUninitialized("root");
                }
                wm.removeViewImmediate(root);
            } catch (Throwable ignored) {
            }

            attached = false;
        }
        DelegateHolder2 way = quickInputHandle;
        if (way != null) {
            QuickInputContentManager h2 = (QuickInputContentManager) way.delegate;
            boolean ka = keepAlive;
            h2.clipboardCallback.onOverlayClosed(ka);
        }

        quickInputHandle = null;
    }

    /**
     * Cancels any pending reposition: the request flag, a running dismiss animation and a
     * repositionTask already posted to rootLayout. It tolerates a null rootLayout, so reset and
     * applyBounds may call it before buildViews.
     */
    @Override
    public final void pause() {
        repositionPending = false;
        ClipPreviewWindow2 anim = dismissAnimation;
        if (anim != null) {
            anim.dismiss();
        }
        dismissAnimation = null;
        View root = rootLayout;
        if (root != null) {
            root.removeCallbacks(repositionTask);
        }
    }

    @Override
    public final void setState(boolean enterAnimation, boolean visible) {
        if (closed || !attached) return;
        if (!visible) return;
        repositionPending = true;
        // While dragging or paused, the request is only recorded; ending a pause with
        // setPaused(false) posts it if it is still pending.
        if (dragging || paused) return;
        TouchInterceptLayout root = rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }

        root.post(repositionTask);
    }

    /**
     * Runs the current bounds through applyBounds again, re-clamping them to the present screen
     * and the minimum size.
     */
    @Override
    public final void reset() {
        pause();
        applyBounds(currentBounds());
    }

    @Override
    public final String getKey() {
        return key;
    }

    public final void applyBounds(Bounds bounds) {
        // Different bounds cancel any pending reposition first; equal bounds keep it.
        if (!bounds.equals(currentBounds())) {
            pause();
        }
        ThemedContext ctx = context;
        WindowManager wm = windowManager;
        Bounds screen = DisplayBounds.screenBounds(ctx, wm);
        // The minimum size is dp(240) by dp(200), capped by the screen. At density 2 on a
        // 1080x2400 screen, bounds (900, -50, 300, 3000) become width 480, height 2400, x 600 and
        // y 0.
        int w = Math.min(dp(240), screen.width);
        int h = Math.min(dp(200), screen.height);
        int clampedW = MathUtils.clamp(bounds.width, w, screen.width);
        int clampedH = MathUtils.clamp(bounds.height, h, screen.height);
        int clampedX = MathUtils.clamp(bounds.x, screen.x, screen.x + screen.width - clampedW);
        int clampedY = MathUtils.clamp(bounds.y, screen.y, screen.y + screen.height - clampedH);

        layoutParams.x = clampedX;
        layoutParams.y = clampedY;
        layoutParams.width = clampedW;
        layoutParams.height = clampedH;
        // A detached window only keeps the new layoutParams, which the next addView in start or
        // resume uses.
        if (attached) {
            TouchInterceptLayout root = rootLayout;
            if (root == null) {
                ViewDragCallback.throwUninitialized("root");
            }
            wm.updateViewLayout(root, layoutParams);
        }
    }

    /**
     * Builds a fresh tree on each call and replaces rootLayout, card, shadowHelper, runPanel,
     * dragHelper and cardShadow; resume removes the old root before calling it again. The tree is
     * root, then a full-size card, then a vertical layout holding a 20dp drag bar over the panel.
     */
    public final void buildViews() {
        ThemedContext ctx = context;
        PluginTaskRunner r = new PluginTaskRunner((byte) 10);

        TouchInterceptLayout root = new TouchInterceptLayout(ctx, r);
        root.setClipChildren(false);
        root.setClipToPadding(false);
        root.setElevation((float) dp(2));
        root.setContentDescription(root.getContext()
                .getString(R.string.plugins_title));
        rootLayout = root;

        CardView c = new CardView(ctx, null);
        float cr = c.getContext().getResources().getDimension(R.dimen.window_corner_radius);
        c.setRadius(cr);
        c.setUseCompatPadding(false);
        c.setPreventCornerOverlap(false);
        c.setClipToOutline(true);
        c.setCardElevation((float) dp(2));
        c.setCardBackgroundColor(c.getContext().getColor(R.color.list_background));

        card = c;
        shadowHelper = new ClipCaptureImporter(c);
        TouchInterceptLayout root2 = rootLayout;
        if (root2 == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        root2.setOnTouchingChanged(new DelegateFunction(this, (byte) 25));

        ViewGroup parent = rootLayout;
        if (parent == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        View view = card;
        if (view == null) {
            ViewDragCallback.throwUninitialized("pane");
        }
        parent.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        View handle = new View(ctx);
        handle.setBackgroundResource(R.drawable.drag_handle_background);
        // The bar carries the move description and actions, so the decorative handle is hidden
        // from accessibility.
        handle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        FrameLayout handleBar = new FrameLayout(ctx);
        handleBar.setClickable(true);
        handleBar.setFocusable(true);
        handleBar.setContentDescription(handleBar.getContext()
                .getString(R.string.preview_window_move));
        int hw = dp(30);
        int hh = dp(6);
        FrameLayout handleContainer = handleBar;
        handleBar.addView(handle,
                new FrameLayout.LayoutParams(hw, hh, Gravity.CENTER));
        runPanel = new PluginRunPanel(ctx, null);
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.VERTICAL);
        int barH = dp(20);
        layout.addView(handleBar,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, barH));
        PluginRunPanel panel = runPanel;
        if (panel == null) {
            ViewDragCallback.throwUninitialized("panel");
        }
        // Height 0 with weight 1 lets the panel take all the height left under the 20dp bar.
        layout.addView(panel,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f));
        ViewGroup content = card;
        if (content == null) {
            ViewDragCallback.throwUninitialized("pane");
        }
        content.addView(layout,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TouchInterceptLayout root3 = rootLayout;
        if (root3 == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        root3.setControls(handleBar);
        // The scaled touch slop is the system's pixel distance before a touch counts as movement.
        // Two holders are shared by the three drag callbacks: the first starts at the window's
        // bounds at build time, and the second is not set here.
        float slop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        ObjectHolder objectHolder1 = new ObjectHolder();
        objectHolder1.value = currentBounds();
        ObjectHolder objectHolder2 = new ObjectHolder();
        PreviewPointAction previewPointAction = new PreviewPointAction(objectHolder1, this, objectHolder2, slop, (byte) 1);
        DefaultActionHandler defaultActionHandler = new DefaultActionHandler(objectHolder2, this, objectHolder1, (byte) 1);
        TaggedAction taggedAction = new TaggedAction(objectHolder2, this, (byte) 3);
        ViewTouchTracker dsf = new ViewTouchTracker(previewPointAction, defaultActionHandler, taggedAction, 56);
        dsf.attachTouchView(handleContainer, handle);
        dragHelper = dsf;

        // Accessibility actions that move the window by a fixed step.
        Pair2[] pairs = new Pair2[]{
                new Pair2(
                        R.string.preview_window_move_left,
                        new Pair2(
                                -dp(24),
                                0
                        )
                ),
                new Pair2(
                        R.string.preview_window_move_right,
                        new Pair2(
                                dp(24),
                                0
                        )
                ),
                new Pair2(
                        R.string.preview_window_move_up,
                        new Pair2(
                                0,
                                -dp(24)
                        )
                ),
                new Pair2(
                        R.string.preview_window_move_down,
                        new Pair2(0, dp(24))
                )
        };
        for (Pair2 pair : CollectionUtilsKt.listOfArray(pairs)) {
            // Each entry's first value is the string resource used as the action label, and the
            // second is the step given to the callback, for example (-48, 0) pixels for move left
            // at density 2.
            int i = ((Number) pair.first).intValue();
            Pair2 pair2 = (Pair2) pair.second;

            View view1 = handleContainer;
            Context context = ctx;
            final TaggedCallback taggedCallback = new TaggedCallback(this, pair2, (byte) 22);
            ViewTooltips.addAction(view1, context.getString(i), taggedCallback);
        }

        CardView pane = card;
        if (pane == null) {
            ViewDragCallback.throwUninitialized("pane");
        }
        Float elevation = (float) dp(2);
        cardShadow = new PanelBackdropBlur(pane, 0, null, elevation, 14);

        PluginRunPanel listener = runPanel;
        if (listener == null) {
            ViewDragCallback.throwUninitialized("panel");
        }
        listener.bind(
                sessionRegistry, requestId, panelListener,
                coroutineScope
        );
    }

    public final void setTouchThrough(boolean through) {
        if (closed || !attached) return;
        // Touch-through makes the window fully transparent and adds FLAG_NOT_TOUCHABLE, so touches
        // reach what lies beneath. -17 equals ~16 and clears that same bit when turning it off.
        layoutParams.alpha = through ? 0.0f : 1.0f;
        int flags = layoutParams.flags;
        layoutParams.flags = through ?
                flags | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                : flags & -17;
        // A failing layout update is ignored; layoutParams keeps the new alpha and flags for the
        // next update.
        try {
            TouchInterceptLayout root = rootLayout;
            if (root == null) {
                ViewDragCallback.throwUninitialized("root");
            }
            windowManager.updateViewLayout(root, layoutParams);
        } catch (Throwable ignored) {
        }
    }

    public final void setPaused(boolean wasPaused) {
        if (paused == wasPaused) return;
        paused = wasPaused;
        ClipCaptureImporter sh = shadowHelper;
        if (sh != null)
            sh.setHighlighted(wasPaused);
        // Only an unpause with repositionPending still set posts repositionTask.
        if (wasPaused || !repositionPending) return;
        TouchInterceptLayout root = rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        root.post(repositionTask);
    }

    public final Bounds currentBounds() {
        // Returns a new Bounds snapshot of layoutParams; later window changes do not alter it.
        WindowManager.LayoutParams lp = layoutParams;
        int i = lp.x;
        int j = lp.y;
        return new Bounds(i, j, lp.width, lp.height);
    }

    public final int dp(int dp) {
        // Converts dp to pixels by display density with rounding; at density 2.75, dp(20) is 55
        // and dp(360) is 990.
        return RoundingUtils.roundToInt((float) dp * context.getResources().getDisplayMetrics().density);
    }
}
