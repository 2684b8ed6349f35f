/*
 * Coroutine body that re-shows the quick-input overlay for a clip, records when it was shown,
 * moves its window to the pointer bounds and restarts auto-hide. create copies the five captured
 * values onto a new continuation, and invoke runs that copy with Unit.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import app.welrizo.sdk.ClipHistoryItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class OverlayPositionUpdate extends ArityContinuation implements BinaryFunction {
    public final ClipHistoryItem $clip;
    public final Rect $pointerBounds;
    public final String $sourceLabel;
    public final long $updatedAtMillis;
    public final QuickInputCodeManager manager;

    public OverlayPositionUpdate(QuickInputCodeManager quickInputCodeManager, ClipHistoryItem clipHistoryItem, String str, long j, Rect rect, Continuation continuation) {
        super(2, continuation);
        this.manager = quickInputCodeManager;
        this.$clip = clipHistoryItem;
        this.$sourceLabel = str;
        this.$updatedAtMillis = j;
        this.$pointerBounds = rect;
    }

    @Override // unnamed.ArityContinuation
    public final Continuation create(Object obj, Continuation continuation) {
        return new OverlayPositionUpdate(this.manager, this.$clip, this.$sourceLabel, this.$updatedAtMillis, this.$pointerBounds, continuation);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a MapBuilderData or the cast throws; create ignores it
        // otherwise.
        return ((OverlayPositionUpdate) create((MapBuilderData) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.ArityContinuation
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        QuickInputCodeManager.Companion.getClass();
        QuickInputCodeManager quickInputCodeManager = this.manager;
        // show runs first, so the layoutParams read next are whatever show left behind.
        quickInputCodeManager.show(this.$clip, this.$sourceLabel);
        // The stored time is the captured one, not the time this body runs.
        quickInputCodeManager.shownAtMillis = this.$updatedAtMillis;
        WindowManager.LayoutParams layoutParams = quickInputCodeManager.layoutParams;
        // The window moves only when both layoutParams and the pointer bounds exist; otherwise it
        // stays where show placed it.
        if (layoutParams != null) {
            Rect rect = this.$pointerBounds;
            if (rect != null) {
                // Only the top-left corner is used: bounds (120, 400, 300, 480) put the window at
                // x 120, y 400 without resizing it.
                layoutParams.x = rect.left;
                layoutParams.y = rect.top;
                View view = quickInputCodeManager.windowView;
                // With no window view, the new x and y stay in the params and no layout update is
                // made.
                if (view != null) {
                    ViewManager windowManager = quickInputCodeManager.windowManager;
                    // A missing windowManager raises an uninitialized-property error naming it.
                    if (windowManager == null) {
                        ViewDragCallback.throwUninitialized("windowManager");
                        throw null;
                    }
                    windowManager.updateViewLayout(view, layoutParams);
                }
            }
        }
        // Auto-hide is rescheduled on every path, whether or not the window moved.
        quickInputCodeManager.scheduleAutoHide();
        return Unit.INSTANCE;
    }
}
