/*
 * Runs one floating preview window for a clipboard item as a system overlay. It builds a
 * card-shaped view tree with a move handle, restore-size and close buttons and two bottom-corner
 * resize handles, adds it through WindowManager, and hands the content area to a
 * ClipDetailRenderer that draws the selected preview. The window's geometry lives in layoutParams,
 * and start, applyBounds and computePreferredBounds each clamp the sizes they set to the display.
 * Calls run in this order: the constructor, then start, which places, builds and attaches the
 * tree, then optionally resume, which saves the content's view state and rebuilds the tree, and
 * finally close, which can safely be called more than once. Tapping the window toggles the
 * controls, and scheduleAutoHide hides them after four seconds when its conditions allow.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.window.clip_preview.ClipPreviewWindowService;
import app.welrizo.v1.ui.window.quick_input.view.CornerArcHandleView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each window owns its own coroutine scope, view tree and touch helpers. Every view field is null
 * until buildLayout runs, and buildLayout replaces them all on each call.
 */
public final class ClipPreviewWindow implements SessionHandle, PreviewWindowHost {
    /**
     * currentBounds reads x, y, width and height back from here. Changing them moves nothing on
     * screen until updateViewLayout runs while the window is attached, as applyBounds does.
     */
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final ThemedContext windowContext;
    public final ContextScope scope;
    /**
     * Returned by getKey.
     */
    public final String key;
    /**
     * Index into the clip's preview list. selectPreview clamps it into the list, so a value past
     * the end picks the last entry.
     */
    public final int previewIndex;
    /**
     * Cascades windows. start shifts the window by 20dp times stackIndex % 5, so every fifth
     * window lands back at the centre.
     */
    public final int stackIndex;
    /**
     * Run by onDragStart.
     */
    public final ActionCallback2 hideAction;
    public final ActionCallback2 showAction;
    /**
     * Wired to the close button built in buildLayout.
     */
    public final ActionCallback2 closeAction;

    /**
     * A new renderer is created by each buildLayout. Methods that reach it before start go through
     * throwUninitialized.
     */
    public ClipDetailRenderer renderer;
    /**
     * Backdrop blur over the pane. It is released and dropped when a video preview is bound, and
     * on close.
     */
    public PanelBackdropBlur previewPlayer;
    /**
     * This field and the view fields below are recreated by every buildLayout, so references to
     * the old tree do not survive a resume.
     */
    public TouchInterceptLayout rootLayout;
    public CardView pane;
    public FrameLayout contentFrame;
    public FrameLayout infoBar;
    public FrameLayout infoContent;
    public ProgressBar progressBar;
    public FrameLayout actionGroup;
    public FrameLayout moveHandle;
    public ImageButton restoreSizeButton;
    /**
     * Content view state that resume captures before a rebuild and restoreViewState feeds back
     * afterwards. Its keys are view ids, so it only matches views that assignViewIds gave the same
     * ids.
     */
    public SparseArray savedHierarchy;
    /**
     * Cleared together with the saved hierarchy in resume and close.
     */
    public final LinkedHashMap savedViewStates;

    /**
     * Clip to display. computePreferredBounds returns null while this is null, and resume rebinds
     * it after rebuilding the tree.
     */
    public ReadyState pendingClip;
    /**
     * Set once by close. Most entry points return early once it is set.
     */
    public boolean closed;
    /**
     * True only between a successful addView and removeViewImmediate. updateViewLayout is called
     * only while it holds.
     */
    public boolean attached;
    /**
     * While set, autoResize leaves the size alone, and updateHandles may enable the restore-size
     * button.
     */
    public boolean autoSize;
    /**
     * Starts true. Flipped by toggleChrome and applied by updateControls.
     */
    public boolean controlsShown;
    /**
     * Starts true. scheduleAutoHide does nothing while it holds, and resume shows the unavailable
     * message only when it is false and no clip is pending.
     */
    public boolean ready;
    /**
     * While a touch is in progress, auto-hide is not scheduled.
     */
    public boolean touchActive;
    /**
     * Changed through setManualSize and reset directly by releaseResources. While it is set,
     * autoResize, auto-hide, the show task and restore-button updates all stand down.
     */
    public boolean manualSize;
    public boolean resizing;
    /**
     * Set by setState when a show is requested, and cleared by pause.
     */
    public boolean pendingShow;
    public long lastInteractionTime;

    /**
     * pause dismisses it. If one was present, pause reschedules auto-hide.
     */
    public ClipPreviewWindow2 hideAnimation;
    /**
     * Touch helpers are built by buildLayout and detached and dropped by releaseResources.
     */
    public CopyEventDetector resizeTouchHelper;
    public ViewTouchTracker moveTouchHelper;
    public ClipCaptureImporter paneFader;

    /**
     * These listeners and tasks are created once in the constructor. Reusing the same instances
     * lets removeCallbacks and the remove-listener calls find them on whichever tree is current.
     */
    public final ScrollDismissListener scrollChangedListener;
    public final PreDrawDispatcher preDrawListener;
    public final PaneStateTask showChromeTask;
    public final PaneStateTask hideChromeTask;
    /**
     * Maps a tree path such as "content/0" to a generated view id. The map outlives rebuilds so
     * the ids repeat, and close clears it.
     */
    public final LinkedHashMap viewIds;

    /**
     * Handed to every renderer that buildLayout creates.
     */
    public final PreviewWindowCallbacks stateCallback;

    /**
     * Prepares state and window parameters only; no view exists until start. The 320x280dp size
     * set here is replaced by start's placement.
     */
    public ClipPreviewWindow(ClipPreviewWindowService clipPreviewWindowService, ContextScope parentScope, String str, int i2, int i3, ActionCallback2 hideAction, ActionCallback2 showAction, ActionCallback2 closeAction) {
        this.key = str;
        this.previewIndex = i2;
        this.stackIndex = i3;
        this.hideAction = hideAction;
        this.showAction = showAction;
        this.closeAction = closeAction;
        Context applicationContext = clipPreviewWindowService.getApplicationContext();
        applicationContext.getClass();
        // An application context that is already a ThemedContext is reused, and any other is
        // wrapped.
        this.windowContext = applicationContext instanceof ThemedContext ? (ThemedContext)applicationContext : new ThemedContext(applicationContext);
        // Child scope. close cancels it, which also stops the coroutine launched at the end of
        // this constructor.
        this.scope = CoroutineScopes.createScope(parentScope, "clip-preview");
        Object systemService = this.windowContext.getSystemService("window");
        systemService.getClass();
        this.windowManager = (WindowManager)systemService;
        this.controlsShown = true;
        this.ready = true;
        this.viewIds = new LinkedHashMap<>();
        this.savedHierarchy = new SparseArray<>();
        this.savedViewStates = new LinkedHashMap<>();
        // x and y are absolute offsets from the top-left corner.
        WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(dpToPx(320), dpToPx(280), WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, PixelFormat.TRANSLUCENT);
        windowParams.gravity = Gravity.TOP | Gravity.LEFT;
        windowParams.setTitle("Welrizo clip preview");
        windowParams.alpha = 1f;
        // Zero turns off system window animations for adding, removing and moving the window.
        windowParams.windowAnimations = 0;
        this.layoutParams = windowParams;
        // The byte argument selects the task's behaviour. The show task and hide task are distinct
        // instances, so removing one never cancels the other.
        this.showChromeTask = new PaneStateTask(this, (byte)1);
        this.preDrawListener = new PreDrawDispatcher(this, (byte)0);
        this.scrollChangedListener = new ScrollDismissListener(this);
        this.hideChromeTask = new PaneStateTask(this, (byte)2);
        // Runs in this window's scope, so close cancels it with everything else.
        CoroutineLauncher.launch(this.scope, null, null, new PreviewLoadCoroutine(this, null, (byte)1), 3);
        this.stateCallback = new PreviewWindowCallbacks(this);
    }

    /**
     * Pre-order depth-first walk: the function sees each view before its children, and children in
     * index order. Recursion depth equals tree depth.
     */
    public static void forEachView(View view, Function1 function) {
        function.invoke(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            int i = group.getChildCount();
            for (int i2 = 0; i2 < i; ++i2) {
                View child = group.getChildAt(i2);
                child.getClass();
                ClipPreviewWindow.forEachView(child, function);
            }
        }
    }

    /**
     * Builds a header icon button. source is the drawable, contentRes the accessibility label, and
     * a click runs action through ActionClickListener.
     */
    public final ImageButton createIconButton(int source, int contentRes, Action action) {
        ImageButton imgBtn = new ImageButton(this.windowContext);
        imgBtn.setImageResource(source);
        imgBtn.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imgBtn.setContentDescription(imgBtn.getContext().getString(contentRes));
        TypedValue typedVal = new TypedValue();
        // Resolves the theme's borderless ripple attribute, and its resourceId is loaded as the
        // background drawable so the button shows only a touch ripple.
        imgBtn.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedVal, true);
        imgBtn.setBackground(imgBtn.getContext().getDrawable(typedVal.resourceId));
        imgBtn.setImageTintList(ContextCompat.getColorStateList(imgBtn.getContext(), R.color.floating_control_icon));
        // 15dp horizontal and 11dp vertical padding shrink the FIT_CENTER icon inside its header
        // cell.
        imgBtn.setPadding(this.dpToPx(15), this.dpToPx(11), this.dpToPx(15), this.dpToPx(11));
        imgBtn.setOnClickListener(new ActionClickListener(this, action, (byte)6));
        return imgBtn;
    }

    @Override
    public final void start() {
        // Places the window, builds the tree and attaches it. It must run before resume, pause or
        // updateControls, because those reach rootLayout.
        Bounds dispBound = DisplayBounds.getBounds(this.windowContext, this.windowManager);
        int winWidth = this.dpToPx(320);
        int winHeight = this.dpToPx(280);
        // Cascade offset, for example stackIndex 7 gives 7 % 5 = 2, so 40dp right and 40dp down.
        int offset = dpToPx(20) * (stackIndex % 5);
        // Centres the window on the display. For a display 1080px wide at x 0 and a 640px window,
        // x = 220 plus the offset.
        int xPos = dispBound.x + (dispBound.width - winWidth) / 2 + offset;
        int yPos = dispBound.y + (dispBound.height - winHeight) / 2 + offset;
        // Size is clamped first. The lower bound min(1, width) keeps the range valid even for a
        // zero-sized display.
        winWidth = RangeUtils.clamp(winWidth, Math.min(1, dispBound.width), dispBound.width);
        winHeight = RangeUtils.clamp(winHeight, Math.min(1, dispBound.height), dispBound.height);
        // Position is clamped after size so the whole window stays on screen. With x 1000, a 640px
        // window and a 1080px display, x becomes 1080 - 640 = 440.
        xPos = RangeUtils.clamp(xPos, dispBound.x, dispBound.x + dispBound.width - winWidth);
        yPos = RangeUtils.clamp(yPos, dispBound.y, dispBound.y + dispBound.height - winHeight);
        this.layoutParams.x = xPos;
        this.layoutParams.y = yPos;
        this.layoutParams.width = winWidth;
        this.layoutParams.height = winHeight;
        // The tree must exist before addView, since rootLayout is what gets attached.
        this.buildLayout();
        WindowManager wm = this.windowManager;
        TouchInterceptLayout intLayout = this.rootLayout;
        if (intLayout == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        wm.addView(intLayout, this.layoutParams);
        // Marked attached only after addView returns, so a failed add leaves it false.
        this.attached = true;
        // Launched only after the window is attached.
        CoroutineLauncher.launch(this.scope, null, null, new PreviewLoadCoroutine(this, null, (byte)3), 3);
    }

    @Override
    public final void resume() {
        // Does nothing before start or after close.
        if (this.closed || !this.attached) {
            return;
        }
        FrameLayout contentLayout = this.contentFrame;
        if (contentLayout == null) {
            ViewDragCallback.throwUninitialized("content");
        }
        // Ids must be assigned before saving, because saveHierarchyState records only views that
        // have an id.
        this.assignViewIds(contentLayout, "content");
        SparseArray sparseArr = new SparseArray();
        View dummyView = this.contentFrame;
        if (dummyView == null) {
            ViewDragCallback.throwUninitialized("content");
        }
        dummyView.saveHierarchyState(sparseArr);
        this.savedHierarchy = sparseArr;
        // The per-view map is cleared while the hierarchy snapshot above is kept.
        this.savedViewStates.clear();
        View cView = this.contentFrame;
        if (cView == null) {
            ViewDragCallback.throwUninitialized("content");
        }
        ClipPreviewWindow.forEachView(cView, new ChromeTouchListener(this, (byte)1));
        ClipDetailRenderer detailRenderer = this.renderer;
        if (detailRenderer == null) {
            ViewDragCallback.throwUninitialized("renderer");
        }
        // Resets the old renderer the same way close does: its scope is cancelled and its render
        // generation is bumped.
        CoroutineScopeUtils.cancelScope(detailRenderer.scope);
        detailRenderer.renderGeneration++;
        detailRenderer.aspectRatio = null;
        detailRenderer.released = false;
        detailRenderer.clearDetail();
        detailRenderer.clearPreview();
        detailRenderer.previewView = null;
        // Also calls pause, cancels the hide task and detaches the touch helpers from the old tree
        // before it is discarded.
        this.releaseResources();
        if (this.previewPlayer != null) {
            this.previewPlayer.release();
        }
        TouchInterceptLayout intLayout = this.rootLayout;
        if (intLayout == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        WindowManager wm = this.windowManager;
        // The old root is removed immediately and synchronously, before the new root is added with
        // the same layout parameters.
        wm.removeViewImmediate(intLayout);
        this.attached = false;
        // Replaces every view field, the renderer, the touch helpers and the blur with fresh
        // instances.
        this.buildLayout();
        TouchInterceptLayout newLayout = this.rootLayout;
        if (newLayout == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        wm.addView(newLayout, this.layoutParams);
        this.attached = true;
        // bindClip ends in restoreViewState, which applies the snapshot taken above to the new
        // content views.
        if (this.pendingClip != null) {
            this.bindClip(this.pendingClip);
        } else if (!this.ready) {
            this.showUnavailable();
        }
        // Controls come back in whatever shown or hidden state they had before the rebuild.
        this.updateControls();
    }

    @Override
    public final void close() {
        // Repeated calls return here, so cleanup runs once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        CoroutineScopeUtils.cancelScope(this.scope);
        ClipDetailRenderer detailRenderer = this.renderer;
        // The renderer is null if start never ran, so it is reset only when present.
        if (detailRenderer != null) {
            CoroutineScopeUtils.cancelScope(detailRenderer.scope);
            detailRenderer.renderGeneration++;
            detailRenderer.aspectRatio = null;
            detailRenderer.released = false;
            detailRenderer.clearDetail();
            detailRenderer.clearPreview();
            detailRenderer.previewView = null;
        }
        // releaseResources reaches rootLayout through throwUninitialized when it is missing.
        this.releaseResources();
        if (this.previewPlayer != null) {
            this.previewPlayer.release();
        }
        this.previewPlayer = null;
        // Any failure while removing the view is swallowed, so the flag and state clearing below
        // still run.
        if (this.attached) {
            try {
                WindowManager wm = this.windowManager;
                TouchInterceptLayout intLayout = this.rootLayout;
                if (intLayout == null) {
                    ViewDragCallback.throwUninitialized("root");
                }
                wm.removeViewImmediate(intLayout);
            } catch (Throwable ignored) {
            }
            this.attached = false;
        }
        // Saved state and path ids are dropped, since no rebuild follows a close.
        this.savedHierarchy.clear();
        this.savedViewStates.clear();
        this.viewIds.clear();
    }

    @Override
    public final void pause() {
        // Cancels a pending show: the flag, any hide animation, the posted show task and the
        // pre-draw listener. The flag is read first because the animation field is cleared below.
        boolean hadAnim = this.hideAnimation != null;
        this.pendingShow = false;
        if (this.hideAnimation != null) {
            this.hideAnimation.dismiss();
        }
        this.hideAnimation = null;
        // Before start there is nothing posted on a view, so only the fields above are reset.
        if (this.rootLayout == null) {
            return;
        }
        this.rootLayout.removeCallbacks(this.showChromeTask);
        View root = this.rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        root.getViewTreeObserver().removeOnPreDrawListener(this.preDrawListener);
        // Once an animation is cut short, auto-hide is re-armed for a live window.
        if (hadAnim && this.attached && !this.closed) {
            this.scheduleAutoHide();
        }
    }

    @Override
    public final void setState(boolean bl, boolean bl2) {
        // The first flag shows the controls. The second requests a show, which is posted only
        // while neither resizing nor a manual size is active, yet pendingShow stays set either
        // way.
        if (this.closed || !this.attached) {
            return;
        }
        if (bl) {
            this.controlsShown = true;
            this.updateControls();
        }
        if (bl2) {
            this.pendingShow = true;
            if (!this.resizing && !this.manualSize) {
                View root = this.rootLayout;
                if (root == null) {
                    ViewDragCallback.throwUninitialized("root");
                }
                root.post(this.showChromeTask);
                return;
            }
        }
    }

    @Override
    public final void reset() {
        // Cancels any pending show, then re-clamps the current bounds to the display before sizing
        // to content.
        this.pause();
        this.applyBounds(this.currentBounds());
        this.autoResize();
    }

    /**
     * Returns the size the current clip wants, clamped to the display, or null when no clip is
     * pending.
     */
    public final Bounds computePreferredBounds() {
        ReadyState clip = this.pendingClip;
        if (clip == null) {
            return null;
        }
        Bounds rect = DisplayBounds.getBounds(this.windowContext, this.windowManager);
        int i2 = rect.height;
        int i = rect.width;
        ClipPreviewItem cpItem = this.selectPreview(clip);
        // Width is 320dp, capped at 90% of the display but at least 160dp, or the display width if
        // that is smaller. At density 2 on a 1080px display: min(640, 972) = 640.
        int n2 = Math.min(dpToPx(320), RoundingUtils.roundFloat((float)i * 0.9f));
        int dpMinWidth = Math.min(dpToPx(160), i);
        if (n2 < dpMinWidth) {
            n2 = dpMinWidth;
        }
        int minReq = this.minContentHeight();
        // Height cap is 65% of the display, raised to the minimum content height when that is
        // larger. On a 2400px display this is 1560.
        int dRatio = RoundingUtils.roundFloat((float)i2 * 0.65f);
        int minReq2 = Math.min(minReq, i2);
        if (dRatio < minReq2) {
            dRatio = minReq2;
        }
        ClipDetailRenderer detailRenderer = this.renderer;
        if (detailRenderer == null) {
            ViewDragCallback.throwUninitialized("renderer");
        }
        // The aspect ratio acts as width over height, since the height below is width / ratio.
        Double tWidth = detailRenderer.aspectRatio;
        int n3;
        if (tWidth != null) {
            // Fits the width to the ratio at the height cap, then keeps it at least 160dp. For
            // ratio 1.78 and width 640: min(640, 2777) = 640, so the height is round(640 / 1.78) =
            // 360.
            int dWidth = Math.min(n2, RoundingUtils.roundDouble(tWidth.doubleValue() * (double)dRatio));
            n2 = Math.min(dpToPx(160), i);
            if (dWidth >= n2) {
                n2 = dWidth;
            }
            n3 = RoundingUtils.roundDouble(n2 / tWidth);
        } else if (!detailRenderer.released && !(cpItem instanceof ClipPreviewItem.Color)) {
            if (cpItem instanceof ClipPreviewItem.PlainText || cpItem instanceof ClipPreviewItem.RichText
                    || cpItem instanceof ClipPreviewItem.Code || cpItem instanceof ClipPreviewItem.Url) {
                View content = this.contentFrame;
                if (content == null) {
                    ViewDragCallback.throwUninitialized("content");
                }
                TextView clipDetailText = (TextView)content.findViewById(R.id.tvClipDetailText);
                // Text of 8000 characters or more is not measured and takes the full height cap.
                if (clipDetailText != null && clipDetailText.getText().length() < 8000) {
                    ViewParent parentView = clipDetailText.getParent();
                    ScrollView scrollView2 = parentView instanceof ScrollView ? (ScrollView)parentView : null;
                    View content1 = this.contentFrame;
                    if (content1 == null) {
                        ViewDragCallback.throwUninitialized("content");
                    }
                    int contentPaddingStart = content1.getPaddingLeft();
                    View content2 = this.contentFrame;
                    if (content2 == null) {
                        ViewDragCallback.throwUninitialized("content");
                    }
                    int contentPaddingEnd = content2.getPaddingRight();
                    int scrollPadding = scrollView2 != null ? scrollView2.getPaddingLeft() : 0;
                    int scrollPaddingEnd = scrollView2 != null ? scrollView2.getPaddingRight() : 0;
                    // Text width is the window width less the padding of the content frame, the
                    // scroll view and the TextView, floored at 1 so the layout build gets a
                    // positive width.
                    int totalWidth = n2 - contentPaddingStart - contentPaddingEnd - scrollPadding - scrollPaddingEnd - clipDetailText.getCompoundPaddingLeft() - clipDetailText.getCompoundPaddingRight();
                    if (totalWidth < 1) {
                        totalWidth = 1;
                    }
                    // The StaticLayout copies the TextView's paint, padding flag, line spacing,
                    // break strategy, hyphenation and direction, so its height matches what the
                    // view will draw. Layout direction 1 is RTL.
                    StaticLayout staticLayout = StaticLayout.Builder.obtain(clipDetailText.getText(), 0, clipDetailText.getText().length(), new TextPaint(clipDetailText.getPaint()), totalWidth).setIncludePad(clipDetailText.getIncludeFontPadding()).setLineSpacing(clipDetailText.getLineSpacingExtra(), clipDetailText.getLineSpacingMultiplier()).setBreakStrategy(clipDetailText.getBreakStrategy()).setHyphenationFrequency(clipDetailText.getHyphenationFrequency()).setTextDirection(clipDetailText.getLayoutDirection() == 1 ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR).build();
                    staticLayout.getClass();
                    int textHeight = staticLayout.getHeight();
                    // Height adds the TextView's vertical compound padding and the scroll view's
                    // and content frame's vertical padding to the text height.
                    int padding = clipDetailText.getCompoundPaddingTop() + textHeight + clipDetailText.getCompoundPaddingBottom() + (scrollView2 != null ? scrollView2.getPaddingTop() : 0) + (scrollView2 != null ? scrollView2.getPaddingBottom() : 0);
                    View content3 = this.contentFrame;
                    if (content3 == null) {
                        ViewDragCallback.throwUninitialized("content");
                    }
                    int n6 = padding + content3.getPaddingTop();
                    View content4 = this.contentFrame;
                    if (content4 == null) {
                        ViewDragCallback.throwUninitialized("content");
                    }
                    n3 = n6 + content4.getPaddingBottom();
                } else {
                    n3 = dRatio;
                }
            } else {
                n3 = dRatio;
            }
        } else {
            n3 = dpToPx(240);
        }
        // Height is clamped into [min(minimum, cap), cap], so measured text never exceeds 65% of
        // the display. Bounds.create then builds the result from the current bounds with the new
        // width and height.
        Bounds preferred = Bounds.create(this.currentBounds(), 0, 0, n2, RangeUtils.clamp(n3, Math.min(minReq, dRatio), dRatio), 3);
        int dWidth = dpToPx(160);
        // Final clamps match applyBounds: size within the display, then x and y so the window
        // fits.
        int width = RangeUtils.clamp(preferred.width, Math.min(dWidth, i), i);
        int n9 = RangeUtils.clamp(preferred.height, Math.min(minReq, i2), i2);
        return new Bounds(RangeUtils.clamp(preferred.x, rect.x, rect.x + i - width), RangeUtils.clamp(preferred.y, rect.y, rect.y + i2 - n9), width, n9);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    /**
     * Clamps the requested bounds to the display, stores them and pushes them to the window while
     * attached.
     */
    public final void applyBounds(Bounds bounds) {
        if (!bounds.equals(this.currentBounds())) {
            // A real change of geometry cancels any pending show first.
            this.pause();
        }
        Bounds dispDim = DisplayBounds.getBounds(this.windowContext, this.windowManager);
        // Width range is [min(160dp, display width), display width], and the height range uses the
        // minimum content height the same way.
        int n = Math.min(this.dpToPx(160), dispDim.width);
        int width = RangeUtils.clamp(bounds.width, n, dispDim.width);
        n = Math.min(this.minContentHeight(), dispDim.height);
        int height = RangeUtils.clamp(bounds.height, n, dispDim.height);
        // Position is clamped after size, so the right and bottom edges stay on the display.
        n = RangeUtils.clamp(bounds.x, dispDim.x, dispDim.x + dispDim.width - width);
        int sy = RangeUtils.clamp(bounds.y, dispDim.y, dispDim.y + dispDim.height - height);
        this.layoutParams.x = n;
        this.layoutParams.y = sy;
        this.layoutParams.width = width;
        this.layoutParams.height = height;
        if (this.attached) {
            WindowManager wm = this.windowManager;
            TouchInterceptLayout intLayout = this.rootLayout;
            if (intLayout == null) {
                ViewDragCallback.throwUninitialized("root");
            }
            wm.updateViewLayout(intLayout, this.layoutParams);
        }
        // The new width can move the move handle, and the new size can change the restore button's
        // state.
        this.updateHandles();
    }

    /**
     * Only views without an id get one, and existing ids are kept. The id is
     * looked up by tree path, such as "content/0/2" for the third child of the first child. A
     * rebuilt tree with the same shape therefore gets the same ids, and saved state lines up.
     */
    public final void assignViewIds(View view, String str) {
        if (view.getId() == View.NO_ID) {
            LinkedHashMap vIds = this.viewIds;
            Object storedId = vIds.get(str);
            // The path's id is generated on first sight and reused afterwards, so ids stay stable
            // across rebuilds until close clears the map.
            if (storedId == null) {
                storedId = View.generateViewId();
                vIds.put(str, storedId);
            }
            view.setId(((Number)storedId).intValue());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup)view;
            int childCnt = group.getChildCount();
            for (int i2 = 0; i2 < childCnt; ++i2) {
                View childV = group.getChildAt(i2);
                childV.getClass();
                // A child's path is its parent's path plus its index, so reordering children
                // changes their ids.
                this.assignViewIds(childV, str + "/" + i2);
            }
        }
    }

    /**
     * Resizes to the clip's preferred bounds only while neither auto size nor manual size is set.
     */
    public final void autoResize() {
        if (this.closed) {
            return;
        }
        if (!this.autoSize && !this.manualSize) {
            Bounds preferredBounds = this.computePreferredBounds();
            // Equal bounds are skipped, which avoids the pause and the window relayout that
            // applyBounds would cause.
            if (preferredBounds != null && !preferredBounds.equals(this.currentBounds())) {
                this.applyBounds(preferredBounds);
            }
        }
        this.updateHandles();
    }

    /**
     * Builds the whole tree bottom-up: the root holds the card pane, and the pane holds the
     * content frame, the progress bar and a controls layer. It also wires the touch helpers,
     * accessibility actions, renderer and blur. Each call discards the previous tree's objects.
     */
    public final void buildLayout() {
        ActionHandler toggleAction = new ActionHandler(0, this, ClipPreviewWindow.class, "toggleChrome", "toggleChrome()V", 0, (byte)2);
        ThemedContext context = this.windowContext;
        // The root reports a tap to toggleChrome.
        TouchInterceptLayout root = new TouchInterceptLayout(context, toggleAction);
        root.setClipChildren(false);
        root.setClipToPadding(false);
        root.setElevation((float)this.dpToPx(2));
        this.rootLayout = root;
        CardView card = new CardView(context, null);
        card.setRadius(card.getContext().getResources().getDimension(R.dimen.window_corner_radius));
        card.setUseCompatPadding(false);
        card.setPreventCornerOverlap(false);
        card.setClipToOutline(true);
        card.setCardElevation((float)this.dpToPx(2));
        card.setCardBackgroundColor(card.getContext().getColor(R.color.list_background));
        this.pane = card;
        // Highlights the pane while a manual size is active; see setManualSize.
        this.paneFader = new ClipCaptureImporter(card);
        TouchInterceptLayout touchRoot = this.rootLayout;
        if (touchRoot == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        // Touch start and end on the root go to ChromeTouchListener variant 2.
        touchRoot.setOnTouchingChanged(new ChromeTouchListener(this, (byte)2));
        View observedRoot = this.rootLayout;
        if (observedRoot == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        // releaseResources removes this same listener instance from the root.
        observedRoot.getViewTreeObserver().addOnScrollChangedListener(this.scrollChangedListener);
        ViewGroup rootGroup = this.rootLayout;
        if (rootGroup == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        CardView paneView = this.pane;
        if (paneView == null) {
            ViewDragCallback.throwUninitialized("pane");
        }
        rootGroup.addView(paneView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The content frame is the pane's first child, so the progress bar and controls added
        // later draw above it.
        FrameLayout layout = this.contentFrame = new FrameLayout(context);
        ViewGroup paneGroup = this.pane;
        if (paneGroup == null) {
            ViewDragCallback.throwUninitialized("pane");
        }
        paneGroup.addView(layout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The info bar is not added to the pane here; it and its inner frame are handed to the
        // renderer.
        this.infoContent = new FrameLayout(context);
        FrameLayout infoBar = new FrameLayout(context);
        FrameLayout infoContentView = this.infoContent;
        if (infoContentView == null) {
            ViewDragCallback.throwUninitialized("infoContent");
        }
        infoBar.addView(infoContentView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        infoBar.setVisibility(View.GONE);
        this.infoBar = infoBar;
        // Visible until bindClip or showUnavailable hides it.
        ProgressBar bar = this.progressBar = new ProgressBar(context);
        ViewGroup paneGroup1 = this.pane;
        if (paneGroup1 == null) {
            ViewDragCallback.throwUninitialized("pane");
        }
        int progressWidth = this.dpToPx(32);
        int progressHeight = this.dpToPx(32);
        paneGroup1.addView(bar, new FrameLayout.LayoutParams(progressWidth, progressHeight, Gravity.CENTER));
        // headerSize sets the width of each header cell and the side of each resize handle.
        int headerSize = context.getResources().getDimensionPixelSize(R.dimen.quick_input_header_height);
        int barHeight = this.dpToPx(40);
        View handleBar = new View(context);
        handleBar.setBackgroundResource(R.drawable.drag_handle_background);
        // The bar is only decoration, and the surrounding frame carries the move label for
        // accessibility.
        handleBar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        FrameLayout moveLayout = new FrameLayout(context);
        moveLayout.setClickable(true);
        moveLayout.setFocusable(true);
        moveLayout.setContentDescription(moveLayout.getContext().getString(R.string.preview_window_move));
        int mb = this.dpToPx(30);
        int i13 = this.dpToPx(6);
        moveLayout.addView(handleBar, new FrameLayout.LayoutParams(mb, i13, Gravity.CENTER));
        this.moveHandle = moveLayout;
        // Starts disabled and dimmed; updateHandles enables it when the preferred size differs.
        ImageButton restoreButton = this.createIconButton(R.drawable.icon_setting_popup_size, R.string.preview_window_restore_size, new SizeActionCallback(this, (byte)1));
        restoreButton.setEnabled(false);
        restoreButton.setAlpha(0.35f);
        this.restoreSizeButton = restoreButton;
        ImageButton closeButton = this.createIconButton(R.drawable.ic_action_close, R.string.close, this.closeAction);
        FrameLayout actionGroupFrame = new FrameLayout(context);
        Context cardContext = actionGroupFrame.getContext();
        CardView clv3 = new CardView(cardContext, null);
        clv3.setRadius((float)this.dpToPx(14));
        clv3.setUseCompatPadding(false);
        clv3.setPreventCornerOverlap(false);
        clv3.setCardElevation(0f);
        clv3.setCardBackgroundColor(clv3.getContext().getColor(R.color.floating_tab_bar_background));
        clv3.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        int cardHeight = dpToPx(28);
        // Rounded 28dp-high backdrop behind the two action buttons, inset 8dp at each end.
        ViewGroup.MarginLayoutParams cardParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, cardHeight, Gravity.CENTER);
        cardParams.setMarginStart(this.dpToPx(8));
        cardParams.setMarginEnd(this.dpToPx(8));
        actionGroupFrame.addView(clv3, cardParams);
        LinearLayout row = new LinearLayout(actionGroupFrame.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        ImageButton restoreView = this.restoreSizeButton;
        if (restoreView == null) {
            ViewDragCallback.throwUninitialized("restoreSizeButton");
        }
        row.addView(restoreView, new LinearLayout.LayoutParams(headerSize, barHeight));
        row.addView(closeButton, new LinearLayout.LayoutParams(headerSize, barHeight));
        actionGroupFrame.addView(row, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, barHeight));
        View separator = new View(actionGroupFrame.getContext());
        separator.setBackgroundColor(separator.getContext().getColor(R.color.floating_control_icon));
        separator.setAlpha(0.2f);
        separator.setClickable(true);
        separator.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        int separatorWidth = this.dpToPx(1);
        int separatorHeight = this.dpToPx(12);
        // Centred in a group two header cells wide, so the 1x12dp line falls between the restore
        // and close buttons.
        actionGroupFrame.addView(separator, new FrameLayout.LayoutParams(separatorWidth, separatorHeight, Gravity.CENTER));
        this.actionGroup = actionGroupFrame;
        ViewGroup controls = new FrameLayout(context);
        FrameLayout moveView = this.moveHandle;
        if (moveView == null) {
            ViewDragCallback.throwUninitialized("moveHandle");
        }
        // Gravity 49 is TOP|CENTER_HORIZONTAL, which updateHandles switches to top-start on narrow
        // windows.
        controls.addView(moveView, new FrameLayout.LayoutParams(headerSize, barHeight, 49));
        FrameLayout actionsView = this.actionGroup;
        if (actionsView == null) {
            ViewDragCallback.throwUninitialized("actionGroup");
        }
        // Gravity 8388661 is TOP|END, and the width fits both action buttons.
        ViewGroup.MarginLayoutParams actionParams = new FrameLayout.LayoutParams(headerSize << 1, barHeight, 8388661);
        actionParams.setMarginEnd(this.dpToPx(8));
        controls.addView(actionsView, actionParams);
        TouchInterceptLayout controlsRoot = this.rootLayout;
        if (controlsRoot == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        // The root keeps this layer, and updateControls later toggles its visibility through
        // getControls.
        controlsRoot.setControls(controls);
        ViewGroup paneGroup2 = this.pane;
        if (paneGroup2 == null) {
            ViewDragCallback.throwUninitialized("pane");
        }
        // The controls layer is added last so it draws above content and the progress bar.
        paneGroup2.addView(controls, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        HandleSide[] sides = new HandleSide[2];
        HandleSide right = HandleSide.RIGHT;
        HandleSide left = HandleSide.LEFT;
        sides[0] = left;
        sides[1] = right;
        Iterable sideList = CollectionUtilsKt.listOfArray(sides);
        // Capacity is at least 16. The LinkedHashMap keeps left before right for the loops below.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(sideList, 10));
        int capacity2 = capacity < 16 ? 16 : capacity;
        LinkedHashMap handles = new LinkedHashMap<>(capacity2);
        for (Object element : sideList) {
            HandleSide handle = (HandleSide)element;
            CornerArcHandleView arcView = new CornerArcHandleView(context, null);
            Corner corner = handle == left ? Corner.BottomLeft : Corner.BottomRight;
            CardView radiusPane = this.pane;
            if (radiusPane == null) {
                ViewDragCallback.throwUninitialized("pane");
            }
            arcView.setCornerStyle(corner, radiusPane.getRadius(), arcView.getContext().getColor(R.color.floating_control_icon));
            arcView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            // 3|0x50 is LEFT|BOTTOM and 5|0x50 is RIGHT|BOTTOM, so each arc sits in its own bottom
            // corner.
            int handleGravity = (handle == left ? 3 : 5) | 0x50;
            FrameLayout handleFrame = new FrameLayout(context);
            handleFrame.setClickable(true);
            handleFrame.setFocusable(true);
            handleFrame.setContentDescription(handleFrame.getContext().getString(R.string.preview_window_resize));
            handleFrame.addView(arcView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, handleGravity));
            // Each touch target is a headerSize square, larger than the arc drawn inside it.
            controls.addView(handleFrame, new FrameLayout.LayoutParams(headerSize, headerSize, handleGravity));
            handles.put(element, new Pair2(handleFrame, arcView));
        }
        FrameLayout moveFrame = this.moveHandle;
        if (moveFrame == null) {
            ViewDragCallback.throwUninitialized("moveHandle");
        }
        Integer zero = 0;
        // The system touch slop is passed to the press handlers of both the move and resize
        // gestures.
        float touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ObjectHolder moveStart = new ObjectHolder();
        // The holders are shared by the press, move and release callbacks of one gesture. Start
        // bounds are seeded with the geometry at build time.
        moveStart.value = this.currentBounds();
        ObjectHolder moveState = new ObjectHolder();
        PreviewPointAction onMoveDown = new PreviewPointAction(moveStart, this, moveState, touchSlop, (byte)0);
        DefaultActionHandler onMove = new DefaultActionHandler(moveState, this, moveStart, (byte)0);
        UiActionTask onMoveEnd = new UiActionTask(moveState, this, (byte)22);
        ViewTouchTracker viewTouchTracker = new ViewTouchTracker(onMoveDown, onMove, onMoveEnd, 56);
        viewTouchTracker.attachTouchView(moveFrame, handleBar);
        this.moveTouchHelper = viewTouchTracker;
        ObjectHolder resizeStart = new ObjectHolder();
        resizeStart.value = this.currentBounds();
        ObjectHolder resizeState = new ObjectHolder();
        ResizeMoveHandler onResizeDown = new ResizeMoveHandler(resizeStart, this, resizeState, touchSlop);
        TwoStepCallback onResize = new TwoStepCallback(resizeState, this, resizeStart, (byte)1);
        ViewActionCallback onResizeEnd = new ViewActionCallback(resizeState, this, (byte)9);
        CopyEventDetector resizeDetector = new CopyEventDetector(onResizeDown, onResize, onResizeEnd);
        for (Map.Entry entry : (Set<Map.Entry>)handles.entrySet()) {
            HandleSide side = (HandleSide)entry.getKey();
            Pair2 pair = (Pair2)entry.getValue();
            View handleFrame = (View)pair.first;
            View arcView = (View)pair.second;
            ((LinkedHashMap)resizeDetector.store).put(side, arcView);
            ViewTouchUtils.configure(arcView, false, false);
            handleFrame.setOnTouchListener(new ScaleHandleTouchListener(resizeDetector, side, arcView));
        }
        this.resizeTouchHelper = resizeDetector;
        // Adds four labelled move actions on the handle, each shifting by 24dp along one axis:
        // left and up use -24dp, right and down use +24dp.
        Pair2[] moves = new Pair2[4];
        Integer moveLeft = R.string.preview_window_move_left;
        Integer leftOffset = -this.dpToPx(24);
        moves[0] = new Pair2(moveLeft, new Pair2(leftOffset, zero));
        Integer moveRight = R.string.preview_window_move_right;
        Integer rightOffset = this.dpToPx(24);
        moves[1] = new Pair2(moveRight, new Pair2(rightOffset, zero));
        Integer moveUp = R.string.preview_window_move_up;
        Integer upOffset = -this.dpToPx(24);
        moves[2] = new Pair2(moveUp, new Pair2(zero, upOffset));
        Integer moveDown = R.string.preview_window_move_down;
        Integer downOffset = this.dpToPx(24);
        moves[3] = new Pair2(moveDown, new Pair2(zero, downOffset));
        for (Pair2 move : CollectionUtilsKt.listOfArray(moves)) {
            int labelRes = ((Number)move.first).intValue();
            Pair2 offset = (Pair2)move.second;
            ViewTooltips.setTooltip(moveFrame, context.getString(labelRes), new TaggedCallback(this, offset, (byte)3));
        }
        // Each resize handle gets an enlarge action of +24dp and a shrink action of -24dp, passed
        // with its side.
        for (Map.Entry entry : (Set<Map.Entry>)handles.entrySet()) {
            HandleSide side = (HandleSide)entry.getKey();
            Pair2 pair = (Pair2)entry.getValue();
            Pair2[] sizeSteps = new Pair2[2];
            Integer enlarge = R.string.preview_window_enlarge;
            Integer enlargeStep = this.dpToPx(24);
            sizeSteps[0] = new Pair2(enlarge, enlargeStep);
            Integer shrink = R.string.preview_window_shrink;
            Integer shrinkStep = -this.dpToPx(24);
            sizeSteps[1] = new Pair2(shrink, shrinkStep);
            for (Pair2 step : CollectionUtilsKt.listOfArray(sizeSteps)) {
                int labelRes = ((Number)step.first).intValue();
                int delta = ((Number)step.second).intValue();
                ViewTooltips.setTooltip((View)pair.first, context.getString(labelRes), new InsetsListener(delta, this, side));
            }
        }
        FrameLayout content = this.contentFrame;
        if (content == null) {
            ViewDragCallback.throwUninitialized("content");
        }
        FrameLayout info = this.infoBar;
        if (info == null) {
            ViewDragCallback.throwUninitialized("infoBar");
        }
        FrameLayout infoInner = this.infoContent;
        if (infoInner == null) {
            ViewDragCallback.throwUninitialized("infoContent");
        }
        // The renderer draws into the content frame and info bar, gets the chrome toggle and a
        // size callback, and reports through stateCallback.
        this.renderer = new ClipDetailRenderer(
                context,
                this.scope,
                content,
                info,
                infoInner,
                new ChromeTouchListener(this, (byte)3),
                new ClipResultConverter((byte)28),
                new ActionHandler(0, this, ClipPreviewWindow.class, "toggleChrome", "toggleChrome()V", 0, (byte)1),
                new SizeActionCallback(this, (byte)0),
                true, false, this.stateCallback);
        CardView blurPane = this.pane;
        if (blurPane == null) {
            ViewDragCallback.throwUninitialized("pane");
        }
        Float elevation = (float)this.dpToPx(2);
        // The blur sits on the pane with a 2dp elevation. bindClip drops it again for video
        // previews.
        this.previewPlayer = new PanelBackdropBlur(blurPane, 0, null, elevation, 14);
        // Applies the current controlsShown to the new tree and schedules auto-hide.
        this.updateControls();
    }

    /**
     * Rounds dp times the display density to pixels, for example 160dp at density 2.75 gives
     * 440px.
     */
    public final int dpToPx(int value) {
        return RoundingUtils.roundFloat((float)value * this.windowContext.getResources().getDisplayMetrics().density);
    }

    /**
     * A fresh Bounds each call, so callers can compare it with equals against requested bounds.
     */
    public final Bounds currentBounds() {
        return new Bounds(this.layoutParams.x, this.layoutParams.y, this.layoutParams.width, this.layoutParams.height);
    }

    /**
     * The minimum is 160dp or the content frame's vertical padding plus 40dp, whichever is larger.
     * With bindClip's 40dp and 24dp padding that is max(160, 104) = 160dp.
     */
    public final int minContentHeight() {
        int contentMin = dpToPx(160);
        int n2 = this.contentFrame != null ? (this.contentFrame.getPaddingTop() + this.contentFrame.getPaddingBottom() + this.dpToPx(40)) : 0;
        return Math.max(contentMin, n2);
    }

    /**
     * Calls pause, removes the scroll listener and hide task, and detaches the fader and touch
     * helpers. Needs rootLayout, so it runs only once a tree exists.
     */
    public final void releaseResources() {
        this.pause();
        View root = this.rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        root.getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangedListener);
        root = this.rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        root.removeCallbacks(this.hideChromeTask);
        this.resizing = false;
        if (this.paneFader != null) {
            this.paneFader.setHighlighted(false);
        }
        this.paneFader = null;
        if (this.moveTouchHelper != null) {
            this.moveTouchHelper.reset();
        }
        this.moveTouchHelper = null;
        if (this.resizeTouchHelper != null) {
            this.resizeTouchHelper.clearViews();
        }
        this.resizeTouchHelper = null;
        // Cleared directly rather than through setManualSize, so no highlight change or auto-hide
        // rescheduling happens here.
        this.manualSize = false;
    }

    /**
     * Renders a clip into the current tree and fits padding, text style and size around it.
     * bindClip does not store the clip; resume passes pendingClip.
     */
    public final void bindClip(ReadyState readyState) {
        // The progress bar stays hidden from here on.
        this.pause();
        View pb = this.progressBar;
        if (pb == null) {
            ViewDragCallback.throwUninitialized("progress");
        }
        pb.setVisibility(View.GONE);
        ClipPreviewItem item = this.selectPreview(readyState);
        // Video previews drop the backdrop blur.
        if (item instanceof ClipPreviewItem.Video) {
            if (this.previewPlayer != null) {
                this.previewPlayer.release();
            }
            this.previewPlayer = null;
        }
        View layout = this.rootLayout;
        if (layout == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        // The root's accessibility label is the clip title, or the generic preview string when
        // there is none.
        String title = readyState.unified.getTitle();
        if (title == null) {
            title = this.windowContext.getString(R.string.preview);
            title.getClass();
        }
        layout.setContentDescription(title);
        ClipDetailRenderer detailRenderer = this.renderer;
        if (detailRenderer == null) {
            ViewDragCallback.throwUninitialized("renderer");
        }
        detailRenderer.render(readyState, item);
        View fl = this.contentFrame;
        if (fl == null) {
            ViewDragCallback.throwUninitialized("content");
        }
        TextView tv = (TextView)fl.findViewById(R.id.tvClipDetailText);
        // The renderer may wrap the detail text in a ScrollView, and its scrollbar is drawn over
        // the text instead of taking width.
        ViewParent parent = tv != null ? tv.getParent() : null;
        ScrollView parentScrollView = parent instanceof ScrollView ? (ScrollView)parent : null;
        if (parentScrollView != null) {
            parentScrollView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        }
        ClipDetailRenderer detailRenderer1 = this.renderer;
        if (detailRenderer1 == null) {
            ViewDragCallback.throwUninitialized("renderer");
        }
        ClipDetailView previewView = detailRenderer1.previewView;
        FilteredItems model;
        ActionItem firstItem;
        ClipOpenMode openMode;
        // The open mode comes from the first item of the preview view's model, and is null if any
        // step is missing.
        if (previewView != null && (model = previewView.getModel()) != null && (firstItem = (ActionItem)CollectionsKt.firstOrNull((List) model.items)) != null) {
            openMode = firstItem.openMode;
        } else {
            openMode = null;
        }
        boolean isMedia = openMode == ClipOpenMode.MEDIA;
        int horizontalPadding;
        // Without a text view, only non-media file previews continue, with no horizontal padding.
        // Everything else skips the padding and text styling.
        if (tv == null) {
            if (!(item instanceof ClipPreviewItem.Files) || isMedia) {
                this.restoreViewState();
                this.autoResize();
                this.updateControls();
                return;
            }
            horizontalPadding = 0;
        } else {
            horizontalPadding = this.dpToPx(16);
        }
        View contentView = this.contentFrame;
        if (contentView == null) {
            ViewDragCallback.throwUninitialized("content");
        }
        // The 40dp top padding matches the 40dp header row, so content starts below the controls.
        contentView.setPadding(horizontalPadding, this.dpToPx(40), horizontalPadding, this.dpToPx(24));
        if (tv != null) {
            // Code is shown at 14sp and other text at 16sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, (item instanceof ClipPreviewItem.Code) ? 14.0f : 16.0f);
            tv.setIncludeFontPadding(false);
            tv.setGravity(Gravity.TOP | Gravity.START);
            tv.setLineSpacing((float)this.dpToPx(4), 1.0f);
        }
        // An attached window smaller than 160dp wide or the minimum content height is re-clamped,
        // which grows it to the minimum.
        if (this.attached && (this.currentBounds().width < this.dpToPx(160) || this.currentBounds().height < this.minContentHeight())) {
            this.applyBounds(this.currentBounds());
        }
        // State is restored after rendering, since the views it applies to are created by render.
        this.restoreViewState();
        this.autoResize();
        this.updateControls();
    }

    /**
     * Ids must be reassigned by path before restoring, so the new views carry the keys under which
     * the snapshot was saved.
     */
    public final void restoreViewState() {
        FrameLayout cc = this.contentFrame;
        if (cc == null) {
            ViewDragCallback.throwUninitialized("content");
        }
        this.assignViewIds(cc, "content");
        cc = this.contentFrame;
        if (cc == null) {
            ViewDragCallback.throwUninitialized("content");
        }
        cc.restoreHierarchyState(this.savedHierarchy);
        cc = this.contentFrame;
        if (cc == null) {
            ViewDragCallback.throwUninitialized("content");
        }
        // Each content view is then passed to ChromeTouchListener variant 0.
        ClipPreviewWindow.forEachView(cc, new ChromeTouchListener(this, (byte)0));
    }

    /**
     * Always cancels any queued hide first, so repeated calls leave at most one pending.
     */
    public final void scheduleAutoHide() {
        TouchInterceptLayout root = this.rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        root.removeCallbacks(this.hideChromeTask);
        Object accessibilityService = this.windowContext.getSystemService("accessibility");
        accessibilityService.getClass();
        AccessibilityManager accessibilityManager = (AccessibilityManager)accessibilityService;
        // Hiding is skipped when controls are already hidden, during touch, resize or manual size,
        // while ready is set, after close, or with touch exploration on, so screen-reader users
        // keep the controls.
        if (!this.controlsShown || this.touchActive || this.resizing || this.manualSize || this.ready || this.closed || accessibilityManager.isTouchExplorationEnabled()) {
            return;
        }
        root = this.rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        // Hides the controls after 4 seconds, unless a later call removes the task first.
        root.postDelayed(this.hideChromeTask, 4000L);
    }

    /**
     * The index is clamped to [0, size - 1]. For 3 previews and previewIndex 5 this is 2, and an
     * empty list gives index 0 and a null result.
     */
    public final ClipPreviewItem selectPreview(ReadyState pc) {
        List previewList = pc.unified.getPreviews();
        int fallback = pc.unified.getPreviews().size() - 1;
        if (fallback < 0) {
            fallback = 0;
        }
        return (ClipPreviewItem) CollectionsKt.getOrNull(previewList, RangeUtils.clamp(this.previewIndex, 0, fallback));
    }

    /**
     * A repeat value returns early, so the highlight and button updates run once per change.
     */
    public final void setManualSize(boolean manTarget) {
        if (this.manualSize == manTarget) {
            return;
        }
        this.manualSize = manTarget;
        if(this.paneFader != null) {
            this.paneFader.setHighlighted(manTarget);
        }
        // While a manual size is active the restore button is forced off. Leaving it hands the
        // button back to updateHandles.
        if (manTarget) {
            ImageButton button = this.restoreSizeButton;
            if (button == null) {
                ViewDragCallback.throwUninitialized("restoreSizeButton");
            }
            button.setEnabled(false);
            this.restoreSizeButton.setAlpha(0.35f);
        } else {
            this.updateHandles();
        }
        // Entering manual size cancels the hide timer, and leaving it may start a new one.
        this.scheduleAutoHide();
    }

    /**
     * Replaces the spinner with a centred message filling the content frame. resume calls it when
     * no clip is pending and ready is false.
     */
    public final void showUnavailable() {
        ProgressBar pb = this.progressBar;
        if (pb == null) {
            ViewDragCallback.throwUninitialized("progress");
        }
        pb.setVisibility(View.GONE);
        ViewGroup cc = this.contentFrame;
        if (cc == null) {
            ViewDragCallback.throwUninitialized("content");
        }
        TextView tv = new TextView((Context)this.windowContext);
        tv.setText(R.string.clip_detail_resource_unavailable);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(tv.getContext().getColor(R.color.secondary_text));
        cc.addView((View)tv, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.updateControls();
    }

    /** A tap on the window (TouchInterceptLayout.performClick): hides shown controls, shows hidden ones. */
    public final void toggleChrome() {
        setControlsShown(!this.controlsShown);
    }

    @Override
    public final void setControlsShown(boolean shown) {
        this.controlsShown = shown;
        this.updateControls();
    }

    @Override
    public final void onDragStart() {
        this.hideAction.run();
    }

    /**
     * Applies controlsShown to the controls layer, then refreshes the handles and the auto-hide
     * timer.
     */
    @Override
    public final void updateControls() {
        TouchInterceptLayout root = this.rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        // INVISIBLE keeps the hidden controls' layout, so handle positions
        // stay valid.
        root.getControls().setVisibility(this.controlsShown ? View.VISIBLE : View.INVISIBLE);
        this.updateHandles();
        this.scheduleAutoHide();
        root = this.rootLayout;
        if (root == null) {
            ViewDragCallback.throwUninitialized("root");
        }
        // The click action's label names what a click will do next, hide or show, and the action
        // toggles the controls.
        ViewTooltips.addAccessibilityAction((View)root, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, this.windowContext.getString(this.controlsShown ? R.string.preview_window_hide_controls : R.string.preview_window_show_controls), (view, arguments) -> {
            this.toggleChrome();
            return true;
        });
    }

    /**
     * Positions the move handle for the current width, then sets the restore button's enabled
     * state and opacity.
     */
    public final void updateHandles() {
        FrameLayout handle = this.moveHandle;
        WindowManager.LayoutParams windowParams = this.layoutParams;
        boolean enabled = false;
        if (handle != null) {
            View group = this.actionGroup;
            if (group != null && !this.closed) {
                ViewGroup.LayoutParams a1 = group.getLayoutParams();
                a1.getClass();
                FrameLayout.LayoutParams alp = (FrameLayout.LayoutParams)a1;
                View moveView = this.moveHandle;
                if (moveView == null) {
                    ViewDragCallback.throwUninitialized("moveHandle");
                }
                ViewGroup.LayoutParams m1 = moveView.getLayoutParams();
                m1.getClass();
                FrameLayout.LayoutParams mlp = (FrameLayout.LayoutParams)m1;
                int maxWidth = windowParams.width;
                int n7 = alp.width + alp.getMarginEnd();
                // The move handle is centred only if the width fits twice the action group plus
                // its end margin plus 4dp, plus the handle. For example, with a 192px group, 16px
                // margin and 96px handle: 2 × (208 + 8) + 96 = 528, so a 640px window centres it.
                boolean n6 = maxWidth >= (n7 + this.dpToPx(4) << 1) + mlp.width;
                // 48|1 is TOP|CENTER_HORIZONTAL; 8388611 is START, used with an 8dp start margin.
                int newGravity = 48 | (n6 ? 1 : 8388611);
                int n8 = n6 ? 0 : this.dpToPx(8);
                // Layout params are set only when they change, which avoids a relayout on every
                // call.
                if (mlp.gravity != newGravity || mlp.getMarginStart() != n8) {
                    mlp.gravity = newGravity;
                    mlp.setMarginStart(n8);
                    View moveView1 = this.moveHandle;
                    if (moveView1 == null) {
                        ViewDragCallback.throwUninitialized("moveHandle");
                    }
                    moveView1.setLayoutParams(mlp);
                }
            }
        }
        // A manual size or closed window leaves the button as setManualSize or close left it.
        if (this.restoreSizeButton == null || this.manualSize || this.closed) {
            return;
        }
        Bounds preferred;
        if (this.autoSize) {
            preferred = this.computePreferredBounds();
        } else {
            preferred = null;
        }
        // Enabled only when auto size is set and the preferred width or height differs from the
        // window's. It is shown fully opaque when enabled and at 0.35 otherwise.
        if (preferred != null && (preferred.width != windowParams.width || preferred.height != windowParams.height)) {
            enabled = true;
        }
        View restoreView = this.restoreSizeButton;
        if (restoreView == null) {
            ViewDragCallback.throwUninitialized("restoreSizeButton");
        }
        restoreView.setEnabled(enabled);
        View restoreView1 = this.restoreSizeButton;
        if (restoreView1 == null) {
            ViewDragCallback.throwUninitialized("restoreSizeButton");
        }
        restoreView1.setAlpha(enabled ? 1.0f : 0.35f);
    }

}
