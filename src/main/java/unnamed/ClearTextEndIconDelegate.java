/*
 * Shows or hides a clear-text end icon on a text field, using a fade-and-scale entry and a
 * fade-only exit. shouldShowEndIcon decides visibility from focus, text length and the owner's
 * overrideText. onUpdate reacts only while overrideText is null, and onEndIconChanged only while
 * it is set, so at most one of them animates for a given owner state. setUpAnimators must run
 * before animateEndIcon, because animatorSet and hideAnimator stay null until then. The click and
 * focus listeners are built once in the constructor and returned by the getters; two getters
 * return the same focus listener.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import app.welrizo.v1.R;

public final class ClearTextEndIconDelegate extends EndIconBehavior implements EndIconAnimator {
    private static final int ANIMATION_FADE_DURATION = 100;
    private static final int ANIMATION_SCALE_DURATION = 150;
    private static final float ANIMATION_SCALE_FROM_VALUE = 0.8f;
    public EditText editText;
    public final ClickHandler3 clearClickListener;
    public final FocusChangeHandler focusChangeListener;
    public final int hideDuration;
    public AnimatorSet animatorSet;
    public ValueAnimator hideAnimator;
    public final TimeInterpolator hideInterpolator;
    public final int showDuration;
    public final TimeInterpolator showInterpolator;

    public ClearTextEndIconDelegate(EndIconOwner endIconOwner) {
        super(endIconOwner);
        this.clearClickListener = new ClickHandler3(this, (byte) 2);
        this.focusChangeListener = new FocusChangeHandler(this, (byte) 0);
        // Both durations read the same theme attribute and differ only in the fallback used when
        // it is absent: 100 ms for show and 150 ms for hide.
        this.showDuration = ThemeAttributes.getThemeInt(endIconOwner.getContext(), R.attr.motionDurationShort3, ANIMATION_FADE_DURATION);
        this.hideDuration = ThemeAttributes.getThemeInt(endIconOwner.getContext(), R.attr.motionDurationShort3, ANIMATION_SCALE_DURATION);
        this.showInterpolator = ThemeInterpolators.resolve(endIconOwner.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR_INTERPOLATOR);
        this.hideInterpolator = ThemeInterpolators.resolve(endIconOwner.getContext(), R.attr.motionEasingEmphasizedInterpolator, Interpolators.EASE_IN_OUT);
    }

    @Override
    public void onUpdate() {
        if (owner.overrideText != null) {
            return;
        }
        animateEndIcon(shouldShowEndIcon());
    }

    @Override
    public int getIconContentDescription() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public int getIconDrawable() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public View.OnFocusChangeListener getFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public View.OnClickListener getClearClickListener() {
        return this.clearClickListener;
    }

    @Override
    public View.OnFocusChangeListener getEndIconFocusChangeListener() {
        return this.focusChangeListener;
    }

    @Override
    public void setEditText(EditText editText) {
        this.editText = editText;
        // Sets the starting visibility directly, without animation, as soon as a field is
        // attached.
        layout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public void onEndIconChanged(boolean z) {
        if (owner.overrideText == null) {
            return;
        }
        animateEndIcon(z);
    }

    @Override
    public void setUpAnimators() {
        // The entry scale (0.8 to 1) uses the hide interpolator and hide duration, while both
        // alpha animators use the show pair.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(ANIMATION_SCALE_FROM_VALUE, 1.0f);
        scaleAnimator.setInterpolator(this.hideInterpolator);
        scaleAnimator.setDuration(this.hideDuration);
        scaleAnimator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 1));
        ValueAnimator showAlphaAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        TimeInterpolator timeInterpolator = this.showInterpolator;
        showAlphaAnimator.setInterpolator(timeInterpolator);
        int i = this.showDuration;
        showAlphaAnimator.setDuration(i);
        showAlphaAnimator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        // Scale and fade-in start together as one set, so cancelling the set stops both.
        animatorSet.playTogether(scaleAnimator, showAlphaAnimator);
        this.animatorSet.addListener(new AnimationStateListener(this, (byte) 0));
        // The exit animator only fades alpha from 1 to 0 and leaves scale untouched.
        ValueAnimator hideAlphaAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
        hideAlphaAnimator.setInterpolator(timeInterpolator);
        hideAlphaAnimator.setDuration(i);
        hideAlphaAnimator.addUpdateListener(new ViewAnimationUpdater(this, (byte) 0));
        this.hideAnimator = hideAlphaAnimator;
        hideAlphaAnimator.addListener(new AnimationStateListener(this, (byte) 1));
    }

    @Override
    public void postEndIconUpdate() {
        EditText editText = this.editText;
        if (editText != null) {
            // Posting defers the update until the field's queued work has run; with no field
            // attached, nothing happens.
            editText.post(new PageTaskRunnable(this, (byte) 10));
        }
    }

    @Override
    public final void animateEndIcon(boolean z) {
        // Already in the target state: jump to the end instead of animating
        boolean immediate = owner.isEndIconVisible();
        if (immediate == z) {
            immediate = true;
        } else {
            immediate = false;
        }
        // Showing starts only if the set is not already running, so repeated show calls do not
        // restart a fade-in. Hiding always cancels the set and restarts the fade-out. Example: the
        // icon is visible and z is true, so immediate is true and the set starts and is ended at
        // once, snapping to full alpha and scale.
        AnimatorSet animatorSet = this.animatorSet;
        if (z) {
            if (!animatorSet.isRunning()) {
                this.hideAnimator.cancel();
                this.animatorSet.start();
                if (immediate) {
                    this.animatorSet.end();
                }
            }
        } else {
            animatorSet.cancel();
            this.hideAnimator.start();
            if (immediate) {
                this.hideAnimator.end();
            }
        }
    }

    /**
     * Returns false when no field is attached. Otherwise the field or the icon must hold focus,
     * and there must be text or a set overrideText: a focused but empty field with no override
     * hides the icon.
     */
    public final boolean shouldShowEndIcon() {
        EditText editText = this.editText;
        if (editText != null && (editText.hasFocus() || this.endIconView.hasFocus())) {
            if (this.editText.getText().length() > 0 || owner.overrideText != null) {
                return true;
            }
        }
        return false;
    }
}
