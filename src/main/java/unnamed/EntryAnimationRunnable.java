package unnamed;

import android.view.View;

/**
 * Plays the entry animation of a screen: the content fades in and the background slides up into place.
 * The exit animation in {@link BaseAppActivity#finish()} plays the reverse.
 */
public final class EntryAnimationRunnable implements Runnable {
    private final View foreground;
    private final View background;

    public EntryAnimationRunnable(View foreground, View background) {
        this.foreground = foreground;
        this.background = background;
    }

    @Override
    public void run() {
        foreground.animate().alpha(1.0F).setDuration(200L).start();
        background.animate().translationY(0.0F).setDuration(200L).start();
    }
}
