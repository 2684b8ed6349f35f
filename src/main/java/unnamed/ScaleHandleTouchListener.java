/*
 * Touch listener for one resize handle that drives a resize through the shared CopyEventDetector.
 * Its job field marks which handle owns the gesture: a down on this handle claims it, moves are
 * forwarded only while this handle still owns it, and up or cancel releases it. On claim and
 * release it toggles the dragging state of handleView, blocks or restores parent interception and
 * plays haptics, reporting start, move and end to secondary, extra and primary with raw screen
 * coordinates.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

public final class ScaleHandleTouchListener implements View.OnTouchListener {
    public final CopyEventDetector controller;
    public final HandleSide handle;
    public final View handleView;

    public ScaleHandleTouchListener(CopyEventDetector controller, HandleSide handle, View handleView) {
        this.controller = controller;
        this.handle = handle;
        this.handleView = handleView;
    }

    @Override  // android.view.View$OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        HandleSide handle = this.handle;
        CopyEventDetector controller = this.controller;
        View handleView = this.handleView;
        switch(action) {
            // ACTION_DOWN always claims the job, even from another handle, whose later moves then
            // stop being forwarded; returning true keeps the rest of the gesture coming here.
            case 0: {
                controller.job = handle;
                ViewTouchUtils.setDragging(handleView, true, true);
                ViewParent parent = view.getParent();
                if(parent != null) {
                    // Stops scrolling parents from taking over the drag once the finger moves.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                HapticHelper.perform(view, GestureEvent.HANDLE_MOVE_START);
                ((SelectFunction)controller.secondary).apply(event.getRawX(), event.getRawY(), handle);
                float rawX = event.getRawX();
                float rawY = event.getRawY();
                LogUtil.logVerbose("Resize started from " + handle + "" + rawX + "" + rawY, "ScaleHandleTouchHandler");
                return true;
            }
            // ACTION_UP and ACTION_CANCEL do nothing unless this handle owns the job, and the drop
            // haptic plays only on a real up.
            case 1: 
            case 3: {
                if(controller.job == handle) {
                    controller.job = null;
                    ViewTouchUtils.setDragging(handleView, false, true);
                    ViewParent parent = view.getParent();
                    if(parent != null) {
                        parent.requestDisallowInterceptTouchEvent(false);
                    }
                    if(event.getActionMasked() == MotionEvent.ACTION_UP) {
                        HapticHelper.perform(view, GestureEvent.HANDLE_DROP);
                    }
                    ((Function1)controller.primary).invoke(handle);
                    LogUtil.logVerbose("Resize ended from " + handle, "ScaleHandleTouchHandler");
                }
                return true;
            }
            case 2: {
                if(controller.job == handle) {
                    ((SelectFunction)controller.extra).apply(event.getRawX(), event.getRawY(), handle);
                }
                // ACTION_MOVE reports the event consumed only while this handle owns the job.
                return controller.job == handle;
            }
            default: {
                return false;
            }
        }
    }
}
