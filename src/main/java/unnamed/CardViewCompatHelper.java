/*
 * Applies a padding value to a CardView's rounded-rectangle background, then sets the card's
 * content insets to match. The drawable's padding and its copies of the card's compat-padding and
 * corner-overlap flags are rewritten, rebuilt and redrawn only when one of them differs. The
 * insets are then zero without compat padding, or else derived from the drawable's padding and
 * corner radius.
 */
package unnamed;

import androidx.cardview.widget.CardView;

public abstract class CardViewCompatHelper {
    public static void applyCardPadding(BinderWrapper binderWrapper, float padding) {
        v75 roundRectDrawable = (v75) binderWrapper.drawable;
        CardView cardView = (CardView) binderWrapper.view;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        // Skipping the rebuild when all three values are unchanged avoids a needless b(null) call
        // and redraw.
        if (padding != roundRectDrawable.e || roundRectDrawable.f != useCompatPadding || roundRectDrawable.g != preventCornerOverlap) {
            roundRectDrawable.e = padding;
            roundRectDrawable.f = useCompatPadding;
            roundRectDrawable.g = preventCornerOverlap;
            roundRectDrawable.b(null);
            roundRectDrawable.invalidateSelf();
        }
        // Without compat padding the content sits flush with the card, so all four insets are
        // zero.
        if (!cardView.getUseCompatPadding()) {
            binderWrapper.setPadding(0, 0, 0, 0);
            return;
        }
        v75 roundRectDrawable2 = (v75) binderWrapper.drawable;
        // This is read after the update above, so it equals the padding argument.
        float currentPadding = roundRectDrawable2.e;
        float radius = roundRectDrawable2.a;
        boolean preventOverlap = cardView.getPreventCornerOverlap();
        // When corners must not overlap the content, add (1 - cos 45°) of the radius
        int horizontalPadding = (int) Math.ceil(preventOverlap ? (float) (0.2928932188134524 * radius + currentPadding) : currentPadding);
        // Vertical insets come from computeMinPadding with the same padding, radius and flag.
        // Horizontal example: radius 10, padding 4 and preventOverlap true give ceil(0.2929 × 10 +
        // 4) = ceil(6.93) = 7.
        int verticalPadding = (int) Math.ceil(CardShadowMath.computeMinPadding(currentPadding, radius, cardView.getPreventCornerOverlap()));
        binderWrapper.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }
}
