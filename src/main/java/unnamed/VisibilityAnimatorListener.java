/*
 * Finishes a QuickInputPanel show or hide animation when it is cancelled or ends. Each listener
 * carries in targetId the generation it was made for, and acts only while the panel's AnimState
 * still has that generation. On end, it records the reached state and restarts through
 * syncAnimation if another state was requested meanwhile; otherwise it completes the hide or show.
 * mode matters only on cancel, and onAnimationEnd runs its single branch for every mode.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.Objects;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final int targetId;
    public final Object owner;
    public final Object target;
    public final Object extra;

    public VisibilityAnimatorListener(int targetId, Object owner, Object target, Object extra, byte mode) {
        super();
        this.mode = mode;
        this.targetId = targetId;
        this.owner = owner;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        switch (mode) {
            case 0:
                // getClass only dereferences the animator, throwing if it is null; mode 0 takes no
                // other action on cancel.
                animation.getClass();
                break;

            default:
                VisibilityState visibilityState = (VisibilityState) target;
                animation.getClass();
                QuickInputPanel host = (QuickInputPanel) owner;
                AnimState animationState = host.animState;

                // If this listener was made for generation 3 and a newer animation moved the
                // generation to 4, this cancel leaves the state alone.
                if (targetId == animationState.generation) {
                    host.getState().fullscreen = false;
                    animationState.animator = null;
                    animationState.targetState = null;

                    Objects.toString(visibilityState);

                    VisibilityState pending = animationState.state;
                    // A pending request for a different state starts a new animation toward it.
                    if (pending != null && pending != visibilityState) {
                        host.syncAnimation();
                    }
                }
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        byte mode = this.mode;
        Object owner = this.owner;
        int targetId = this.targetId;
        Object view = this.extra;
        Object target = this.target;
        switch (mode) {
            default: {
                         VisibilityState visibilityState = (VisibilityState) target;
                         View view2 = (View) view;
                         animation.getClass();
                         QuickInputPanel host = (QuickInputPanel) owner;
                         PanelFlags flags = host.flags;
                         AnimState animationState = host.animState;
                         // Same generation guard as on cancel, so an animation that has been
                         // superseded finishes without touching the panel.
                         if (targetId == animationState.generation) {

                             host.getState().fullscreen = false;
                             animationState.animator = null;
                             animationState.targetState = null;

                             visibilityState.getClass();
                             VisibilityState shown = VisibilityState.SHOWN;

                             // settledState records the state this animation reached before it is
                             // compared with the requested one.
                             animationState.settledState = visibilityState;
                             // A finished show leaves the view fully opaque and unshifted.
                             if (visibilityState == shown) {
                                 view2.setAlpha(1.0F);
                                 view2.setTranslationX(0.0F);
                             }
                             // state holds the requested target. If it changed during the
                             // animation, syncAnimation starts toward the new target instead of
                             // finishing.
                             if (animationState.state != visibilityState) {
                                 host.syncAnimation();
                             } else {
                                 // A completed hide clears savedWidth and leaves the view
                                 // transparent, unshifted and GONE. It then posts a peek-context
                                 // event with the current query sequence, the enabled flag and
                                 // false.
                                 if (visibilityState == VisibilityState.HIDDEN) {
                                     animationState.savedWidth = null;

                                     view2.setAlpha(0.0F);
                                     view2.setTranslationX(0.0F);

                                     view2.setVisibility(View.GONE);
                                     host.queryStore.post(new PeekContextChangedEvent(host.querySequence, host.getState().enabled, false));

                                     Number savedY = animationState.savedY;
                                     // The saved y is written back only when the view uses
                                     // WindowManager layout params, and savedY is cleared only in
                                     // that case.
                                     if (savedY != null) {
                                         int savedValue = savedY.intValue();

                                         ViewGroup.LayoutParams params = view2.getLayoutParams();
                                         WindowManager.LayoutParams wmLayoutParams;
                                         if (params instanceof WindowManager.LayoutParams) {
                                             wmLayoutParams = (WindowManager.LayoutParams) params;
                                         } else {
                                             wmLayoutParams = null;
                                         }

                                         if (wmLayoutParams != null) {
                                             wmLayoutParams.y = savedValue;
                                             animationState.savedY = null;
                                         }
                                     }

                                     // After a hide, the suppressed flag is cleared, the host is
                                     // told it closed, any hide job is cancelled and the view
                                     // holder's animators are switched off.
                                     flags.suppressed = false;
                                     host.screenInfo.onHostClosed();
                                     host.cancelHideJob();

                                     host.viewHolder.setAnimatorsActive(false);
                                     int zero = ConstantBaseView.ZERO;
                                 } else {
                                     // A set pendingDirect flag is consumed here and passed on as
                                     // a throttled "direct" update.
                                     if (flags.pendingDirect) {
                                         flags.pendingDirect = false;
                                         host.throttleUpdate("direct");
                                     }
                                 }

                                 // showAction runs only when the settled and requested states
                                 // agree and both are SHOWN.
                                 if (visibilityState == shown) {
                                     host.showAction.run();
                                 }
                             }
                        }
                        break;
                    }
        }
    }

}
