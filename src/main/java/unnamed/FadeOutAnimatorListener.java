/*
 * Listener that finishes a view's horizontal animation. When the animation ends and its captured
 * position still equals the holder's generation, it puts the view back at zero translation, clears
 * the holder's pending animation and runs the callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeOutAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final int position;
    public final AlertDialogBuilder holder;
    public final View view;
    public final Action callback;

    public FadeOutAnimatorListener(int position, AlertDialogBuilder holder, View view, Action callback, byte kind) {
        super();
        this.kind = kind;
        this.position = position;
        this.holder = holder;
        this.view = view;
        this.callback = callback;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        byte kind = this.kind;
        // getClass() only forces a null check on the animator; cancel does nothing else, so
        // cleanup waits for the end callback that follows.
        animator.getClass();
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        byte kind = this.kind;
        Action callback = this.callback;
        View view = this.view;
        AlertDialogBuilder holder = this.holder;
        int position = this.position;
        animator.getClass();
        switch (kind) {
            case 0: {
                // A mismatch means the holder's generation moved on after this listener was made,
                // so a stale end leaves the view, the pending animation and the callback
                // untouched.
                if (position == holder.generation) {
                    view.setTranslationX(0f);
                    // Only kind 0 also restores full opacity.
                    view.setAlpha(1f);
                    holder.pendingAnimation = null;
                    callback.run();
                }

                return;
            }
            default: {
                if (position == holder.generation) {
                    view.setTranslationX(0f);
                    holder.pendingAnimation = null;
                    callback.run();
                }
            }
        }
    }
}
