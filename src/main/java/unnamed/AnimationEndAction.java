package unnamed;

import android.view.View;

import app.welrizo.v1.MainActivity;

/**
 * End action of MainActivity's prompt card fades. Kind 0 ends the fade-in; kind 1 ends the
 * fade-out and hides the card (INVISIBLE, so it keeps its space). A fade cancelled by a newer
 * update never reaches its end action.
 */
public final class AnimationEndAction implements Runnable {
    public final MainActivity activity;
    public final View card;
    public final byte kind;

    public AnimationEndAction(MainActivity activity, View card, byte kind) {
        this.activity = activity;
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            card.setAlpha(1.0F);
        } else {
            card.setVisibility(View.INVISIBLE);
        }
    }
}
