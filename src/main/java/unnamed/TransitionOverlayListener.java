package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.welrizo.v1.R;

/**
 * Keeps overlayView in the container's overlay while a fade runs. While it is attached,
 * anchorView's save_overlay_view tag points to it.
 */
public final class TransitionOverlayListener extends AnimatorListenerAdapter implements TransitionListener {
    public final View anchorView;
    public final ViewGroup container;
    public final View overlayView;
    public final FadeTransition owner;
    public boolean overlayAttached;

    public TransitionOverlayListener(FadeTransition fadeTransition, ViewGroup viewGroup, View view, View view2) {
        this.owner = fadeTransition;
        this.container = viewGroup;
        this.overlayView = view;
        this.anchorView = view2;
        // Starts attached, so a forward run needs no add in onAnimationStart.
        this.overlayAttached = true;
    }

    /**
     * Clears the tag and detaches the view. The flag stops f from doing this twice.
     */
    public final void removeOverlay() {
        this.anchorView.setTag(R.id.save_overlay_view, null);
        this.container.getOverlay().remove(this.overlayView);
        this.overlayAttached = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        removeOverlay();
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reverse end leaves the overlay in place. Only a forward end removes it.
        if (isReverse) {
            return;
        }
        removeOverlay();
    }

    @Override
    public final void onAnimationPause(Animator animator) {
        // Pausing detaches the view but keeps the tag and flag, so resume can add it back.
        this.container.getOverlay().remove(this.overlayView);
    }

    @Override
    public final void onAnimationResume(Animator animator) {
        // The view is re-added only when it has no parent. Otherwise the owning transition is
        // cancelled.
        if (this.overlayView.getParent() == null) {
            this.container.getOverlay().add(this.overlayView);
        } else {
            this.owner.cancel();
        }
    }

    @Override
    public final void onAnimationStart(Animator animator, boolean isReverse) {
        // Only a reverse start re-attaches and re-tags the view.
        if (!isReverse) {
            return;
        }
        this.anchorView.setTag(R.id.save_overlay_view, this.overlayView);
        this.container.getOverlay().add(this.overlayView);
        this.overlayAttached = true;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c(Transition2 transition) {
        transition.removeListener(this);
    }

    @Override
    public final void f(Transition2 transition) {
        // Guarded, because an animation end may already have removed the overlay.
        if (this.overlayAttached) {
            removeOverlay();
        }
    }

    @Override
    public final void e() {
    }

    @Override
    public final void a(Transition2 transition) {
    }
}
