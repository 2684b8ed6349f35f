/*
 * Starts screens with a custom enter animation. The transition type selects a horizontal or a
 * vertical entry animation, always paired with fade_no as the exit animation. The options then go
 * either to an activity result launcher or straight to startActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.ActivityOptionsCompat;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.TransitionType;

public abstract class TransitionAnimations {

    public static final void applyTransition(ActivityResultLauncher transitionTarget, Object obj, Context context, TransitionType transitionType) {
        // getClass null-checks the launcher and the type; context is passed on without a check.
        transitionTarget.getClass();
        transitionType.getClass();
        ActivityOptionsCompat makeCustomAnimation;
        switch (transitionType) {
            case SLIDE:
                // SLIDE enters with fade_in_x and SLIDE_UP with fade_in_y; the second resource is
                // the exit animation for the screen being left.
                makeCustomAnimation = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in_x, R.anim.fade_no);
                break;
            case SLIDE_UP:
                makeCustomAnimation = ActivityOptionsCompat.makeCustomAnimation(context, R.anim.fade_in_y, R.anim.fade_no);
                break;
            default:
                // Other types reach Unreachable.fail and return without launching anything.
                Unreachable.fail();
                return;
        }
        // The input and the options go through the launcher, so the result reaches the callback
        // registered with that launcher.
        transitionTarget.launch(obj, makeCustomAnimation);
    }

    public static final void startActivityWithTransition(Activity activity, Intent intent) {
        activity.getClass();
        // The type is fixed at SLIDE, so this method always uses the horizontal fade_in_x
        // animation.
        TransitionType type = TransitionType.SLIDE;
        type.getClass();
        ActivityOptionsCompat makeCustomAnimation;
        switch (type) {
            case  SLIDE:
                makeCustomAnimation = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.fade_in_x, R.anim.fade_no);
                break;
            case SLIDE_UP:
                makeCustomAnimation = ActivityOptionsCompat.makeCustomAnimation(activity, R.anim.fade_in_y, R.anim.fade_no);
                break;
            default:
                Unreachable.fail();
                return;
        }
        // The options' bundle carries the animation into startActivity.
        activity.startActivity(intent, makeCustomAnimation.toBundle());
    }
}
