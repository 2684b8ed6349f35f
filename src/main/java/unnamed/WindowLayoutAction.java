/*
 * Callback that applies a captured window layout and visibility snapshot to the search bar's
 * overlay view. It sets the window position and size, the visibility flags, alpha, visibility and
 * translation, and then puts the panel's animation state straight into its shown or hidden state.
 * Finally, it emits a context-changed event for that state.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindowLayoutAction implements Function1 {
    public final SearchBarController host;
    public final float alpha;
    public final boolean shown;
    public final float translationX;
    public final boolean visible;
    public final int visibility;
    public final int width;
    public final int height;
    public final int x;
    public final int y;

    public WindowLayoutAction(SearchBarController searchBarController, boolean z, float f, int i, float f2, boolean z2, int i2, int i3, int i4, int i5) {
        this.host = searchBarController;
        this.visible = z;
        this.alpha = f;
        this.visibility = i;
        this.translationX = f2;
        this.shown = z2;
        this.x = i2;
        this.y = i3;
        this.width = i4;
        this.height = i5;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        SearchBarController searchBarController = this.host;
        boolean z = this.visible;
        float f = this.alpha;
        int i = this.visibility;
        float f2 = this.translationX;
        boolean z2 = this.shown;
        int i2 = this.x;
        int i3 = this.y;
        int i4 = this.width;
        int i5 = this.height;
        View view = (View) obj;
        view.getClass();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Position and size are applied only when the view has WindowManager layout params;
        // otherwise only the view properties and state below are updated.
        WindowManager.LayoutParams layoutParams2 = layoutParams instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams : null;
        if (layoutParams2 != null) {
            layoutParams2.x = i2;
            layoutParams2.y = i3;
            layoutParams2.width = i4;
            layoutParams2.height = i5;
            searchBarController.windowManager.updateViewLayout(view, layoutParams2);
        }
        // The controller's flag and the window host are both updated, so they agree with the
        // view's new visibility.
        searchBarController.state.visibleFlag = z;
        searchBarController.windowHost.setVisible(z);
        view.setAlpha(f);
        view.setVisibility(i);
        view.setTranslationX(f2);
        QuickInputPanel quickInputPanel = searchBarController.transitionController;
        AnimationState animationState = quickInputPanel.animState;
        // Setting both the current and target states to the same value leaves no transition to
        // animate.
        VisibilityState visibilityState = z2 ? VisibilityState.SHOWN : VisibilityState.HIDDEN;
        animationState.getClass();
        animationState.currentState = visibilityState;
        animationState.targetState = visibilityState;
        quickInputPanel.getState().pending = false;
        // Marks the panel as placed, so later updates do not treat it as being shown for the first
        // time.
        quickInputPanel.initialPlaced = true;
        View view2 = quickInputPanel.viewHolder.anchorView;
        if (view2 != null) {
            view2.getLayoutParams();
        }
        // The event carries the panel's query sequence, its collapsed flag and the new shown
        // value.
        quickInputPanel.queryStore.emit(new PeekContextChangedEvent(quickInputPanel.querySequence, quickInputPanel.getState().collapsed, z2));
        return Unit.INSTANCE;
    }
}
