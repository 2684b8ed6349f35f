/*
 * Holds a view only weakly and forwards each call to that view's animator. Once the view has been
 * collected, every method does nothing.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Animation wrapper for views using WeakReference to prevent leaks.
 */
public final class ViewAnimator {

	public final WeakReference viewRef;

	public ViewAnimator(View v) {
		this.viewRef = new WeakReference(v);
	}

	public final void animateAlpha(float alpha) {
		// get returns null after the view is collected, so every method checks before using it.
		View view = (View) this.viewRef.get();
		if (view != null) {
			view.animate().alpha(alpha);
		}
	}

	public final void cancelAnimation() {
		View view = (View) this.viewRef.get();
		if (view != null) {
			view.animate().cancel();
		}
	}

	public final void animateTranslationY(float value) {
		View view = (View) this.viewRef.get();
		if (view != null) {
			view.animate().translationY(value);
		}
	}

	public final void setAnimDuration(long millis) {
		View view = (View) this.viewRef.get();
		if (view != null) {
			view.animate().setDuration(millis);
		}
	}

	/**
	 * Set animation listener using AnimatorAdapter
	 *
	 * @param listener The transition callbacks adapted by the animation listener
	 */
	public final void setAnimListener(TransitionCallbacks listener) {
		View view = (View) this.viewRef.get();
		if (view != null) {
            // A null listener clears any listener set earlier on the view's animator.
            if (listener != null) {
                view.animate().setListener(new AnimatorAdapter(listener, view));
                return;
            }
            view.animate().setListener(null);
        }
	}
}
