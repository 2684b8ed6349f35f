package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewParent;

import androidx.cardview.widget.CardView;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Keeps the background of a quick input card. With a blur radius, once the card is attached on
 * Android 12 or later it gets a blurred backdrop drawable (BackgroundBlur) and onBackdropReady runs
 * so the owner recolours it; without one, or when the platform gives none, backgroundDrawable stays
 * null and the owner tints the card itself. cardColor is the last colour the owner gave; the
 * drawable takes it with alpha.
 */
public final class CardHolder implements View.OnAttachStateChangeListener {
    public final CardView card;
    /** The view redrawn after the backdrop is recoloured: the card. */
    public final View targetView;
    public final int alpha;
    public final Function0 onBackdropReady;
    public final Float blurRadius;
    public int cardColor;
    public Drawable backgroundDrawable;
    /** The card's background before the backdrop replaced it. */
    public Drawable cardBackground;
    /** The views shown through the card (left out of the blur). */
    public List blurTargets = Collections.EMPTY_LIST;
    public boolean released;

    /**
     * @param defaults the default-argument mask of the callers' constructor form; every argument
     *                 is given here, so it is not read.
     */
    public CardHolder(CardView card, int alpha, Function0 onBackdropReady, Float blurRadius, int defaults) {
        this.card = card;
        this.targetView = card;
        this.alpha = alpha;
        this.onBackdropReady = onBackdropReady;
        this.blurRadius = blurRadius;
        if (blurRadius != null) {
            card.addOnAttachStateChangeListener(this);
            if (card.isAttachedToWindow()) {
                onViewAttachedToWindow(card);
            }
        }
    }

    public final void setBlurTargets(List targets) {
        this.blurTargets = targets;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (released || backgroundDrawable != null || Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            return;
        }
        ViewParent root = view.getRootView().getParent();
        Drawable drawable;
        try {
            drawable = BackgroundBlur.createBlurDrawable(root, blurRadius.floatValue());
        } catch (RuntimeException e) {
            LogUtil.logVerbose("No backdrop blur: " + e.getMessage(), "CardHolder");
            return;
        }
        if (drawable == null) {
            return;
        }
        backgroundDrawable = drawable;
        cardBackground = card.getBackground();
        card.setBackground(drawable);
        if (onBackdropReady != null) {
            onBackdropReady.invoke();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }

    /** Stops following the card and puts the card's own background back. */
    public final void release() {
        released = true;
        card.removeOnAttachStateChangeListener(this);
        if (backgroundDrawable != null) {
            backgroundDrawable = null;
            card.setBackground(cardBackground);
        }
    }
}
