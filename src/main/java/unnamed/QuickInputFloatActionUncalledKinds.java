package unnamed;

import kotlinx.coroutines.Job;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.WindowConfig;
import app.welrizo.v1.bean.enums.AnimationDirection;
import app.welrizo.v1.ui.window.quick_input.view.QuickInputWindowRootLayout;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * Kinds of QuickInputFloatAction that no code constructs (1, 3, 7, 8, 10, 13, 14, 16, 17): another version's bodies, naming classes and
 * members that exist nowhere, kept out of the build. Their lines stand here unchanged.
 */
public final class QuickInputFloatActionUncalledKinds {
    public byte kind;
    public QuickInputFloatWindowController quickInputFloatWindowController;
    public int index;
    public Unit unit;

    public final Object kind3() {
        switch (this.kind) {
            case 3:
                return quickInputFloatWindowController.panel.shouldStayOpen();
        }
        return null;
    }

    public final Object kind1() {
        switch (this.kind) {
            case 1:
                return quickInputFloatWindowController.panel.getQueryText();
        }
        return null;
    }

    public final Object kind7() {
        switch (this.kind) {
            case 7:
                // Only a CollapsedState source reacts; any other source returns Unit untouched.
                if (quickInputFloatWindowController.config.source instanceof CollapsedState) {
                    // A showing panel is re-laid out and faded in place; otherwise the window is
                    // shown fresh.
                    if (quickInputFloatWindowController.isPanelShowing()) {
                        final QuickInputPanel quickInputPanel = quickInputFloatWindowController.panel;
                        final QuickInputContentManager quickInputContentManager = quickInputPanel.resultsView;
                        Context panelContext = quickInputPanel.context;
                        final PanelAnimationState animState = quickInputPanel.animState;
                        final Provider quickInputUiController = quickInputPanel.viewHolder;
                        final WindowEventListener windowEventListener = quickInputPanel.screenInfo;
                        // Repositioning needs a visible panel whose root carries WindowManager
                        // params; without them only finishShow runs.
                        if (quickInputPanel.getState().visible) {
                            final View view = quickInputUiController.rootView;
                            if (view != null) {
                                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                                WindowManager.LayoutParams windowParams = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
                                if (windowParams != null) {
                                    quickInputPanel.widthEvents.emit();
                                    animState.visibility = VisibilityState.SHOWN;
                                    View currentRoot = quickInputUiController.rootView;
                                    if (currentRoot != null) {
                                        // A running slide is cancelled and its translation undone
                                        // before the fade starts, so the two never drive the view
                                        // together; generation is bumped each time.
                                        animState.generation++;
                                        ValueAnimator runningAnimator = animState.runningAnimator;
                                        if (runningAnimator != null) {
                                            runningAnimator.cancel();
                                        }
                                        currentRoot.setTranslationX(0.0f);
                                        animState.runningAnimator = null;
                                        animState.pendingView = null;
                                        quickInputPanel.getState().animating = false;
                                    }
                                    ValueAnimator alphaAnimator = animState.alphaAnimator;
                                    if (alphaAnimator != null) {
                                        alphaAnimator.cancel();
                                    }
                                    // savedY keeps the first y seen and is not overwritten here,
                                    // so later restores return to the original position.
                                    if (animState.savedY == null) {
                                        animState.savedY = Integer.valueOf(windowParams.y);
                                    }
                                    final int orientation = panelContext.getResources().getConfiguration().orientation;
                                    final int widthPixels = panelContext.getResources().getDisplayMetrics().widthPixels;
                                    final int currentY = windowParams.y;
                                    int width = windowEventListener.getWidth();
                                    int height = windowEventListener.getHeight();
                                    Pair2<Integer, Integer> computePosition = quickInputPanel.layoutCalc.computePosition(width, height);
                                    final Rect rect = quickInputPanel.getState().anchorRect;
                                    // Fallback position: below anchorRect when there is one;
                                    // otherwise right-aligned for RIGHT_TO_LEFT with x = max(0,
                                    // widthPixels - width), e.g. 1080 - 400 = 680, or 0 if wider
                                    // than the screen; else x 0. y keeps the current value.
                                    Pair2<Integer, Integer> positionBelowAnchor = rect != null ? PopupLinkUtils.getPositionBelowAnchor(panelContext, rect, ((int) windowEventListener.getAnchorX()) - panelContext.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin), (int) windowEventListener.getAnchorY(), width, height) : quickInputPanel.getState().direction == AnimationDirection.RIGHT_TO_LEFT ? new Pair2<>(Integer.valueOf(Math.max(0, widthPixels - width)), Integer.valueOf(currentY)) : new Pair2<>(0, Integer.valueOf(currentY));
                                    int targetX = positionBelowAnchor.first.intValue();
                                    int targetY = positionBelowAnchor.second.intValue();
                                    // A non-null computed position always overrides the fallback.
                                    if (computePosition != null) {
                                        targetX = computePosition.first.intValue();
                                        targetY = computePosition.second.intValue();
                                    }
                                    // Content and search state are refreshed before the new size
                                    // and position are applied.
                                    windowEventListener.refresh();
                                    quickInputPanel.keyboardEvents.emit();
                                    quickInputUiController.switchStrategy(false);
                                    quickInputUiController.updateSearchVisibility();
                                    quickInputContentManager.syncSearchResults();
                                    quickInputContentManager.applySearch(quickInputPanel.getState().searchText);
                                    windowParams.width = width;
                                    windowParams.height = height;
                                    windowParams.x = targetX;
                                    windowParams.y = targetY;
                                    quickInputPanel.updateLayout(view, windowParams);
                                    float alpha = view.getAlpha();
                                    // Starts from the current alpha if positive, else 0, so a
                                    // half-faded view continues instead of jumping; e.g. 0.4 fades
                                    // to 1 over 240 ms.
                                    Float positiveAlpha = alpha > 0.0f ? Float.valueOf(alpha) : null;
                                    final float startAlpha = positiveAlpha != null ? positiveAlpha.floatValue() : 0.0f;
                                    view.setAlpha(startAlpha);
                                    // The fade is kept in alphaAnimator so the next call can
                                    // cancel it before starting another.
                                    quickInputPanel.getState().animating = true;
                                    ValueAnimator fadeIn = ValueAnimator.ofFloat(startAlpha, 1.0f);
                                    fadeIn.setDuration(240L);
                                    fadeIn.setInterpolator(new DecelerateInterpolator());
                                    fadeIn.addUpdateListener(new ViewAnimatorUpdateListener(view, (byte) 4));
                                    fadeIn.addListener(new AnimatorActionListener(quickInputPanel, view, (byte) 2));
                                    fadeIn.start();
                                    animState.alphaAnimator = fadeIn;
                                }
                            }
                        }
                        // finishShow runs whether or not the panel was repositioned.
                        quickInputFloatWindowController.finishShow();
                    } else {
                        quickInputFloatWindowController.showWindow(true);
                    }
                }
                return unit;
        }
        return null;
    }

    public final Object kind8() {
        switch (this.kind) {
            case 8:
                LogUtil.logVerbose("Window appearance changed", "QuickInputFloatWindowController");
                QuickInputFloatWindowController windowController = this.quickInputFloatWindowController;
                TransitionConfig transitionConfig = windowController.config;
                Provider appearanceUiController = windowController.uiController;
                // Nothing is rebuilt unless the config is animated and the root has WindowManager
                // params.
                if (transitionConfig.animated) {
                    View appearanceRoot = appearanceUiController.rootView;
                    ViewGroup.LayoutParams appearanceLayoutParams = appearanceRoot != null ? appearanceRoot.getLayoutParams() : null;
                    WindowManager.LayoutParams appearanceParams = appearanceLayoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) appearanceLayoutParams : null;
                    if (appearanceParams != null) {
                        String sourceName = transitionConfig.source.getSourceName();
                        Rect bounds = transitionConfig.bounds;
                        boolean append = transitionConfig.append;
                        boolean isCollapsible = transitionConfig.source.isCollapsible();
                        boolean hidden = transitionConfig.hidden;
                        String name = transitionConfig.name;
                        // name falls back to title when null.
                        if (name == null) {
                            name = transitionConfig.title;
                        }
                        Rect edgeBounds;
                        // Edge bounds exist only with useEdgeBounds and a current region; built as
                        // (x, y, x+width, y+height), e.g. x 0, y 300, 40x200 gives (0, 300, 40,
                        // 500).
                        if (windowController.useEdgeBounds) {
                            EdgeRegion edgeRegion = EdgeHandleController.getEdgeRegion();
                            edgeBounds = edgeRegion != null ? new Rect(edgeRegion.x, edgeRegion.y, edgeRegion.width + edgeRegion.x, edgeRegion.height + edgeRegion.y) : null;
                        } else {
                            edgeBounds = null;
                        }
                        // Must run before unbindViews: view bounds are read from rootView here,
                        // and only when there is no host.
                        windowController.restoredState = new RestoredState(transitionConfig.host, !transitionConfig.hasHost() ? QuickInputFloatWindowController.getViewBounds(appearanceUiController.rootView) : null, windowController.xOverridden, windowController.yOverridden, transitionConfig.maxDuration);
                        windowController.unbindViews();
                        windowController.resetLayout();
                        Context windowContext = windowController.context;
                        int type = appearanceParams.type;
                        int flags = appearanceParams.flags;
                        int format = appearanceParams.format;
                        // 6371 marks the arguments that keep their default values
                        windowController.rebuildWindow(windowContext, sourceName, new WindowConfig(-2, -2, type, flags, format, AnimationDirection.LEFT_TO_RIGHT, 20, 8, bounds, name, edgeBounds, null, false), append, isCollapsible);
                        // Both restore fields are cleared once the rebuild has consumed them.
                        windowController.pendingRestore = null;
                        windowController.restoredState = null;
                        // hidden was read before the rebuild, so the old hidden state is reapplied
                        // to the new window.
                        if (hidden && transitionConfig.animated) {
                            windowController.setHidden(true);
                        }
                    }
                }
                return unit;
        }
        return null;
    }

    public final Object kind10() {
        switch (this.kind) {
            case 10:
                Provider hostUiController = quickInputFloatWindowController.uiController;
                TransitionConfig hostConfig = quickInputFloatWindowController.config;
                // With a host an edge drag handle is attached first; both paths refresh the
                // display and attach a scroll listener to pinnedList.
                if (hostConfig.hasHost()) {
                    Context hostContext = quickInputFloatWindowController.context;
                    OverlayPosition overlayPosition = hostConfig.host;
                    AlignmentKey alignmentKey = overlayPosition != null ? overlayPosition.side : null;
                    if (alignmentKey != null) {
                        View hostRoot = hostUiController.rootView;
                        QuickInputWindowRootLayout rootLayout = hostRoot instanceof QuickInputWindowRootLayout ? (QuickInputWindowRootLayout) hostRoot : null;
                        if (rootLayout != null) {
                            rootLayout.setGestureHandler(new DragGestureDetector(alignmentKey, new DelegateHolder2(quickInputFloatWindowController, (byte) 14), ViewConfiguration.get(hostContext).getScaledTouchSlop(), new TaskDispatcher2(quickInputFloatWindowController, alignmentKey, rootLayout, (byte) 14), new PanelResizeAction(quickInputFloatWindowController, (byte) 3), 16));
                            int ordinal = alignmentKey.ordinal();
                            AlignmentKey handleSide;
                            // The handle goes on the side opposite the alignment: ordinal 0 gives
                            // RIGHT, 1 gives LEFT; any other ordinal reaches Unreachable.fail and
                            // returns null.
                            if (ordinal == 0) {
                                handleSide = AlignmentKey.RIGHT;
                            } else if (ordinal != 1) {
                                Unreachable.fail();
                                return null;
                            } else {
                                handleSide = AlignmentKey.LEFT;
                            }
                            EdgeHandleView edgeHandleView = new EdgeHandleView(hostContext, handleSide, new TaggedAction(quickInputFloatWindowController, rootLayout, (byte) 10), new QuickInputFloatAction(quickInputFloatWindowController, (byte) 15));
                            // Edge float state is reset before the new handle is shown.
                            quickInputFloatWindowController.isEdgeFloating = false;
                            quickInputFloatWindowController.edgeTarget = null;
                            quickInputFloatWindowController.edgeShown = false;
                            int dimensionPixelSize = hostContext.getResources().getDimensionPixelSize(R.dimen.quick_input_border_margin);
                            View handleParent = hostUiController.rootView;
                            ConstraintLayout constraintLayout = handleParent instanceof ConstraintLayout ? (ConstraintLayout) handleParent : null;
                            if (constraintLayout != null) {
                                // The previous handle is removed first so repeated runs never
                                // stack handles.
                                EdgeHandleView previousHandle = hostUiController.edgeHandleView;
                                if (previousHandle != null) {
                                    constraintLayout.removeView(previousHandle);
                                }
                                // Width is the border margin; the handle is pinned at top and
                                // bottom.
                                EdgeHandleLayoutParams handleParams = new EdgeHandleLayoutParams(dimensionPixelSize, 0);
                                handleParams.topAnchor = 0;
                                handleParams.topMargin = 0;
                                handleParams.bottomAnchor = 0;
                                int sideOrdinal = handleSide.ordinal();
                                // sideOrdinal 0 sets leftAnchor, 1 sets rightAnchor; other values
                                // return null.
                                if (sideOrdinal == 0) {
                                    handleParams.leftAnchor = 0;
                                } else if (sideOrdinal != 1) {
                                    Unreachable.fail();
                                    return null;
                                } else {
                                    handleParams.rightAnchor = 0;
                                }
                                constraintLayout.addView(edgeHandleView, handleParams);
                                hostUiController.edgeHandleView = edgeHandleView;
                            }
                            quickInputFloatWindowController.edgeHandle = edgeHandleView;
                            quickInputFloatWindowController.updateEdgeHandle();
                        }
                    }
                    quickInputFloatWindowController.refreshDisplay();
                    RecyclerView recyclerView = hostUiController.pinnedList;
                    if (recyclerView != null) {
                        quickInputFloatWindowController.scrollListener = new ScrollListener(quickInputFloatWindowController, (byte) 1);
                        recyclerView.j(quickInputFloatWindowController.scrollListener);
                    }
                } else {
                    quickInputFloatWindowController.finishShow();
                    quickInputFloatWindowController.refreshDisplay();
                    RecyclerView pinnedList = hostUiController.pinnedList;
                    if (pinnedList != null) {
                        quickInputFloatWindowController.scrollListener = new ScrollListener(quickInputFloatWindowController, (byte) 1);
                        pinnedList.j(quickInputFloatWindowController.scrollListener);
                    }
                }
                return unit;
        }
        return null;
    }

    public final Object kind13() {
        switch (this.kind) {
            case 13:
                if (quickInputFloatWindowController.isPanelShowing()) {
                    quickInputFloatWindowController.panel.dismiss();
                } else {
                    quickInputFloatWindowController.close();
                }
                return unit;
        }
        return null;
    }

    public final Object kind14() {
        switch (this.kind) {
            case 14:
                Provider dragUiController = quickInputFloatWindowController.uiController;
                TransitionConfig dragConfig = quickInputFloatWindowController.config;
                // Drag end: animators stop and the state box is deactivated before the drop
                // position is read.
                dragUiController.setAnimatorsActive(false);
                ClipboardState2 stateBox = quickInputFloatWindowController.stateBox;
                ((TransitionConfig) stateBox.value).reverse = false;
                stateBox.setActive(false);
                LogUtil.logVerbose("Drag ended", "QuickInputWindowDragManager");
                if (!quickInputFloatWindowController.isPanelShowing()) {
                    View dragRoot = dragUiController.rootView;
                    ViewGroup.LayoutParams dragLayoutParams = dragRoot != null ? dragRoot.getLayoutParams() : null;
                    WindowManager.LayoutParams dropParams = dragLayoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) dragLayoutParams : null;
                    if (dropParams != null) {
                        int dropX = dropParams.x;
                        // Saves only when the drop point differs from alpha and scale cast to int;
                        // a drop in place saves nothing.
                        if (dropX != ((int) dragConfig.alpha) || dropParams.y != ((int) dragConfig.scale)) {
                            quickInputFloatWindowController.xOverridden = false;
                            quickInputFloatWindowController.yOverridden = false;
                            quickInputFloatWindowController.dropX = dropX;
                            quickInputFloatWindowController.dropY = dropParams.y;
                            quickInputFloatWindowController.positionStore.savePosition(dragConfig.bounds, dropParams.y);
                            quickInputFloatWindowController.applySetting("drop");
                        }
                    }
                }
                quickInputFloatWindowController.dragHelper.end();
                // A showing panel over a collapsed source gets its icon updated after the drag.
                if (quickInputFloatWindowController.isPanelShowing() && (dragConfig.source instanceof CollapsedState)) {
                    quickInputFloatWindowController.panel.updateIcon();
                }
                if ((dragConfig.source instanceof CollapsedState) && !dragConfig.hidden) {
                    quickInputFloatWindowController.syncPanel();
                }
                return unit;
        }
        return null;
    }

    public final Object kind16() {
        switch (this.kind) {
            case 16:
                View rootView = quickInputFloatWindowController.uiController.rootView;
                ExitingWindow exitingWindow = quickInputFloatWindowController.exitingWindow;
                // Kind 16: the first attached of root, exiting window view and edge view, in that
                // order; nulls are dropped and null is returned if none is attached.
                ArrayList views = ArrayUtils.filterNotNull(new View[]{rootView, exitingWindow != null ? exitingWindow.view : null, EdgeHandleController.edgeView});
                int size = views.size();
                Object attached = null;
                index = 0;
                while (index < size) {
                    Object candidate = views.get(index);
                    index++;
                    if (((View) candidate).isAttachedToWindow()) {
                        attached = candidate;
                        break;
                    }
                }
                return (View) attached;
        }
        return null;
    }

    public final Object kind17() {
        switch (this.kind) {
            case 17:
                EdgeHandleView2 edgeView = EdgeHandleController.edgeView;
                // Kind 17 checks the edge view first, skipped while pending, then the root only
                // when animated, then the exiting view.
                EdgeHandleView2 visibleEdgeView = edgeView == null || EdgeHandleController.pending ? null : edgeView;
                View shownRoot = quickInputFloatWindowController.uiController.rootView;
                View activeRoot = shownRoot == null || !quickInputFloatWindowController.config.animated ? null : shownRoot;
                ExitingWindow leavingWindow = quickInputFloatWindowController.exitingWindow;
                ArrayList candidates = ArrayUtils.filterNotNull(new View[]{visibleEdgeView, activeRoot, leavingWindow != null ? leavingWindow.view : null});
                int candidateCount = candidates.size();
                Object firstAttached = null;
                index = 0;
                while (index < candidateCount) {
                    Object candidate = candidates.get(index);
                    index++;
                    if (((View) candidate).isAttachedToWindow()) {
                        firstAttached = candidate;
                        break;
                    }
                }
                return (View) firstAttached;
        }
        return null;
    }
}
