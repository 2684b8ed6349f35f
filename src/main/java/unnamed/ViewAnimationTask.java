/*
 * Runnable that performs one view action chosen by kind. The actions are a slide-and-fade
 * entrance, clearing the foreground, a haptic effect, enabling haptics, hiding the view, or
 * showing the soft keyboard. The one-argument constructor selects kind 2, the haptic effect.
 */
package unnamed;

import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;

import app.welrizo.v1.ui.settings.OcrServiceActivity;
import app.welrizo.v1.ui.widget.BannerOverlayLayer;

public final class ViewAnimationTask implements Runnable {
    public final byte kind;
    public final View target;

    public ViewAnimationTask(View target) {
        super();
        this.kind = 2;
        this.target = target;
    }

    public ViewAnimationTask(View target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        byte kind = this.kind;
        View target = this.target;
        switch(kind) {
            case 0: {
                int state = BannerOverlayLayer.INITIAL_STATE;
                // The start offset prefers the laid-out height, then the measured height, then 120
                // pixels. A view measured at 48 but not yet laid out starts 48 pixels low.
                int height = target.getHeight();
                Integer heightValue = height > 0 ? height : null;
                int offset;
                if(heightValue != null) {
                    offset = heightValue;
                }
                else {
                    int measuredHeight = target.getMeasuredHeight();
                    Integer measuredValue = measuredHeight > 0 ? measuredHeight : null;
                    if(measuredValue != null) {
                        offset = measuredValue;
                    }
                    else {
                        offset = 0x78;
                    }
                }

                target.setTranslationY(((float)offset));
                target.setAlpha(0f);
                // Slides up to its resting place while fading in over 200 ms, using an overshoot
                // tension of 1.2.
                target.animate().translationY(0f).alpha(1f).setDuration(200L).setInterpolator(new OvershootInterpolator(1.2f)).start();
                return;
            }
            case 1: {
                int request = OcrServiceActivity.INITIAL_REQUEST;
                target.setForeground(null);
                return;
            }
            case 2: {
                HapticHelper.perform(target, GestureEvent.OPEN);
                return;
            }
            case 3: {
                target.setHapticFeedbackEnabled(true);
                return;
            }
            case 4: {
                // GONE removes the view from layout as well as from sight.
                target.setVisibility(View.GONE);
                return;
            }
            // Looks up the keyboard service by its name string and passes flags 0, so no special
            // show behavior is requested.
            case 5: {
                ((InputMethodManager)target.getContext().getSystemService("input_method")).showSoftInput(target, 0);
                return;
            }
            default: {
                // Any other kind looks up the service by class and passes flag 1,
                // InputMethodManager.SHOW_IMPLICIT.
                target.getContext().getSystemService(InputMethodManager.class).showSoftInput(target, 1);
                return;
            }
        }
    }
}
