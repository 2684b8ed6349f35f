package unnamed;

import android.animation.ValueAnimator;

/** Shows and hides a scrollbar; animationState 1 is showing, 2 shown, 3 hiding, 0 hidden. */
public final class ScrollbarFader {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public byte animationState;
    public final TaskRunnable hideRunnable = new TaskRunnable(this, (byte) 8);
}
