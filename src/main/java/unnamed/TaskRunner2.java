/*
 * Runs one of many small deferred UI and service actions, chosen by the kind byte given at
 * construction and applied to the subject object, which run() casts to the type that kind expects.
 * Instances are plain Runnables, so callers post them to a handler, view or executor and the
 * action happens later on that thread. Many kinds first check whether the subject's state has
 * changed since posting, for example a released blur, a closed window or a subscription that
 * already resolved, and then do nothing. A subject of the wrong type for its kind fails with
 * ClassCastException when run.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.HandlerThread;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.welrizo.v1.ui.clips.overlay.SyncOverlayBannerView;
import app.welrizo.v1.ui.form.MaxHeightScrollView;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.settings.PluginOptionsActivity;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import rikka.shizuku.Shizuku;
import androidx.lifecycle.LifecycleRegistry;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.Lifecycle;

public final class TaskRunner2 implements Runnable {
    /**
     * Selects the branch in run(); kinds 19 to 21, 23 and anything above 28 fall to the default
     * branch, where the subject is treated as a HandlerThread.
     */
    public final byte kind;
    /**
     * Held as Object; its real type is set by kind and checked only by the cast in run().
     */
    public final Object subject;

    public TaskRunner2(Object obj, byte b) {
        this.kind = b;
        this.subject = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Job cancellableTask = (Job) this.subject;
                if (cancellableTask != null) {
                    // Cancels the coroutine job with no cause; a null job is ignored.
                    cancellableTask.cancel((java.util.concurrent.CancellationException) null);
                    return;
                }
                return;
            case 1:
                HapticEvent modeUpdate = (HapticEvent) this.subject;
                if (modeUpdate instanceof PrimaryHaptic) {
                    // Maps the haptic kind to a mode: ordinal 0 gives 0, 1 gives 1 and 2 gives 69;
                    // any higher ordinal goes to Unreachable.fail and no mode is set.
                    int ordinal = ((PrimaryHaptic) modeUpdate).kind.ordinal();
                    int i = 0;
                    if (ordinal != 0) {
                        i = 1;
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Unreachable.fail();
                                return;
                            }
                            i = 69;
                        }
                    }
                    // The mode is applied only when a wrapper is currently active; otherwise the
                    // update is dropped.
                    AnimationWrapper animationWrapper = AnimationRegistry.activeWrapper;
                    if (animationWrapper != null) {
                        animationWrapper.setMode(i);
                        return;
                    }
                    return;
                } else if (!(modeUpdate instanceof SecondaryHaptic)) {
                    Unreachable.fail();
                    return;
                } else {
                    return;
                }
            case 2:
                PanelBackdropBlur panelBackdropBlur = (PanelBackdropBlur) this.subject;
                CardView cardView = panelBackdropBlur.card;
                View target = panelBackdropBlur.blurLayer;
                Drawable drawable = panelBackdropBlur.blurDrawable;
                // Logs nothing once the blur is released or has no drawable, because the values
                // below are read from that drawable.
                if (panelBackdropBlur.released || drawable == null) {
                    return;
                }
                DispatchFunction2 dispatchFunction2 = new DispatchFunction2((byte) 27);
                // Joins the sequence built from the blur layer with " < " between entries; with no
                // layer the chain is built from an empty sequence.
                String chain = JoinerKt.joinToString(target == null ? EmptySequence.INSTANCE : new FileTreeIterable(new DependencyProvider(target, (byte) 5), dispatchFunction2), " < ", new DispatchFunction2((byte) 28), 30);
                Set<View> keySet = panelBackdropBlur.hiddenBackgrounds.keySet();
                // getClass() serves only as a null check: a null key set throws
                // NullPointerException here.
                keySet.getClass();
                // Lists the views whose backgrounds were hidden, taken from the keys of
                // hiddenBackgrounds.
                String surfaces = CollectionUtils.joinToString(keySet, null, null, null, new DispatchFunction2((byte) 29), 31);
                int alpha = drawable.getAlpha();
                Rect bounds = drawable.getBounds();
                int width = target.getWidth();
                int height = target.getHeight();
                boolean isShown = target.isShown();
                boolean isHardwareAccelerated = cardView.isHardwareAccelerated();
                String hexString = Integer.toHexString(cardView.getCardBackgroundColor().getDefaultColor());
                StringBuilder sb = new StringBuilder("after activation: drawableAlpha=");
                sb.append(alpha);
                sb.append(" bounds=");
                sb.append(bounds);
                sb.append(" host=");
                FormatUtils.appendInts(sb, width, "", height, " shown=");
                Logger2.appendBooleans(sb, isShown, "", isHardwareAccelerated, " cardColor=#");
                FormatUtils.appendStrings(sb, hexString, " surfaces=[", surfaces, "] chain=");
                sb.append(chain);
                // Emits one diagnostic line covering drawable alpha and bounds, host size,
                // visibility, hardware acceleration, card color in hex, the hidden surfaces and
                // the view chain.
                panelBackdropBlur.logState(sb.toString());
                return;
            case 3:
                PluginOptionsActivity pluginOptionsActivity = (PluginOptionsActivity) this.subject;
                // Finds the first form error view inside the form container; if there is none, the
                // scroll position is left alone.
                View findFormError = PluginOptionsActivity.findFormError(pluginOptionsActivity.getViews().formContainer);
                if (findFormError != null) {
                    Rect rect = new Rect();
                    findFormError.getDrawingRect(rect);
                    // Converts the error view's drawing rect into the scroll view's coordinates,
                    // so rect.top becomes its offset from the top of the scrolled content.
                    pluginOptionsActivity.getViews().scrollView.offsetDescendantRectToMyCoords(findFormError, rect);
                    MaxHeightScrollView maxHeightScrollView = pluginOptionsActivity.getViews().scrollView;
                    // Aims 80 dp above the error so it shows with some context, clamped at 0; for
                    // example, top 300 px with 80 dp = 160 px gives 140, while top 100 px would
                    // give -60 and is clamped to 0.
                    int i2 = rect.top - DensityUtil.dpToPx(80);
                    if (i2 < 0) {
                        i2 = 0;
                    }
                    // smoothScrollBy takes deltas, so subtracting the current scroll gives an
                    // absolute target of x 0 and y i2; for example, scrollY 50 with a target of
                    // 140 scrolls down by 90.
                    maxHeightScrollView.smoothScrollBy(0 - maxHeightScrollView.getScrollX(), i2 - maxHeightScrollView.getScrollY());
                    return;
                }
                return;
            case 4:
                PluginResultWindow pluginResultWindow = (PluginResultWindow) this.subject;
                // Acts only when a reposition is still wanted and the window is open, attached,
                // not being dragged, not paused and not already animating; otherwise this run does
                // nothing.
                if (pluginResultWindow.repositionPending && !pluginResultWindow.closed && pluginResultWindow.attached && !pluginResultWindow.dragging && !pluginResultWindow.paused && pluginResultWindow.dismissAnimation == null) {
                    TouchInterceptLayout touchInterceptLayout = pluginResultWindow.rootLayout;
                    if (touchInterceptLayout == null) {
                        // root and pane are set late; reaching this point before they are set
                        // reports them as uninitialized and throws.
                        ViewDragCallback.throwUninitialized("root");
                        throw null;
                    }
                    WindowManager windowManager = pluginResultWindow.windowManager;
                    WindowManager.LayoutParams layoutParams = pluginResultWindow.layoutParams;
                    CardView cardView2 = pluginResultWindow.card;
                    if (cardView2 == null) {
                        ViewDragCallback.throwUninitialized("pane");
                        throw null;
                    }
                    float radius = cardView2.getRadius();
                    CardView cardView3 = pluginResultWindow.card;
                    if (cardView3 == null) {
                        ViewDragCallback.throwUninitialized("pane");
                        throw null;
                    }
                    cardView3.getCardElevation();
                    CardView cardView4 = pluginResultWindow.card;
                    if (cardView4 == null) {
                        ViewDragCallback.throwUninitialized("pane");
                        throw null;
                    }
                    // The last argument is true when the card's default background color is 0,
                    // which is fully transparent.
                    ClipPreviewWindow2 clipPreviewWindow2 = new ClipPreviewWindow2(touchInterceptLayout, windowManager, layoutParams, radius, cardView4.getCardBackgroundColor().getDefaultColor() == 0);
                    // Stored before capture starts, so a later run of this kind sees a non-null
                    // dismissAnimation and skips.
                    pluginResultWindow.dismissAnimation = clipPreviewWindow2;
                    // Two callbacks share the same window and animation and are told apart by
                    // their variant bytes 0 and 1.
                    clipPreviewWindow2.capture(new ResultWindowCallback(pluginResultWindow, clipPreviewWindow2, (byte) 0), new ResultWindowCallback(pluginResultWindow, clipPreviewWindow2, (byte) 1));
                    return;
                }
                return;
            // 130 is View.FOCUS_DOWN, so fullScroll moves the stream output to its bottom.
            case 5:
                ((PluginRunPanel) this.subject).binding.streamScroll.fullScroll(130);
                return;
            case 6:
                ((DeferredRefresh) this.subject).refresh();
                return;
            case 7:
                AppLifecycleOwner appLifecycleOwner = (AppLifecycleOwner) this.subject;
                LifecycleRegistry lifecycleRegistry = appLifecycleOwner.lifecycleRegistry;
                // With no resumed activities left, the app-wide lifecycle moves to paused, and
                // pendingResume records that.
                if (appLifecycleOwner.resumedCount == 0) {
                    appLifecycleOwner.pendingResume = true;
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                }
                // pendingResume must be set, either just above or by an earlier run, before
                // ON_STOP is sent; together with a zero startedCount, this keeps the pause step
                // ahead of the stop step.
                if (appLifecycleOwner.startedCount == 0 && appLifecycleOwner.pendingResume) {
                    lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    appLifecycleOwner.pendingStart = true;
                }
                return;
            case 8:
                EdgeHandleView2 edgeHandleView2 = (EdgeHandleView2) this.subject;
                // Promotes an undecided touch to a move only while touch tracking is still live,
                // meaning velocityTracker is set; a decided or finished gesture is left alone.
                if (edgeHandleView2.gestureState == GestureState.UNDECIDED && edgeHandleView2.velocityTracker != null) {
                    edgeHandleView2.gestureState = GestureState.MOVE;
                    edgeHandleView2.setPressed(false);
                    // Re-anchors the gesture at the latest raw Y, so movement is measured from
                    // this moment and not from the original touch-down.
                    edgeHandleView2.downY = edgeHandleView2.lastRawY;
                    // getClass() only forces a NullPointerException when callback is null.
                    edgeHandleView2.callback.getClass();
                    WindowManager.LayoutParams layoutParams2 = EdgeHandleController.layoutParams;
                    if (layoutParams2 != null) {
                        // Records the window's current y in EdgeHandleController.spare before the
                        // move haptic fires; without layout params, neither step happens.
                        EdgeHandleController.spare = layoutParams2.y;
                        HapticHelper.perform(EdgeHandleController.edgeView, GestureEvent.HANDLE_MOVE_START);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                TaskDispatcher taskDispatcher = (TaskDispatcher) this.subject;
                View view = EdgeHandleController.edgeView;
                // With no edge view, the task runs at once; otherwise it waits for that view's
                // next pre-draw, and invalidate() requests the draw that triggers it.
                if (view == null) {
                    taskDispatcher.invoke();
                    return;
                } else {
                    view.getViewTreeObserver().addOnPreDrawListener(new PreDrawFrameListener(view, taskDispatcher));
                    view.invalidate();
                    return;
                }
            case 10:
                ((TaggedAction) this.subject).run();
                return;
            case 11:
                RecyclerView recyclerView = ((Provider) this.subject).searchResultsView;
                // Relayouts the search results list only if it exists.
                if (recyclerView != null) {
                    recyclerView.requestLayout();
                    return;
                }
                return;
            case 12:
                ((ScheduledUpdate) this.subject).apply();
                return;
            case 13:
                ((ScreenshotMonitor) this.subject).healthCheck();
                return;
            case 14:
                ((CameraQuirkTask) this.subject).invoke();
                return;
            case 15:
                ((Shizuku.OnBinderReceivedListener) this.subject).onBinderReceived();
                return;
            case 16:
                ((Shizuku.OnBinderDeadListener) this.subject).onBinderDead();
                return;
            case 17:
                ShizukuClipboardBridge shizukuClipboardBridge = (ShizukuClipboardBridge) this.subject;
                ClipType inputMode = shizukuClipboardBridge.clipType;
                MutableStateFlow mutableStateFlow = shizukuClipboardBridge.fullStatus;
                MutableStateFlow mutableStateFlow2 = shizukuClipboardBridge.directStatus;
                // Acts as a subscription timeout: for TEXT clips whose direct status is still
                // DirectBinding, that status becomes unavailable with a timeout reason.
                if (inputMode == ClipType.TEXT && (mutableStateFlow2.getValue() instanceof DirectBinding)) {
                    // binding is cleared in both timeout paths.
                    shizukuClipboardBridge.binding = false;
                    mutableStateFlow2.setValue(new DirectUnavailable("direct clipboard subscription timeout"));
                    return;
                } else if (shizukuClipboardBridge.clipType == ClipType.FULL && (mutableStateFlow.getValue() instanceof FullPending)) {
                    shizukuClipboardBridge.binding = false;
                    shizukuClipboardBridge.fullCaptureTracker.drainPendingOnStop();
                    mutableStateFlow.setValue(new FullUnavailable("full clipboard subscription timeout"));
                    return;
                } else {
                    return;
                }
            case 18:
                SettleTracker settleTracker = (SettleTracker) this.subject;
                // Cleared first so that a new settle step can be scheduled, including one from
                // settleTo just below.
                settleTracker.scheduled = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTracker.behavior;
                ViewDragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                // While the drag helper still has motion to settle, targetState is passed to
                // settleTo again.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleTracker.settleTo(settleTracker.targetState);
                    return;
                } else if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(settleTracker.targetState);
                    return;
                } else {
                    return;
                }
            case 22:
                ((PendingFlush) this.subject).flush();
                return;
            case 24:
                SyncOverlayBannerView syncOverlayBannerView = (SyncOverlayBannerView) this.subject;
                // Resets the banner to hidden with alpha and scale back at 1, so its next showing
                // starts from full size and opacity; setting firstDisplay to true marks that
                // showing as a first one.
                syncOverlayBannerView.setVisibility(View.GONE);
                syncOverlayBannerView.setAlpha(1.0f);
                syncOverlayBannerView.setScaleX(1.0f);
                syncOverlayBannerView.setScaleY(1.0f);
                syncOverlayBannerView.firstDisplay = true;
                return;
            case 25:
                View view2 = ((ViewRemoval) this.subject).view;
                ViewParent parent = view2.getParent();
                // Detaches the view only when its parent is a ViewGroup; a view with no parent or
                // another kind of parent is left as is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view2);
                    return;
                }
                return;
            case 26:
                ((DeferredCallback) this.subject).invoke();
                return;
            case 27:
                ((TextInputLayout) this.subject).getEditText().requestLayout();
                return;
            case 28:
                ((VideoPlayerView) this.subject).updateTextureSize();
                return;
            default:
                HandlerThread handlerThread = (HandlerThread) this.subject;
                // Quits the looper, then waits at most 1000 ms for the thread to end, so this run
                // cannot block indefinitely.
                handlerThread.quit();
                try {
                    handlerThread.join(1000L);
                    return;
                } catch (InterruptedException e) {
                    // An interrupt during the wait is rethrown unchanged, even though run()
                    // declares no checked exceptions.
                    throw sneakyThrow(e);
                }
        }
    }

    // Rethrows a checked exception from run() without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
