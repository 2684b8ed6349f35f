package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.welrizo.v1.bean.WindowConfig;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/* Owns the floating quick input window: adds, shows, hides, positions and removes its root view
 * through WindowManager and holds the window state its callers read. */
public final class QuickInputFloatWindowController {
    public final Context context;
    public final CoroutineScope scope;
    private final WindowManager windowManager;
    // The window's state; windowState is the same object under the name the edge handle reads.
    public final TransitionConfig config;
    public final TransitionConfig windowState;
    public final ClipboardState2 stateBox;
    // Set active while the window is dragged (the drag end clears stateBox): the same object.
    public final ClipboardState2 interactionState;
    public final Context appContext;
    public final WindowPosition windowPosition = new WindowPosition();
    // The window's first show, run once when the controller starts.
    public final Runnable initializer = () -> showWindow(!this.hidden);
    public final Panel panel = new Panel();
    public final FloatWindows floatWindows = new FloatWindows();
    public final OptionIndicator optionIndicator = new OptionIndicator();
    // Released by the edge handle when it still owns the window.
    public final AtomicBoolean visibility = new AtomicBoolean(false);

    public boolean isInitialized;
    public boolean isEdgeFloating;
    public boolean edgeShown;
    public Object edgeTarget;
    public View edgeHandle;
    public boolean useEdgeBounds;
    public boolean xOverridden;
    public boolean yOverridden;
    public boolean suppressAutoShow;
    public int dropX;
    public int dropY;
    public Object pendingRestore;
    public RestoredState restoredState;
    public WeightedItem pendingItem;
    public Job pendingJob;
    public Object owner;
    public Object ownerAnchor;
    public boolean ownerActive;
    public boolean inCall;

    private View rootView;
    private WindowManager.LayoutParams params;
    private boolean closing;
    private boolean hidden;
    private long lastInteraction;
    private float pullDistance;

    public QuickInputFloatWindowController(Context context, CoroutineScope scope, TransitionConfig config, ClipboardState2 stateBox) {
        this.context = context;
        this.scope = scope;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.config = config;
        this.windowState = config;
        this.stateBox = stateBox;
        this.interactionState = stateBox;
        this.appContext = context.getApplicationContext();
    }

    /* Moves the window by drag deltas. */
    public final class WindowPosition {
        public void moveBy(float dx, float dy) {
            if (params == null) {
                return;
            }
            params.x += (int) dx;
            params.y += (int) dy;
            xOverridden = true;
            yOverridden = true;
            refreshLayout();
        }
    }

    public void setWindowEnabled(boolean enabled) {
        if (enabled) {
            showWindow(!hidden);
        } else {
            close();
        }
    }

    /* Screen bounds of a view, or null when it is not attached. */
    public static Rect getViewBounds(View view) {
        if (view == null || !view.isAttachedToWindow()) {
            return null;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public static void refreshLayout(QuickInputFloatWindowController controller) {
        controller.refreshLayout();
    }

    public static void onLongPress(QuickInputFloatWindowController controller) {
        controller.onInteraction();
        controller.setHidden(!controller.hidden);
    }

    /* Builds the window parameters from the config and adds the root view. */
    public void rebuildWindow(Context windowContext, String sourceName, WindowConfig windowConfig, boolean append, boolean isCollapsible) {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(windowConfig.getWidth(), windowConfig.getHeight(), windowConfig.getType(), windowConfig.getFlags(), windowConfig.getFormat());
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = xOverridden || dropX == 0 ? windowConfig.getInitialX() : dropX;
        lp.y = yOverridden || dropY == 0 ? windowConfig.getInitialY() : dropY;
        lp.setTitle(sourceName);
        // A rebuild puts the window back where the replaced one stood.
        RestoredState restored = restoredState;
        if (restored != null) {
            xOverridden = restored.xOverridden;
            yOverridden = restored.yOverridden;
            config.host = restored.host;
            config.maxDuration = restored.maxDuration;
            if (restored.bounds != null) {
                lp.x = restored.bounds.left;
                lp.y = restored.bounds.top;
            }
        }
        params = lp;
        if (rootView == null) {
            rootView = new View(windowContext);
        } else if (rootView.getParent() != null) {
            windowManager.removeViewImmediate(rootView);
        }
        showWindow(!hidden);
    }

    public void showWindow(boolean visible) {
        if (rootView == null) {
            rootView = new View(context);
        }
        if (params == null) {
            params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowConfig.DEFAULT_FLAGS, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
        }
        if (!rootView.isAttachedToWindow() && rootView.getParent() == null) {
            windowManager.addView(rootView, params);
        }
        closing = false;
        isInitialized = true;
        setHidden(!visible);
    }

    public void finishShow() {
        closing = false;
        config.visible = !hidden;
        refreshLayout();
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        config.hidden = hidden;
        config.visible = !hidden && isShowing();
        if (rootView != null) {
            rootView.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public boolean isShowing() {
        return rootView != null && rootView.getParent() != null;
    }

    public boolean isPanelShowing() {
        return isShowing() && !hidden && !closing;
    }

    public boolean isClosing() {
        return closing;
    }

    public void hide() {
        setHidden(true);
    }

    public void dismiss() {
        hide();
        close();
    }

    /* Removes the window; the controller can show it again later. */
    public void close() {
        closing = true;
        if (pendingJob != null) {
            pendingJob.cancel(null);
            pendingJob = null;
        }
        unbindViews();
        config.visible = false;
        closing = false;
    }

    public void unbindViews() {
        if (rootView != null && rootView.getParent() != null) {
            windowManager.removeViewImmediate(rootView);
        }
        edgeHandle = null;
        edgeShown = false;
    }

    public void resetLayout() {
        params = null;
        rootView = null;
    }

    public void refreshLayout() {
        if (rootView != null && params != null && rootView.getParent() != null) {
            windowManager.updateViewLayout(rootView, params);
        }
    }

    public void applyPendingLayout() {
        WeightedItem item = pendingItem;
        if (item != null && params != null) {
            pendingItem = null;
            params.x = item.item.x;
            params.y = item.item.y;
        }
        refreshLayout();
    }

    public void applySetting(String key) {
        LogUtil.logVerbose("Setting applied: " + key, "QuickInputFloatWindowController");
        refreshLayout();
    }

    public void refreshWindow(Object reason) {
        if (isShowing()) {
            refreshLayout();
        } else {
            showWindow(!hidden);
        }
    }

    public void rebuildViews() {
        boolean wasHidden = hidden;
        unbindViews();
        rootView = null;
        showWindow(!wasHidden);
    }

    public void refresh() {
        refreshWindow(null);
    }

    public void refreshDisplay() {
        refreshLayout();
    }

    public void refreshHost() {
        refreshLayout();
    }

    public void syncPanel() {
        config.visible = isPanelShowing();
    }

    public void updateEdgeHandle() {
        edgeShown = edgeHandle != null;
        if (edgeHandle != null) {
            edgeHandle.setVisibility(isEdgeFloating || !isPanelShowing() ? View.VISIBLE : View.GONE);
        }
    }

    /* The edge handle takes the window over for its gesture; it releases it (owner, ownerActive,
     * visibility) when the gesture ends. False when there is no window to take. */
    public boolean dispatch(Object token, boolean justOpened) {
        if (!isShowing()) {
            return false;
        }
        owner = token;
        ownerActive = true;
        visibility.set(true);
        refresh();
        return true;
    }

    /* The edge handle that owns the window (token) pulls it out from its edge: distance is how far
     * the finger went, positive away from the edge. */
    public void dragBy(Object token, float distance) {
        if (token != owner) {
            return;
        }
        onInteraction();
        pullDistance = Math.max(0.0f, distance);
        if (hidden && pullDistance > 0.0f) {
            setHidden(false);
        }
    }

    /* The pull ends: the window stays open when pulled at least half its width out, or flung
     * away from the edge (velocity in px/s); else it hides again. The handle releases it. */
    public void finishDrag(Object token, float velocity) {
        if (token != owner) {
            return;
        }
        int width = rootView != null ? rootView.getWidth() : 0;
        boolean open = pullDistance >= width / 2.0f || velocity > 1000.0f;
        pullDistance = 0.0f;
        owner = null;
        ownerAnchor = null;
        ownerActive = false;
        visibility.set(false);
        setHidden(!open);
    }

    public void onInteraction() {
        lastInteraction = System.currentTimeMillis();
    }

    /* A panel event (a query or result change) refreshes the window. */
    public void onPanelEvent(Object event) {
        refreshWindow(event);
    }

    /* Moves the window to a position on screen. */
    public void applyPosition(Rect position) {
        if (position == null || params == null) {
            return;
        }
        params.x = position.left;
        params.y = position.top;
        refreshLayout();
    }

    /* The panel's query and result events. */
    public final class Panel {
        public final MutableSharedFlow<Object> events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        public String query = "";

        public void clearResults() {
            events.tryEmit("clear");
        }

        public void setQuery(String query) {
            this.query = query;
            events.tryEmit(query);
        }
    }

    /* The search and result windows over the root view. */
    public final class FloatWindows {
        public FloatWindow searchWindow;
        public FloatWindow resultWindow;

        public void setShowing(boolean showing) {
            setHidden(!showing);
        }

        public void clearContent() {
            if (rootView != null) {
                rootView.invalidate();
            }
        }

        public void updateLayout() {
            refreshLayout();
        }
    }

    public static final class FloatWindow {
        public View view;

        public void refresh() {
            if (view != null) {
                view.invalidate();
            }
        }
    }

    /* Shows on the edge handle whether the auto option is on. */
    public final class OptionIndicator {
        public boolean enabled;

        public void update(boolean enabled) {
            this.enabled = enabled;
            updateEdgeHandle();
        }
    }
}
