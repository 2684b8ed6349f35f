/*
 * Draws a narrow rounded pill against the left or right edge of the view and turns touches on it
 * into a tap, a vertical move of the overlay window, or a horizontal drag handed to the floating
 * panel. The pill grows wider and more opaque as lookFraction rises from 0 to 1, and it drops back
 * to idleOpacityPercent at rest. onTouchEvent decides each gesture once, stores the verdict in
 * gestureState and routes every later move by it. Up and cancel reset that state and the velocity
 * tracker, then report the outcome through EdgeHandleController's static fields and methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import app.welrizo.v1.R;

public final class EdgeHandleView2 extends View {
    public final TypedAdapter callback;
    public OverlayPosition position;
    public final float density;
    /**
     * Gap in pixels between the pill and the edge it sits on.
     */
    public final float edgeInset;
    public final Paint paint;
    /**
     * Reused rectangle for the pill, so onDraw allocates nothing per frame.
     */
    public final RectF bounds;
    /**
     * Distance in pixels that a touch must exceed on either axis before the gesture is classified.
     */
    public final float touchSlop;
    public final TaskRunner2 longPressRunnable;
    public final Rect gestureRect;
    /**
     * Pill height in pixels; the pill is centered vertically in the view.
     */
    public float pillHeight;
    /**
     * Opacity at rest; onDraw clamps it to 15–100, so a value of 0 still draws at 15%.
     */
    public int idleOpacityPercent;
    /**
     * Alpha of the resource color, kept apart because onDraw overwrites the paint's own alpha on
     * every frame.
     */
    public int alpha;
    /**
     * 0 means idle and 1 means fully shown; onDraw clamps it to 0..1.
     */
    public float lookFraction;
    public GestureState gestureState;
    /**
     * Raw screen coordinates taken at ACTION_DOWN; move offsets are measured from them.
     */
    public float downX;
    public float downY;
    public float lastRawY;
    /**
     * Inward distance already covered when a panel drag was accepted; it is subtracted so the
     * panel starts from zero.
     */
    public float dragOffset;
    /**
     * Exists only between ACTION_DOWN and the matching up or cancel, and is null otherwise.
     */
    public VelocityTracker velocityTracker;
    // The drag under way on the handle; null while none is.
    public Object activeDrag;

    public EdgeHandleView2(ThemedContext themedContext, TypedAdapter adapter) {
        super(themedContext);
        adapter.getClass();
        this.callback = adapter;
        OverlayPosition.COMPANION.getClass();
        this.position = OverlayPosition.DEFAULT;
        this.density = getResources().getDisplayMetrics().density;
        // Default sizes are a 56 dp pill, 35% idle opacity and a 3 dp edge inset, all turned into
        // pixels through density.
        this.pillHeight = 56.0f * this.density;
        this.idleOpacityPercent = 35;
        this.edgeInset = this.density * 3.0f;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Starts at 255; updateColor below replaces it with the alpha of the resource color.
        this.alpha = 255;
        this.bounds = new RectF();
        this.touchSlop = ViewConfiguration.get(themedContext).getScaledTouchSlop();
        this.gestureRect = new Rect();
        this.gestureState = GestureState.UNDECIDED;
        this.longPressRunnable = new TaskRunner2(this, (byte) 8);
        setContentDescription(themedContext.getString(R.string.quick_input));
        setClickable(true);
        setFocusable(true);
        updateColor();
        ViewTooltips.attach(this, new TooltipTarget(themedContext, (byte) 6));
    }

    /**
     * Reloads the handle color from resources and keeps its alpha in the alpha field, so onDraw
     * can scale from it.
     */
    public final void updateColor() {
        int color = getContext().getColor(R.color.quick_input_edge_handle);
        this.paint.setColor(color);
        this.alpha = Color.alpha(color);
        invalidate();
    }

    public final float getPillHeight() {
        return this.pillHeight;
    }

    public final void setPillHeight(float f) {
        if (this.pillHeight == f) {
            return;
        }
        this.pillHeight = f;
        invalidate();
    }

    public final int getIdleOpacityPercent() {
        return this.idleOpacityPercent;
    }

    public final void setIdleOpacityPercent(int i) {
        if (this.idleOpacityPercent == i) {
            return;
        }
        this.idleOpacityPercent = i;
        invalidate();
    }

    public final OverlayPosition getPosition() {
        return this.position;
    }

    /**
     * Unlike the other setters, this one invalidates even when the position has not changed.
     */
    public final void setPosition(OverlayPosition overlayPosition) {
        overlayPosition.getClass();
        this.position = overlayPosition;
        invalidate();
    }

    public final float getLookFraction() {
        return this.lookFraction;
    }

    public final void setLookFraction(float f) {
        if (this.lookFraction == f) {
            return;
        }
        this.lookFraction = f;
        invalidate();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Drops a pending long-press callback so it cannot fire on a detached view.
        removeCallbacks(this.longPressRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.getClass();
        super.onDraw(canvas);
        float f = this.lookFraction;
        int i = this.idleOpacityPercent;
        f = MathUtils.clampFloat(f, 0.0f, 1.0f);
        float clampInt = ((float) MathUtils.clampInt(i, 15, 100)) / 100.0f;
        // Width runs from 4 dp at rest to 5 dp at full look; at density 2 that is 8 px to 10 px.
        float pillWidth = ((f * 1.0f) + 4.0f) * this.density;
        // Opacity blends from idle to full as alpha × (idle + (1 − idle) × look). With alpha 255
        // and idle 35%, look 0 gives 89, look 0.5 gives round(255 × 0.675) = 172, and look 1 gives
        // 255.
        i = MathUtils.clampInt(RoundingUtils.roundToInt(((float) this.alpha) * (((1.0f - clampInt) * f) + clampInt)), 0, 255);
        Paint paint = this.paint;
        paint.setAlpha(i);
        // When the view is shorter than pillHeight, top is negative and the pill overflows the top
        // and bottom equally.
        float top = (((float) getHeight()) - this.pillHeight) / 2.0f;
        AlignmentKey side = this.position.side;
        int width = getWidth();
        i = side.ordinal();
        float f2 = this.edgeInset;
        // Side ordinal 0 places the pill edgeInset from the left edge; ordinal 1 mirrors it to sit
        // edgeInset from the right edge.
        if (i != 0) {
            if (i != 1) {
                Unreachable.fail();
                return;
            }
            f2 = (width - f2) - pillWidth;
        }
        float f3 = f2 + pillWidth;
        float f4 = this.pillHeight + top;
        RectF rectF = this.bounds;
        rectF.set(f2, top, f3, f4);
        // A radius of half the width gives fully rounded ends.
        float radius = pillWidth / 2.0f;
        canvas.drawRoundRect(rectF, radius, radius, paint);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // On API 29 and later the whole view is excluded from system gesture navigation so that
        // edge swipes reach this handle. The rectangle is recomputed on each layout because the
        // view size can change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.gestureRect.set(0, 0, getWidth(), getHeight());
            setSystemGestureExclusionRects(CollectionUtilsKt.arrayListOf(this.gestureRect));
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        motionEvent.getClass();
        float f;
        int i;
        VelocityTracker velocityTracker;
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.callback.getClass();
                EdgeHandleController edgeHandleController = EdgeHandleController.INSTANCE;
                EdgeHandleController.activateLook("touch");
                this.downX = motionEvent.getRawX();
                this.downY = motionEvent.getRawY();
                this.lastRawY = motionEvent.getRawY();
                this.gestureState = GestureState.UNDECIDED;
                this.dragOffset = 0.0f;
                // A tracker left over from a stream that never ended is recycled before a new one
                // is obtained.
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                }
                this.velocityTracker = VelocityTracker.obtain();
                trackVelocity(motionEvent);
                setPressed(true);
                removeCallbacks(this.longPressRunnable);
                // Posted with the system long-press timeout. A move that decides the gesture, an
                // up, a cancel or a second finger removes it.
                postDelayed(this.longPressRunnable, (long) ViewConfiguration.getLongPressTimeout());
                // Returning true claims the stream, so the following move, up and cancel events
                // arrive here.
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                trackVelocity(motionEvent);
                GestureState touchState = this.gestureState;
                VelocityTracker velocityTracker3 = this.velocityTracker;
                if (velocityTracker3 == null) {
                    f = 0.0f;
                } else {
                    // Velocity is in pixels per second. On side ordinal 1 the sign is flipped, so
                    // a positive value means moving away from the handle's own edge on either
                    // side; for example, −1200 px/s leftward on the right edge becomes 1200.
                    velocityTracker3.computeCurrentVelocity(1000);
                    AlignmentKey side = this.position.side;
                    f = velocityTracker3.getXVelocity();
                    i = side.ordinal();
                    if (i != 0) {
                        if (i != 1) {
                            Unreachable.fail();
                            return false;
                        }
                        f = -f;
                    }
                }
                // The reset happens before the dispatch below, so that dispatch uses touchState
                // captured earlier.
                removeCallbacks(this.longPressRunnable);
                this.gestureState = GestureState.UNDECIDED;
                this.dragOffset = 0.0f;
                velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                this.velocityTracker = null;
                this.callback.getClass();
                // Restarts the 2 s idle timer only while the look is active, then schedules an
                // update.
                EdgeHandleController.mainHandler.removeCallbacks(EdgeHandleController.idleRunnable);
                if (EdgeHandleController.lookActive) {
                    EdgeHandleController.mainHandler.postDelayed(EdgeHandleController.idleRunnable, 2000);
                }
                EdgeHandleController.scheduleUpdate();
                // Ordinal 0 performs a click. Ordinal 1 ends the panel drag with the inward fling
                // velocity and removes the edge view unless pending is set. Ordinal 2 refreshes
                // the overlay after a window move. Ordinal 3 needs nothing.
                i = touchState.ordinal();
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            TypedAdapter.refreshOverlay();
                        } else if (i != 3) {
                            Unreachable.fail();
                            return false;
                        }
                    } else {
                        EdgeHandleController.hasHostBinding = false;
                        QuickInputFloatWindowController currentPanel = EdgeHandleController.currentPanel();
                        if (currentPanel != null) {
                            currentPanel.finishDrag(this.callback, f);
                        }
                        if (!EdgeHandleController.pending) {
                            EdgeHandleController.removeEdgeView();
                        }
                        EdgeHandleController.refreshEdgeView();
                    }
                } else {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                trackVelocity(motionEvent);
                // Offsets are taken from the down point in raw screen coordinates; the vertical
                // offset is reused below for the window move.
                float rawX = motionEvent.getRawX() - this.downX;
                this.lastRawY = motionEvent.getRawY();
                f = motionEvent.getRawY() - this.downY;
                // Classification runs only while the gesture is undecided, and only after either
                // offset exceeds touchSlop.
                if (this.gestureState == GestureState.UNDECIDED) {
                    AlignmentKey alignmentKey = this.position.side;
                    SwipeState swipeState;
                    if (Math.abs(rawX) > this.touchSlop || Math.abs(f) > this.touchSlop) {
                        // Vertical wins ties. Horizontal motion toward the handle's own edge is
                        // SWIPE_OUT, and motion toward the center is SWIPE_IN. For example, with a
                        // slop of 8, dx −20 and dy 5 on the left side give SWIPE_OUT.
                        if (Math.abs(f) >= Math.abs(rawX)) {
                            swipeState = SwipeState.MOVE;
                        } else {
                            int i2 = alignmentKey.ordinal();
                            if (i2 == 0) {
                                swipeState = rawX < 0.0f ? SwipeState.SWIPE_OUT : SwipeState.SWIPE_IN;
                            } else if (i2 != 1) {
                                Unreachable.fail();
                                return false;
                            } else {
                                swipeState = rawX > 0.0f ? SwipeState.SWIPE_OUT : SwipeState.SWIPE_IN;
                            }
                        }
                    } else {
                        swipeState = SwipeState.UNDECIDED;
                    }
                    // The state defaults to IGNORED, so a swipe that forwardToPanel declines, or
                    // swipe ordinal 3, leaves the rest of the touch inert.
                    touchState = GestureState.IGNORED;
                    i = swipeState.ordinal();
                    if (i != 0) {
                        if (i == 1) {
                            setPressed(false);
                            this.callback.getClass();
                            // The panel drag is taken only if forwardToPanel accepts it. The
                            // inward distance at that moment is saved as dragOffset so the panel
                            // does not jump by the slop.
                            EdgeHandleController.hasHostBinding = EdgeHandleController.INSTANCE.forwardToPanel(this.callback);
                            if (EdgeHandleController.hasHostBinding) {
                                i = this.position.side.ordinal();
                                if (i == 0) {
                                    this.dragOffset = rawX;
                                } else if (i == 1) {
                                    this.dragOffset = -rawX;
                                } else {
                                    Unreachable.fail();
                                    return false;
                                }
                                touchState = GestureState.PANEL_DRAG;
                            }
                        } else if (i == 2) {
                            setPressed(false);
                            touchState = GestureState.MOVE;
                        } else if (i != 3) {
                            Unreachable.fail();
                            return false;
                        } else {
                            setPressed(false);
                        }
                    } else {
                        touchState = GestureState.UNDECIDED;
                    }
                    this.gestureState = touchState;
                    // Any decided state ends the long-press wait.
                    if (touchState != GestureState.UNDECIDED) {
                        removeCallbacks(this.longPressRunnable);
                    }
                }
                // Routes by the decided state: ordinal 1 drags the panel, ordinal 2 moves the
                // overlay window, and other states do nothing.
                i = this.gestureState.ordinal();
                if (i != 1) {
                    if (i == 2) {
                        int roundToInt = RoundingUtils.roundToInt(f);
                        this.callback.getClass();
                        Context context = EdgeHandleController.appContext;
                        if (context != null) {
                            EdgeHandleView2 view = EdgeHandleController.edgeView;
                            if (view != null) {
                                WindowManager.LayoutParams layoutParams = EdgeHandleController.layoutParams;
                                if (layoutParams != null) {
                                    EdgeScreenInsets displayInsets = WindowInsetsHelper2.getDisplayInsets(context);
                                    int insetTop = displayInsets.insetTop;
                                    // The target y is EdgeHandleController.spare plus the rounded
                                    // vertical offset. The move is skipped unless appContext,
                                    // edgeView and layoutParams are all present.
                                    int targetY = EdgeHandleController.spare + roundToInt;
                                    int viewHeight = layoutParams.height;
                                    EdgeHandleController edgeHandleController3 = EdgeHandleController.INSTANCE;
                                    int margin = EdgeHandleController.getBorderMargin(context);
                                    int safeBottom = displayInsets.safeBottomInset;
                                    int usableHeight = displayInsets.height - insetTop - safeBottom;
                                    // Keep the handle inside the usable vertical area, centering it if it doesn't fit.
                                    int minY = insetTop + margin;
                                    int maxBottom = (usableHeight < 1 ? 1 : usableHeight) + insetTop - margin;
                                    int range = (maxBottom < minY ? minY : maxBottom) - minY;
                                    int freeSpace = (range < 0 ? 0 : range) - viewHeight;
                                    int newY;
                                    // Example: insetTop 100, display height 2400, safeBottom 50,
                                    // margin 20 and viewHeight 200 give minY 120, maxBottom 2330,
                                    // range 2210 and freeSpace 2010, so y is clamped to 120..2130.
                                    // With viewHeight 2300, freeSpace is negative and y =
                                    // round((2210 − 2300) / 2) + 120 = 75.
                                    if (freeSpace <= 0) {
                                        newY = RoundingUtils.roundToInt(((range >= 0 ? range : 0) - viewHeight) / 2.0f) + minY;
                                    } else {
                                        newY = MathUtils.clampInt(targetY, minY, freeSpace + minY);
                                    }
                                    // The window is updated only when y actually changes, which
                                    // avoids a layout pass for move events that round to the same
                                    // position.
                                    if (newY != layoutParams.y) {
                                        layoutParams.y = newY;
                                        try {
                                            Object systemService = context.getSystemService("window");
                                            systemService.getClass();
                                            ((WindowManager) systemService).updateViewLayout(view, layoutParams);
                                        } catch (Throwable th) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    float f2;
                    i = this.position.side.ordinal();
                    if (i == 0) {
                        f2 = rawX;
                    } else if (i == 1) {
                        f2 = -rawX;
                    } else {
                        Unreachable.fail();
                        return false;
                    }
                    // Mirrors dx so that positive means inward on either side, then subtracts
                    // dragOffset. For example, dragOffset 12 and an inward distance of 40 px pass
                    // 28 to dragBy.
                    float f3 = f2 - this.dragOffset;
                    this.callback.getClass();
                    EdgeHandleController edgeHandleController2 = EdgeHandleController.INSTANCE;
                    QuickInputFloatWindowController currentPanel2 = EdgeHandleController.currentPanel();
                    if (currentPanel2 != null) {
                        currentPanel2.dragBy(this.callback, f3);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // This is the same reset as ACTION_UP, except that a canceled panel drag finishes
                // with zero velocity and an undecided touch does not click.
                GestureState touchState2 = this.gestureState;
                removeCallbacks(this.longPressRunnable);
                this.gestureState = GestureState.UNDECIDED;
                this.dragOffset = 0.0f;
                velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                this.velocityTracker = null;
                this.callback.getClass();
                EdgeHandleController.mainHandler.removeCallbacks(EdgeHandleController.idleRunnable);
                if (EdgeHandleController.lookActive) {
                    EdgeHandleController.mainHandler.postDelayed(EdgeHandleController.idleRunnable, 2000);
                }
                EdgeHandleController.scheduleUpdate();
                i = touchState2.ordinal();
                if (i == 1) {
                    EdgeHandleController.hasHostBinding = false;
                    QuickInputFloatWindowController currentPanel3 = EdgeHandleController.currentPanel();
                    if (currentPanel3 != null) {
                        currentPanel3.finishDrag(this.callback, 0.0f);
                    }
                    if (!EdgeHandleController.pending) {
                        EdgeHandleController.removeEdgeView();
                    }
                    EdgeHandleController.refreshEdgeView();
                } else if (i == 2) {
                    TypedAdapter.refreshOverlay();
                }
                return true;
            // A second finger cancels the long-press wait, and an undecided gesture becomes
            // IGNORED so later moves skip classification.
            case MotionEvent.ACTION_POINTER_DOWN:
                removeCallbacks(this.longPressRunnable);
                if (this.gestureState == GestureState.UNDECIDED) {
                    setPressed(false);
                    this.gestureState = GestureState.IGNORED;
                    return true;
                }
                break;
        }
        return true;
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        this.callback.getClass();
        EdgeHandleController edgeHandleController = EdgeHandleController.INSTANCE;
        if (!EdgeHandleController.notifyHiddenInApp()) {
            Context context = EdgeHandleController.appContext;
            if (context != null) {
                AppContainer current = AppContainer.Companion.getInstance();
                Bounds currentBounds = EdgeHandleController.currentBounds();
                Rect rect = null;
                if (currentBounds != null) {
                    int left = currentBounds.x;
                    int top = currentBounds.y;
                    // Converts x, y, width and height into left, top, right and bottom; for
                    // example, x 10, y 300, width 40 and height 200 give Rect(10, 300, 50, 500).
                    rect = new Rect(left, top, currentBounds.width + left, currentBounds.height + top);
                }
                current.showQuickInput(context, null, true, null, rect, null);
            }
        }
        return true;
    }

    /**
     * Feeds in a copy whose location is set to raw screen coordinates, because the window moves
     * during a vertical drag and local coordinates would skew the velocity. The copy is recycled
     * and the original is left untouched. Nothing happens outside a touch, when no tracker exists.
     */
    public final void trackVelocity(MotionEvent motionEvent) {
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            MotionEvent obtain = MotionEvent.obtain(motionEvent);
            obtain.setLocation(motionEvent.getRawX(), motionEvent.getRawY());
            velocityTracker.addMovement(obtain);
            obtain.recycle();
        }
    }
}
