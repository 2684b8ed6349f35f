/*
 * Routes touch events from several unrelated views through one listener: the type byte given at
 * construction picks a branch, and target is cast to the class that branch expects, so each
 * pairing must match. Types 0 and 4 close popups on outside touches, 1 drives a drag handle, 2
 * starts a drag from one input source, 3 handles taps within a 300 ms window, and 6 handles press,
 * swipe-to-close and outside-close for a floating input window. Any other value treats target as a
 * TouchState for a window that can be swiped away horizontally and whose close timers are
 * rescheduled on release. Each branch reads and writes fields of its target, so that object
 * carries gesture state from one event to the next.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.core.view.MotionEventCompat;

import app.welrizo.v1.bean.AnimationConfig;
import app.welrizo.v1.bean.AutoCloseConfig;
import app.welrizo.v1.bean.QuickPanelContent;
import app.welrizo.v1.bean.TouchConfig;
import app.welrizo.v1.bean.WindowConfigKt;

import java.util.LinkedHashMap;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CompositeTouchListener implements View.OnTouchListener {

    /**
     * Selects the branch in onTouch; values 0 to 4 and 6 have their own cases, and every other
     * value, 5 included, falls to the TouchState branch.
     */
    public final byte type;
    /**
     * The object that the chosen branch casts and mutates; it must be of the class that branch
     * expects for type, or the cast throws ClassCastException on the first event.
     */
    public final Object target;

    public CompositeTouchListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Returns whether the event was consumed; handled starts true and result starts false, and
     * each branch returns one of them or a literal, so what counts as consumed is decided per
     * branch.
     */
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean result = false;
        Object obj = this.target;
        boolean handled = true;
        switch (this.type) {
            case 0:
                ClipPreviewPopup clipPreviewPopup = (ClipPreviewPopup) obj;
                // A touch landing outside this popup's window
                // dismisses it and releases its request.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    clipPreviewPopup.dismiss();
                    clipPreviewPopup.dismissListener.invoke();
                } else {
                    // Any other action is left unconsumed, so the popup's window handles it
                    // normally.
                    handled = false;
                }
                return handled;
            case 1:
                // Drag-handle branch: the view that receives ACTION_DOWN is stored in touchedView,
                // and the UP, CANCEL and MOVE handling that follows uses that stored view rather
                // than the view argument.
                ViewTouchTracker viewTouchTracker = (ViewTouchTracker) obj;
                // enabled only gates the haptic feedback; the drag itself runs either way.
                boolean enabled = viewTouchTracker.enabled;
                // Maps each handle view to a linked view that is made interactive while the handle
                // is pressed and switched back at release.
                LinkedHashMap views = viewTouchTracker.views;
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    viewTouchTracker.touchedView = view;
                }
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        motionEvent.getRawX();
                        motionEvent.getRawY();
                        // active marks a drag in progress; MOVE is forwarded only while it is
                        // true, and UP or CANCEL run the end callback only if it was set.
                        viewTouchTracker.active = true;
                        View downView = viewTouchTracker.touchedView;
                        if (downView != null) {
                            View downLinkedView = (View) views.get(downView);
                            if (downLinkedView != null) {
                                ViewTouchUtils.setInteractive(downLinkedView, true, true);
                            }
                        }
                        View downHandleView = viewTouchTracker.touchedView;
                        if (downHandleView != null) {
                            ViewParent downParent = downHandleView.getParent();
                            if (downParent != null) {
                                // Stops ancestors from intercepting the later events of this
                                // gesture, so the handle keeps receiving MOVE events; UP and
                                // CANCEL lift the block again.
                                downParent.requestDisallowInterceptTouchEvent(true);
                            }
                        }
                        if (enabled) {
                            View startView = viewTouchTracker.touchedView;
                            if (startView != null) {
                                HapticHelper.performFeedback(startView, GestureEvent.HANDLE_MOVE_START);
                            }
                        }
                        // The drag starts at DOWN with no slop threshold: primaryHandler gets the
                        // raw screen position as Floats.
                        viewTouchTracker.primaryHandler.invoke(Float.valueOf(motionEvent.getRawX()), Float.valueOf(motionEvent.getRawY()));
                        LogUtil.logVerbose("Drag handle touch down, starting drag immediately: x=" + motionEvent.getRawX() + ", y=" + motionEvent.getRawY(), "DragHandleTouchHandler");
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Separates a real lift from a cancellation, so only a lift plays the drop
                        // haptic while both end the drag.
                        boolean isUp = motionEvent.getActionMasked() == MotionEvent.ACTION_UP;
                        View upView = viewTouchTracker.touchedView;
                        if (upView != null) {
                            View upLinkedView = (View) views.get(upView);
                            if (upLinkedView != null) {
                                ViewTouchUtils.setInteractive(upLinkedView, false, true);
                            }
                        }
                        View upHandleView = viewTouchTracker.touchedView;
                        if (upHandleView != null) {
                            ViewParent upParent = upHandleView.getParent();
                            if (upParent != null) {
                                upParent.requestDisallowInterceptTouchEvent(false);
                            }
                        }
                        if (viewTouchTracker.active) {
                            if (enabled && isUp) {
                                View dropView = viewTouchTracker.touchedView;
                                if (dropView != null) {
                                    HapticHelper.performFeedback(dropView, GestureEvent.HANDLE_DROP);
                                }
                            }
                            // config.run() is the drag-end callback, run for both UP and CANCEL
                            // once a drag has started.
                            viewTouchTracker.config.run();
                            LogUtil.logVerbose("Drag ended from drag handle", "DragHandleTouchHandler");
                        }
                        // Cleared on every UP and CANCEL, so a stray MOVE after release is not
                        // forwarded.
                        viewTouchTracker.active = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (viewTouchTracker.active) {
                            // secondaryHandler receives the raw screen position truncated to
                            // Integers, for example rawX 120.7 becomes 120.
                            viewTouchTracker.secondaryHandler.invoke(Integer.valueOf((int) motionEvent.getRawX()), Integer.valueOf((int) motionEvent.getRawY()));
                            LogUtil.logVerbose("Dragging from drag handle: x=" + motionEvent.getRawX() + ", y=" + motionEvent.getRawY(), "DragHandleTouchHandler");
                            break;
                        } else {
                            // A MOVE with no active drag is not consumed.
                            return false;
                        }
                    default:
                        // Other actions, such as a second pointer going down, are not consumed.
                        return false;
                }
                // DOWN, UP, CANCEL and an active MOVE all end here with handled still true.
                return handled;
            case 2:
                // Drag start from local coordinates: DOWN stores the touch point in offsetX and
                // offsetY, and a qualifying MOVE calls host.onDragStart once the pointer has left
                // that point.
                ViewDragState viewDragState = (ViewDragState) obj;
                int touchX = (int) motionEvent.getX();
                int touchY = (int) motionEvent.getY();
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        viewDragState.offsetX = touchX;
                        viewDragState.offsetY = touchY;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Reset so that a MOVE after the next DOWN can start another drag.
                        viewDragState.dragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Only MOVE events reported by input source 8194 with the lowest
                        // button-state bit set can start a drag; every other MOVE falls through
                        // and returns false.
                        if (MotionEventCompat.isFromSource(motionEvent, 8194)) {
                            int buttonState = motionEvent.getButtonState();
                            if ((buttonState & 1) != 0) {
                                // Example: DOWN at (10, 10) then MOVE at (10, 12) differs in y, so
                                // the offset becomes (10, 12) and onDragStart is called; a MOVE
                                // still at (10, 10) does nothing.
                                if (!viewDragState.dragging && (viewDragState.offsetX != touchX || viewDragState.offsetY != touchY)) {
                                    viewDragState.offsetX = touchX;
                                    viewDragState.offsetY = touchY;
                                    result = viewDragState.host.onDragStart(view, viewDragState);
                                    // dragging keeps the host's answer, so after a successful
                                    // start the later MOVEs skip this block and return false until
                                    // UP or CANCEL clears it.
                                    viewDragState.dragging = result;
                                }
                                return result;
                            }
                        }
                        break;
                }
                return result;
            case 3:
                AccessibilityOwner accessibilityOwner = (AccessibilityOwner) obj;
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // elapsed is the time since the previous UP; a negative value or one over 300
                    // ms clears tapArmed before performAction runs. Example: UPs at 1000 and 1200
                    // ms give elapsed 200, so tapArmed is still set when performAction runs for
                    // the second one.
                    long elapsed = SystemClock.uptimeMillis() - accessibilityOwner.lastTapTime;
                    if (elapsed < 0 || elapsed > 300) {
                        accessibilityOwner.tapArmed = false;
                    }
                    accessibilityOwner.performAction();
                    accessibilityOwner.tapArmed = true;
                    accessibilityOwner.lastTapTime = SystemClock.uptimeMillis();
                    // This branch never consumes the event; result is still false here.
                    return result;
                }
                return result;
            case 4:
                // Same outside-touch dismissal as type 0, for a PopupMenu2 and with no listener
                // callback.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    ((PopupMenu2) obj).dismiss();
                } else {
                    handled = false;
                }
                return handled;
            case 6:
                // Floating input window branch with three independent parts: press and release
                // actions, a close-handler gesture on the trailing view, and closing on an outside
                // touch. One event can pass through all three.
                DragController dragController = (DragController) obj;
                // Press actions run only while the pointer is inside the window, release actions
                // wherever it lifts; the pressed flag keeps them paired.
                if (motionEvent.getActionMasked() != MotionEvent.ACTION_DOWN || dragController.containsPoint((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                    switch (motionEvent.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            if (!dragController.pressed) {
                                dragController.pressed = true;
                                // Both actions may be null; a null action is skipped, but the
                                // pressed flag still toggles.
                                SearchBarActionRunnable pressAction = dragController.onDragStart;
                                if (pressAction != null) {
                                    pressAction.run();
                                }
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                        // Lifting a second finger also counts as
                        // a release.
                        case MotionEvent.ACTION_POINTER_UP:
                            if (dragController.pressed) {
                                dragController.pressed = false;
                                SearchBarActionRunnable releaseAction = dragController.onDragEnd;
                                if (releaseAction != null) {
                                    releaseAction.run();
                                }
                            }
                            break;
                    }
                }
                // The close-handler gesture runs only while the window is not pinned and views has
                // a trailingView.
                Provider quickInputUiController = dragController.views;
                if (!dragController.pinned) {
                    View trailingView = quickInputUiController.trailingView;
                    if (trailingView != null) {
                        switch (motionEvent.getActionMasked()) {
                            case MotionEvent.ACTION_DOWN:
                                int downRawX = (int) motionEvent.getRawX();
                                int downRawY = (int) motionEvent.getRawY();
                                int[] location = dragController.location;
                                Rect bounds = dragController.bounds;
                                boolean onCloseHandler;
                                // A hidden trailing view, or one with no size even after falling
                                // back to measurement, never counts as a hit, so any DOWN then
                                // calls close().
                                if (trailingView.isShown()) {
                                    trailingView.getLocationOnScreen(location);
                                    int left = location[0];
                                    int top = location[1];
                                    // Fall back to the measured size while the view has not been laid out yet
                                    int width = trailingView.getWidth();
                                    if (width <= 0) {
                                        width = trailingView.getMeasuredWidth();
                                    }
                                    int height = trailingView.getHeight();
                                    if (height <= 0) {
                                        height = trailingView.getMeasuredHeight();
                                    }
                                    if (width > 0 && height > 0) {
                                        // The hit area is the trailing view's screen rectangle
                                        // extended by touchSlop above and below; for example left
                                        // 40, top 100, size 200x40 and touchSlop 16 give (40, 84)
                                        // to (240, 156), and Rect.contains excludes the right and
                                        // bottom edges.
                                        bounds.set(left, top - ((Number) dragController.touchSlop.getValue()).intValue(), width + left,
                                                ((Number) dragController.touchSlop.getValue()).intValue() + (top + height));
                                        LogUtil.logVerbose("Close handler touch rect: " + bounds + " " + downRawX + " " + downRawY, "QuickInputTouchHandler");
                                        onCloseHandler = bounds.contains(downRawX, downRawY);
                                    } else {
                                        onCloseHandler = false;
                                    }
                                } else {
                                    onCloseHandler = false;
                                }
                                // A DOWN on the handle records the first pointer's id and raw Y so
                                // MOVE can measure the swipe; a DOWN anywhere else calls close().
                                if (onCloseHandler) {
                                    View rootView = quickInputUiController.rootView;
                                    if (rootView != null) {
                                        ViewUtils.runWhenLaidOut(rootView);
                                    }
                                    dragController.activePointerId = motionEvent.getPointerId(0);
                                    dragController.downY = motionEvent.getRawY();
                                } else {
                                    dragController.close();
                                }
                                break;
                            case MotionEvent.ACTION_UP:
                                // UP closes only when the first pointer is the one that pressed
                                // the handle.
                                if (dragController.activePointerId == motionEvent.getPointerId(0)) {
                                    dragController.close();
                                }
                                break;
                            case MotionEvent.ACTION_MOVE:
                                // An activePointerId of -1 means no handle press is being tracked,
                                // so MOVE does nothing.
                                if (dragController.activePointerId != -1) {
                                    // swipeDistance is positive for an upward move and must exceed
                                    // twice swipeSlop; for example downY 800, rawY 740 and
                                    // swipeSlop 24 give 60 > 48, which calls close(), runs onTap
                                    // and consumes the event.
                                    float swipeDistance = dragController.downY - motionEvent.getRawY();
                                    Number number = (Number) dragController.swipeSlop.getValue();
                                    if (swipeDistance > number.intValue() << 1) {
                                        LogUtil.logVerbose("Closing window via closeHandler swipe gesture", "QuickInputTouchHandler");
                                        dragController.close();
                                        SearchBarActionRunnable swipeCloseAction = dragController.onTap;
                                        if (swipeCloseAction != null) {
                                            swipeCloseAction.run();
                                        }
                                        return handled;
                                    }
                                }
                                break;
                            case MotionEvent.ACTION_CANCEL:
                                // CANCEL calls close() whether or not a handle press was tracked.
                                dragController.close();
                                break;
                            case MotionEvent.ACTION_POINTER_UP:
                                // POINTER_UP closes only when the lifted pointer, found through
                                // getActionIndex, is the tracked one.
                                if (motionEvent.getPointerId(motionEvent.getActionIndex()) == dragController.activePointerId) {
                                    dragController.close();
                                    break;
                                }
                                break;
                        }
                    }
                }
                // Outside touches are ignored while closing is disabled or the window is pinned,
                // and also at raw (0, 0) when positionKnown is set.
                if (motionEvent.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    if (!dragController.enabled) {
                        LogUtil.logVerbose("Outside touch close disabled", "QuickInputTouchHandler");
                    } else if (dragController.pinned) {
                        LogUtil.logVerbose("Window is pinned, ignore outside touch", "QuickInputTouchHandler");
                    } else if (dragController.positionKnown && motionEvent.getRawX() == 0.0f && motionEvent.getRawY() == 0.0f) {
                        LogUtil.logVerbose("Outside touch at (0, 0), position unknown, ignore", "QuickInputTouchHandler");
                    } else {
                        int outsideX = (int) motionEvent.getRawX();
                        int outsideY = (int) motionEvent.getRawY();
                        // A point inside the window or inside inputArea does not close; inputArea
                        // may be null, and then only the window test applies.
                        boolean insideWindow = dragController.containsPoint(outsideX, outsideY);
                        Rect rect = dragController.inputArea;
                        boolean insideInput = rect != null && rect.contains(outsideX, outsideY);
                        if (insideWindow || insideInput) {
                            LogUtil.logVerbose(SharedHelpers.joinWithInts(outsideX, outsideY, "Touch event at (", ", ", ") ignored - inside floating window or input area"), "QuickInputTouchHandler");
                        } else {
                            LogUtil.logVerbose(SharedHelpers.joinWithInts(outsideX, outsideY, "Closing window due to outside touch at (", ", ", ")"), "QuickInputTouchHandler");
                            SearchBarActionRunnable outsideCloseAction = dragController.onTap;
                            if (outsideCloseAction != null) {
                                outsideCloseAction.run();
                            }
                            // Closing through onTap is the only outside-touch path that consumes
                            // the event.
                            return handled;
                        }
                    }
                }
                // Every other path of this branch returns false, even after press, release or
                // close() calls above.
                return false;
            default:
                // Horizontally draggable window: view holds the window's
                // WindowManager.LayoutParams as payload, and callbacks.source is the
                // DialogController whose drag flag and close timers are updated.
                TouchState touchState = (TouchState) obj;
                SharedStateHolder sharedStateHolder = touchState.view;
                ProviderWrapper providerWrapper = touchState.callbacks;
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // DOWN stores raw X and the window's layout x and y as the origin for MOVE
                        // and for the snap-back at release; if payload is null, lastX and lastY
                        // keep their earlier values.
                        touchState.downX = motionEvent.getRawX();
                        motionEvent.getRawY();
                        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) sharedStateHolder.payload;
                        if (layoutParams != null) {
                            touchState.lastX = layoutParams.x;
                            touchState.lastY = layoutParams.y;
                        }
                        DialogController dialogController = providerWrapper.source;
                        // Sets the drag flag and cancels the pending autoCloseController request
                        // while the finger is down; the release path schedules a new one.
                        dialogController.windowState.dragState.isDragging.setValue(Boolean.TRUE);
                        AutoCloseController clipRequest = dialogController.autoCloseController;
                        if (clipRequest != null) {
                            clipRequest.cancel();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        DialogController upController = providerWrapper.source;
                        int measuredWidth = view.getMeasuredWidth();
                        // releaseDistance is the horizontal travel since DOWN; a negative value is
                        // compared against getLeftOffset and any other against getRightOffset,
                        // both derived from touchConfig and the view's measured width.
                        float releaseDistance = motionEvent.getRawX() - touchState.downX;
                        TouchConfig touchConfig = touchState.touchConfig;
                        if ((releaseDistance < 0.0f ? releaseDistance < WindowConfigKt.getLeftOffset(touchConfig, measuredWidth) : releaseDistance > WindowConfigKt.getRightOffset(touchConfig, measuredWidth))) {
                            // Passing the threshold hides the window with USER_DISMISS; otherwise
                            // the window returns to lastX and lastY at full opacity.
                            upController.windowState.hide(DismissReason.USER_DISMISS);
                        } else {
                            view.setAlpha(1.0f);
                            sharedStateHolder.updateViewPosition(view, touchState.lastX, touchState.lastY);
                            View contentView = upController.binding != null ? upController.binding.getRoot() : null;
                            if (contentView != null) {
                                AnimationController animationController = upController.animationController;
                                if (animationController != null) {
                                    // The content root animates translationX back to 0 and alpha
                                    // back to 1 together over the configured return duration,
                                    // overshooting slightly before settling.
                                    ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(contentView, "translationX", contentView.getTranslationX(), 0.0f);
                                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(contentView, "alpha", contentView.getAlpha(), 1.0f);
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.setDuration(animationController.config.getReturnDuration());
                                    animatorSet.setInterpolator(new OvershootInterpolator());
                                    animatorSet.playTogether(translationAnimator, alphaAnimator);
                                    animatorSet.start();
                                }
                                AutoCloseController releaseRequest = upController.autoCloseController;
                                if (releaseRequest != null) {
                                    // This scheduling happens only on snap-back, when the content
                                    // root exists and auto-close is configured, using the
                                    // configured delay.
                                    long closeToken = upController.showToken;
                                    CancelTask scheduledTask = new CancelTask(upController, closeToken, (byte) 0);
                                    CancelTask cancelTask = new CancelTask(upController, closeToken, (byte) 1);
                                    long delayMs = releaseRequest.config.getDelayMs();
                                    releaseRequest.scheduler.schedule(scheduledTask, cancelTask, delayMs);
                                }
                            }
                        }
                        // Runs after both the dismiss and the snap-back paths: the drag flag is
                        // cleared and the timer pair is chosen from the current content, Clip 1800
                        // ms, Instant 2500 ms, Transfer 1800 ms or 1500 ms for status ordinals 2
                        // and 3; other Transfer statuses and null content cancel the request.
                        upController.windowState.dragState.isDragging.setValue(Boolean.FALSE);
                        AutoCloseController pendingRequest = upController.autoCloseController;
                        if (pendingRequest != null) {
                            AutoCloseScheduler scheduler = pendingRequest.scheduler;
                            long token = upController.showToken;
                            QuickPanelContent quickPanelContent = upController.currentContent;
                            if (quickPanelContent instanceof QuickPanelContent.Clip) {
                                scheduler.schedule(new CancelTask(upController, token, (byte) 2), new CancelTask(upController, token, (byte) 3), 1800L);
                            } else if (quickPanelContent instanceof QuickPanelContent.Transfer) {
                                int ordinal = ((QuickPanelContent.Transfer) quickPanelContent).getState().status.ordinal();
                                if (ordinal == 2) {
                                    scheduler.schedule(new CancelTask(upController, token, (byte) 4), new CancelTask(upController, token, (byte) 5), 1800L);
                                } else if (ordinal != 3) {
                                    pendingRequest.cancel();
                                } else {
                                    scheduler.schedule(new CancelTask(upController, token, (byte) 6), new CancelTask(upController, token, (byte) 7), 1500L);
                                }
                            } else if (quickPanelContent instanceof QuickPanelContent.Instant) {
                                scheduler.schedule(new CancelTask(upController, token, (byte) 8), new CancelTask(upController, token, (byte) 9), 2500L);
                            } else if (quickPanelContent == null) {
                                pendingRequest.cancel();
                            } else {
                                Unreachable.fail();
                                handled = false;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // MOVE shifts the window's x by the travel since DOWN, subtracted when
                        // touchConfig reports the right side; y stays at lastY. Example: lastX 50
                        // and travel 30 give 80 on the left side and 20 on the right.
                        float dragDistance = motionEvent.getRawX() - touchState.downX;
                        int newX = touchState.lastX;
                        if (touchState.touchConfig.isOnRightSide()) {
                            newX = (int) (newX - dragDistance);
                        } else {
                            newX = (int) (newX + dragDistance);
                        }
                        sharedStateHolder.updateViewPosition(view, newX, touchState.lastY);
                        // Opacity falls linearly with distance, 1 - |d| / dp(300) clamped to [0,
                        // 1]; travel of dp(150) gives 0.5, and dp(300) or more gives 0.
                        view.setAlpha(MathUtils.clamp(1.0f - (Math.abs(dragDistance) / DensityUtil.dp(300)), 0.0f, 1.0f));
                        break;
                    case MotionEvent.ACTION_OUTSIDE:
                        DialogController outsideController = providerWrapper.source;
                        // An outside touch launches DismissCoroutine in the controller's scope
                        // rather than hiding the window here.
                        CoroutineLauncher.launch(outsideController.scope, null, null, new DismissCoroutine(outsideController, null, (byte) 0), 3);
                        break;
                }
                // handled is true here unless the unknown-content path cleared it, so actions that
                // no case matches are consumed too.
                return handled;
        }
    }
}
