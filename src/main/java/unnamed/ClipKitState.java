/*
 * Holds one set of Object fields that four constructors fill for unrelated jobs: tracking
 * clipboard full-capture delivery through a channel, resizing a floating window through the
 * WindowManager, opening an asset and reporting results on an executor, and a form that launches
 * DeliveryCoroutine on a scope. Each method casts the shared fields to the types that one
 * constructor stored, so it works only on instances built by that constructor. The delivery
 * methods gather pending items while holding the lock monitor and call the listener only after
 * releasing it. prepareDelivery must run before startDelivery.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.LinkedHashSet;
import java.util.ListIterator;
import java.util.concurrent.Executor;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.flow.FlowKt;

public final class ClipKitState {
    /**
     * What each field holds depends on the constructor. For example, lock is the delivery monitor
     * in the ActionDispatcher form but the window controller in the resize form. cancelledKeys is
     * a key set in the ActionDispatcher form but the view awaiting a deferred layout update in the
     * resize form.
     */
    public final Object callback;
    public final Object source;
    public final Object settings;
    public Object lock;
    public Object pendingCapture;
    public boolean deliveryStarting;
    public Object activeKey;
    public Object cancelledKeys;

    public ClipKitState(ContextScope clipboardKitContextScope,
                        CameraQuirkTask deliver,
                        SuspendWorker read,
                        ClipAliasCoroutine onIgnoredUnchanged,
                        ErrorHandler onError) {
        // getClass() works as a null check, so a null scope throws NullPointerException before any
        // field is assigned.
        clipboardKitContextScope.getClass();
        this.callback = deliver;
        this.source = read;
        this.settings = onIgnoredUnchanged;
        this.lock = onError;
        this.pendingCapture = new LinkedHashSet<>();
        this.activeKey = new LinkedHashSet<>();
        // In this form pendingCapture and activeKey are empty sets and cancelledKeys is a channel,
        // the reverse of the ActionDispatcher form's layout.
        this.cancelledKeys = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
        // The coroutine is launched last, so every field is assigned before it starts.
        CoroutineLauncher.launch(clipboardKitContextScope, null, null, new DeliveryCoroutine(this, null), 3);
    }

    public ClipKitState(Context context, WindowManager windowManager, TransitionConfig transitionConfig, Provider quickInputUiController, TaskQueue taskQueue) {
        this.callback = context;
        this.source = windowManager;
        this.settings = transitionConfig;
        this.lock = quickInputUiController;
        this.pendingCapture = taskQueue;
        // deliveryStarting records whether the device runs below Android 12 (API 31).
        this.deliveryStarting = Build.VERSION.SDK_INT < Build.VERSION_CODES.S;
    }

    public ClipKitState(ActionDispatcher listener) {
        this.callback = listener;
        // The channel buffers one element and suspends when full. The listener is also passed as
        // the channel's undelivered-element handler, so elements the channel drops still reach it.
        this.source = ChannelKt.Channel(1, BufferOverflow.SUSPEND, listener);
        // settings exposes the channel as a flow in which each element goes to a single collector.
        this.settings = FlowKt.receiveAsFlow((ReceiveChannel) this.source);
        // This private monitor guards prepareDelivery, startDelivery and drainPendingOnStop.
        this.lock = new Object();
        this.cancelledKeys = new LinkedHashSet<>();
    }

    public ClipKitState(AssetManager assets, Executor executor, ResultSink callback, String assetName, File destFile) {
        this.deliveryStarting = false;
        this.callback = executor;
        this.source = callback;
        this.activeKey = assetName;
        this.pendingCapture = destFile;
        // settings picks a per-version table from SdkVersionBytes: API 31 and up share one, API
        // 26, API 27 and API 28 to 30 each have their own, and any lower level leaves it null.
        this.settings = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? SdkVersionBytes.sdk31 : Build.VERSION.SDK_INT == Build.VERSION_CODES.O ? SdkVersionBytes.sdk26 : Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 ? SdkVersionBytes.sdk27 : (Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || Build.VERSION.SDK_INT == Build.VERSION_CODES.R) ? SdkVersionBytes.sdk28To30 : null);
    }

    /**
     * Returns the smallest box covering both boxes. Example: (0,0,10,10) and (5,5,10,10) give left
     * 0, top 0, right max(10,15)=15 and bottom 15, so the result is (0,0,15,15).
     */
    public static Bounds union(Bounds a, Bounds b) {
        int left = Math.min(a.x, b.x);
        int top = Math.min(a.y, b.y);
        int right = Math.max(a.x + a.width, b.x + b.width);
        int bottom = Math.max(a.y + a.height, b.y + b.height);
        return new Bounds(left, top, right - left, bottom - top);
    }

    /**
     * Readies a new delivery. The active key is marked cancelled and deliveryStarting is set so
     * startDelivery may run. Every waiting item then goes to the listener: the pending capture
     * first, then the channel's queued items in order.
     */
    public final void prepareDelivery() {
        BackingArrayList pendingEntries;

        synchronized (this.lock) {
            String key = (String) this.activeKey;
            if (key != null) {
                ((LinkedHashSet) this.cancelledKeys).add(key);
            }
            this.activeKey = null;
            this.deliveryStarting = true;

            BackingArrayList pending = CollectionUtilsKt.newBuilder();
            PendingCapture capture = (PendingCapture) this.pendingCapture;
            if (capture != null) {
                pending.add(capture.capture);
            }
            this.pendingCapture = null;

            BackingArrayList queued = CollectionUtilsKt.newBuilder();
            while (true) {
                // poll returns null once the channel is empty, which ends the drain, so only items
                // already queued at that moment are taken.
                Object value = ((ReceiveChannel) this.source).poll();
                if (value == null) {
                    pending.addAll(CollectionUtilsKt.toImmutableOrEmpty(queued));
                    pendingEntries = CollectionUtilsKt.toImmutableOrEmpty(pending);
                    break;
                }
                queued.add(value);
            }
        }
        // The listener runs after the synchronized block ends, so its code never executes while
        // the lock is held.
        ActionDispatcher listener = (ActionDispatcher) this.callback;
        ListIterator iter = pendingEntries.listIterator(0);
        ListIterator viewIterator = iter;
        while (viewIterator.hasNext()) {
            listener.invoke(viewIterator.next());
        }
    }

    public final void cancelResize() {
        // In the resize form activeKey holds the running resize session; when it is null there is
        // nothing to cancel.
        PanelSizeRecord session = (PanelSizeRecord) this.activeKey;
        if (session == null) {
            return;
        }
        restoreView(session);
        LogUtil.logVerbose("Resize from " + session.handleSide + " cancelled", "QuickInputWindowScaleManager");
    }

    /**
     * Throws IllegalStateException unless prepareDelivery set deliveryStarting. The flag is then
     * cleared, so a second call also throws until the next prepareDelivery.
     */
    public final void startDelivery(String faceId) {
        FullCapturedClipboardDto pending;
        FullCapturedClipboardDto entry;
        synchronized (this.lock) {
            if (!this.deliveryStarting) {
                throw new IllegalStateException("full capture delivery is not starting");
            }
            this.deliveryStarting = false;
            this.activeKey = faceId;
            ((LinkedHashSet) this.cancelledKeys).remove(faceId);
            PendingCapture cached = (PendingCapture) this.pendingCapture;
            entry = null;
            // The cached capture enters the channel only if its key equals faceId and offer
            // succeeds; offer is skipped when the keys differ. Example: with cached key "a" and
            // faceId "b", "a" is marked cancelled and the capture goes straight to the listener. A
            // matching key whose offer fails is put back into the cancelled set right after its
            // removal above.
            if (cached != null && (!cached.key.equals(faceId) || !((SendChannel) this.source).offer(cached.capture))) {
                ((LinkedHashSet) this.cancelledKeys).add(cached.key);
                entry = cached.capture;
            }
            this.pendingCapture = null;
            pending = entry;
        }
        // As in prepareDelivery, direct delivery happens outside the lock.
        if (pending != null) {
            ((ActionDispatcher) this.callback).invoke(pending);
        }
    }

    /**
     * Ends a resize session: it clears the session and turns off interactive in the config. If the
     * record kept outline bounds and the root view has WindowManager layout params, it also resets
     * padding, restores the saved outline provider and lays the view out at lastBounds.
     */
    public final void restoreView(PanelSizeRecord record) {
        Provider controller = (Provider) this.lock;
        WindowManager.LayoutParams layoutInfo = null;
        this.activeKey = null;
        ((TransitionConfig) this.settings).interactive = false;
        if (record.outlineBounds != null) {
            View view = controller.rootView;
            ViewGroup.LayoutParams raw = view != null ? view.getLayoutParams() : null;
            if (raw instanceof WindowManager.LayoutParams) {
                layoutInfo = (WindowManager.LayoutParams) raw;
            }
            if (view != null && layoutInfo != null) {
                view.setPadding(0, 0, 0, 0);
                view.setOutlineProvider(record.outlineProvider);
                applyLayout(view, layoutInfo, record.lastBounds);
            }
        }
        HandleSide prev = record.handleSide;
        // The handle view cached under the record's side is disabled whether or not the layout was
        // restored.
        View existing = (View) controller.cachedViews.get(prev);
        if (existing != null) {
            ViewTouchUtils.setEnabledState(existing, false, true);
        }
    }

    public final Bounds computeBounds(PanelSizeRecord record, int targetWidth, int startWidth) {
        Bounds phase = record.endBounds;
        // The transition time always comes from the shared config, never from the record.
        int transition = ((TransitionConfig) this.settings).defaultDurationMs;
        AlignmentKey alignment = record.side;
        Bounds start = record.startBounds;
        int spacing = record.offset;
        // Without a side, the record's own handleSide is passed through unchanged.
        if (alignment == null) {
            return BoundsCalculator.compute(start, record.handleSide, targetWidth, startWidth, phase, spacing, transition);
        }
        // The alignment is mirrored before it is mapped to a handle side
        switch (alignment.ordinal()) {
            case 0:
                alignment = AlignmentKey.RIGHT;
                break;
            case 1:
                alignment = AlignmentKey.LEFT;
                break;
            default:
                Unreachable.fail();
                return null;
        }
        HandleSide side;
        // Ordinal 0 maps to HandleSide.LEFT and ordinal 1 to RIGHT. Example: an alignment with
        // ordinal 0 becomes AlignmentKey.RIGHT above, and RIGHT's own ordinal then picks the side
        // here. Any other ordinal calls Unreachable.fail and returns null.
        switch (alignment.ordinal()) {
            case 0:
                side = HandleSide.LEFT;
                break;
            case 1:
                side = HandleSide.RIGHT;
                break;
            default:
                Unreachable.fail();
                return null;
        }

       return BoundsCalculator.compute(start, side, targetWidth, startWidth, phase, spacing, transition);
    }

    /**
     * Copies bounds into the window params. A position change hides the view and defers the window
     * update to a pre-draw listener, while a size-only change updates the window at once.
     */
    public final void applyLayout(View view, WindowManager.LayoutParams layoutParams, Bounds bounds) {
        int offsetX = bounds.x;
        int offsetY = bounds.y;
        int gravity = layoutParams.x;
        // hasNativeAccess is true only when x or y differs from the current params; gravity holds
        // the old x, not a gravity value.
        boolean hasNativeAccess = gravity != offsetX || layoutParams.y != offsetY;
        if (hasNativeAccess) {
            // Sets a private window flag when the position changes
            try {
                // privateFlags is a hidden LayoutParams field, so it is set by reflection. 64 is
                // ORed into it, and any failure is swallowed so the layout still proceeds.
                Field privateFlagsField = WindowManager.LayoutParams.class.getField("privateFlags");
                privateFlagsField.setInt(layoutParams, 64 | privateFlagsField.getInt(layoutParams));
            } catch (Throwable t) {
            }
        }

        // The params are changed in place before the branch below, so the same object carries the
        // new bounds down either path.
        layoutParams.x = offsetX;
        layoutParams.y = offsetY;
        layoutParams.width = bounds.width;
        layoutParams.height = bounds.height;

        // cancelledKeys holds the view that already has a deferred update in flight; while it
        // equals this view, no second hide or listener is added.
        if ((View) this.cancelledKeys != view) {
            if (hasNativeAccess) {
                // The view is made transparent, and AlphaRestoreAction receives the old alpha and
                // the params, wrapped in a pre-draw listener. invalidate requests the draw that
                // fires that listener.
                float oldAlpha = view.getAlpha();
                this.cancelledKeys = view;
                view.setAlpha(0f);
                AlphaRestoreAction action = new AlphaRestoreAction(this, view, oldAlpha, layoutParams);
                view.getViewTreeObserver().addOnPreDrawListener(new PreDrawFrameListener(view, action));
                view.invalidate();
            } else {
                // updateViewLayout throws when the view is not attached to the window manager;
                // such errors are swallowed.
                try {
                    ((WindowManager) this.source).updateViewLayout(view, layoutParams);
                } catch (Throwable t) {
                }
            }
        }
    }

    /**
     * Returns null instead of throwing when the asset cannot be opened as a file descriptor; other
     * IOExceptions propagate to the caller.
     */
    public final FileInputStream openAssetStream(AssetManager assetManager, String assetName) throws IOException {
        try {
            return assetManager.openFd(assetName).createInputStream();
        } catch (FileNotFoundException fe) {
            String fileMessage = fe.getMessage();
            // openFd fails this way for assets stored compressed in the package. Only that case is
            // reported to the ResultSink; any other missing file just yields null.
            if (fileMessage != null && fileMessage.contains("compressed")) {
                ((ResultSink) this.source).reportCompressed();
            }
            return null;
        }
    }

    /**
     * onEvent runs on the executor rather than on the caller's thread, with both arguments
     * captured by the lambda.
     */
    public final void dispatch(int resultCode, Serializable bundleData) {
        ((Executor) this.callback).execute(() -> ((ResultSink) this.source).onEvent(resultCode, bundleData));
    }

    /**
     * Clears the tracker before a capture mode starts or stops: the same as drainPendingOnStop.
     */
    public final void reset() {
        drainPendingOnStop();
    }

    /**
     * Unlike prepareDelivery, this clears deliveryStarting, so startDelivery throws until
     * prepareDelivery runs again. It also marks the pending capture's key cancelled before handing
     * that capture on.
     */
    public final void drainPendingOnStop() {
        BackingArrayList entries;
        synchronized (this.lock) {
            String active = (String) this.activeKey;
            if (active != null) {
                ((LinkedHashSet) this.cancelledKeys).add(active);
            }
            this.activeKey = null;
            this.deliveryStarting = false;
            BackingArrayList pendingCommands = CollectionUtilsKt.newBuilder();
            PendingCapture capture = (PendingCapture) this.pendingCapture;
            if (capture != null) {
                ((LinkedHashSet) this.cancelledKeys).add(capture.key);
                pendingCommands.add(capture.capture);
            }
            this.pendingCapture = null;
            BackingArrayList queued = CollectionUtilsKt.newBuilder();
            while (true) {
                Object value = ((ReceiveChannel) this.source).poll();
                if (value == null) {
                    pendingCommands.addAll(CollectionUtilsKt.toImmutableOrEmpty(queued));
                    entries = CollectionUtilsKt.toImmutableOrEmpty(pendingCommands);
                    break;
                }
                queued.add(value);
            }
        }
        // Queued channel items follow the pending capture, and the listener runs only after the
        // lock is released.
        ActionDispatcher callback = (ActionDispatcher) this.callback;
        ListIterator iter = entries.listIterator(0);
        ListIterator viewIterator = iter;
        while (viewIterator.hasNext()) {
            callback.invoke(viewIterator.next());
        }
    }
}
