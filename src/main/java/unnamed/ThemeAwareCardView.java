/*
 * A blank View made from a CardView's context that guards its own drawing and watches the
 * night-mode bits of the configuration. If drawing throws a RuntimeException, it stops drawing and
 * reports the error once. When night mode later changes, drawing is allowed again and
 * onThemeChanged is notified.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class ThemeAwareCardView extends View {
    public int currentUiMode;
    public final ActionHandler onThemeChanged;
    public final DelegateFunction errorHandler;
    public boolean hasDrawError;

    public ThemeAwareCardView(CardView cardView, DelegateFunction delegateFunction, ActionHandler taggedAction2) {
        super(cardView.getContext());
        cardView.getClass();
        this.errorHandler = delegateFunction;
        this.onThemeChanged = taggedAction2;
        // Keeps only the UI_MODE_NIGHT bits, so changes to other uiMode bits are not treated as
        // theme changes.
        this.currentUiMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        canvas.getClass();
        // After one failed draw, every later draw is skipped until night mode changes, so
        // errorHandler runs once per theme instead of on every frame.
        if (this.hasDrawError) {
            return;
        }
        try {
            super.draw(canvas);
        } catch (RuntimeException e) {
            this.hasDrawError = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override // android.view.View, android.view.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        configuration.getClass();
        super.onConfigurationChanged(configuration);
        int i = configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (i != this.currentUiMode) {
            this.currentUiMode = i;
            // The error state is cleared before dispatch, so the first draw under the new theme
            // gets a fresh try.
            this.hasDrawError = false;
            this.onThemeChanged.dispatch();
        }
    }
}
