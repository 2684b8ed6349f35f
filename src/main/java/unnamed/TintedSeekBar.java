/*
 * SeekBar that hands its tick-mark drawable to a SeekBarHelper. The helper reads its attributes at
 * construction. The overrides keep the tick mark's state and animations in step with the bar, and
 * draw the tick marks over it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import app.welrizo.v1.R;

public final class TintedSeekBar extends SeekBar {

    public final SeekBarHelper helper;

    public TintedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        // The theme check runs before the helper is created and loads attributes.
        ThemeUtils.checkAppCompatTheme(this, getContext());

        SeekBarHelper seekBarHelper = new SeekBarHelper(this);
        this.helper = seekBarHelper;
        seekBarHelper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();

        SeekBarHelper seekBarHelper = this.helper;
        View view = seekBarHelper.view;
        Drawable drawable = seekBarHelper.tickMark;
        // setState returns true only when the drawable's appearance changed, so the view is
        // invalidated only then.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = this.helper.tickMark;
        if (drawable != null) {
            // Skips any running state transition on the tick mark, as the superclass does for its
            // own drawables.
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after everything the superclass draws, so they sit on top.
        this.helper.drawTickMarks(canvas);
    }
}
