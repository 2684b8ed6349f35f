/*
 * Paints a progress indicator made of segments laid over a track. An IndicatorDrawer handles the
 * geometry, and an indicatorModel that points back to this drawable holds the segment positions.
 * draw returns early when the bounds or clip are empty, and it paints a tinted static drawable
 * when the system animator duration scale is zero. Otherwise the drawer adjusts the canvas for the
 * show or hide progress, then fills the track gaps and each segment. setVisible follows the same
 * zero-scale rule, resets the model when it is not running, and starts the model on a visible user
 * switch.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

import java.util.ArrayList;

/**
 * Draws an animated progress indicator.
 */
public final class IndicatorDrawable
        extends AnimatedVisibilityDrawable {

    public StaticDrawable staticDrawable;

    public final IndicatorDrawer drawerSpec;

    public FragmentAnimationBase indicatorModel;

    public IndicatorDrawable(
            Context context, IndicatorSpec baseSpec,
            IndicatorDrawer drawingDelegate, FragmentAnimationBase indicatorModel) {
        super(context, baseSpec);
        this.drawerSpec = drawingDelegate;
        this.indicatorModel = indicatorModel;
        // This back-link makes the model and the drawable share state from construction on, so one
        // model should not be given to two drawables.
        indicatorModel.drawable = this;
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty() || !isVisible()) {
            return;
        }
        if (!canvas.getClipBounds(this.clipBounds)) {
            // Clip bounds are empty so early return.
            return;
        }
        // If the animator duration scale is set to 0, draw the static drawable instead.
        DurationScaleProvider animatedVectorDrawableCompat = this.scaleProvider;
        IndicatorSpec spec = this.baseSpec;
        // All three must hold: a scale provider exists, the global animator_duration_scale setting
        // reads exactly 0 (it defaults to 1.0 when unset), and a static drawable was supplied. The
        // tint uses indicatorColors[0], so at least one color is needed.
        if (animatedVectorDrawableCompat != null &&
                Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f &&
                this.staticDrawable != null) {
            this.staticDrawable.setBounds(getBounds());
            this.staticDrawable.setTint(spec.indicatorColors[0]);
            this.staticDrawable.draw(canvas);
            // Draw static indicator and return.
            return;
        }
        // The canvas is saved here and restored only when the segment loop ends, so each path past
        // this point is balanced by that one restore.
        canvas.save();
        Rect bounds2 = getBounds();
        float b = getVisibleFraction();
        ValueAnimator valueAnimator = this.showAnimator;
        // z and z2 tell adjustCanvas whether the show or hide animation is in progress, alongside
        // the visible fraction b.
        boolean z = valueAnimator != null && valueAnimator.isRunning();
        ValueAnimator valueAnimator2 = this.hideAnimator;
        boolean z2 = valueAnimator2 != null && valueAnimator2.isRunning();
        IndicatorDrawer spec2 = this.drawerSpec;
        // The drawer state is prepared before adjustCanvas and before every fill of this frame.
        spec2.state.prepare();
        spec2.adjustCanvas(canvas, bounds2, b, z, z2);
        Paint paint = this.paint;
        int colorIndex = 0;
        int n = this.totalAlpha;
        int spokeIndex = spec.spokeIndex;
        boolean isWavyIndeterminate = (spec instanceof WavyIndicatorSpec || spec instanceof StyledPaddingView && ((StyledPaddingView) spec).insetsApplied);
        // When spokeIndex is 0 and isSet(false) is false, the whole track from 0 to 1 is filled
        // once, and the per-gap fills below are skipped.
        boolean drawPendingSpokes = isWavyIndeterminate && spokeIndex == 0 && !spec.isSet(false);

        if (drawPendingSpokes) {
            this.drawerSpec.fillTrack(canvas, paint, 0.0f, 1.0f, spec.trackColor, n, 0);
        } else if (isWavyIndeterminate) {
            IndicatorSegment firstSpoke = (IndicatorSegment) ((ArrayList) this.indicatorModel.segments).get(0);
            IndicatorSegment lastSpoke = (IndicatorSegment) ((ArrayList) this.indicatorModel.segments).get((((ArrayList) this.indicatorModel.segments).size() - 1));
            final IndicatorDrawer spec3 = this.drawerSpec;
            // A linear drawer fills the track before the first segment and after the last one. Any
            // other drawer fills one arc, rotated by the last segment's rotation, from the last
            // end round to the first start plus 1.0. For example, with the last end at 0.8 and the
            // first start at 0.1, the arc runs from 0.8 to 1.1.
            if (spec3 instanceof LinearDrawingDelegate) {
                spec3.fillTrack(canvas, paint, 0.0f, firstSpoke.startFraction, spec.trackColor, n, spokeIndex);
                float f = lastSpoke.endFraction;
                int i2 = spec.trackColor;
                this.drawerSpec.fillTrack(canvas, paint, f, 1.0f, i2, n, spokeIndex);
            } else {
                canvas.save();
                canvas.rotate(lastSpoke.rotation);
                this.drawerSpec.fillTrack(canvas, paint, lastSpoke.endFraction, firstSpoke.startFraction + 1.0f, spec.trackColor, n, spokeIndex);
                canvas.restore();
            }
        }
        while (true) {
            if (colorIndex >= ((ArrayList) this.indicatorModel.segments).size()) {
                canvas.restore();
                return;
            }
            IndicatorSegment spoke = (IndicatorSegment) ((ArrayList) this.indicatorModel.segments).get(colorIndex);
            // Each segment takes the current draw alpha just before it is filled.
            spoke.alpha = getDrawAlpha();

            this.drawerSpec.fillIndicator(canvas, paint, spoke, this.totalAlpha);
            // The gap between the previous segment's end and this segment's start is filled with
            // the track color. This is skipped for the first segment and when the whole track was
            // already drawn.
            if (colorIndex > 0 && !drawPendingSpokes && isWavyIndeterminate) {
                IndicatorSegment prevSpoke = (IndicatorSegment) ((ArrayList) this.indicatorModel.segments).get(colorIndex - 1);
                this.drawerSpec.fillTrack(canvas, paint, prevSpoke.endFraction, spoke.startFraction, spec.trackColor, n, spokeIndex);
            }
            colorIndex++;
        }
    }

    @Override
    public final boolean setVisible(boolean isVisible, boolean doRestart, boolean isUserSwitch) {
        boolean result = super.setVisible(isVisible, doRestart, isUserSwitch);
        Context context = this.context;
        // In zero-scale mode with a static drawable, the static drawable's result is returned, the
        // base result is discarded, and the model is neither reset nor started.
        if (scaleProvider != null &&
                Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f) {
            if (staticDrawable != null)
                return staticDrawable.setVisible(isVisible, doRestart);
        }

        if (!isRunning()) {
            this.indicatorModel.reset();
        }
        // The model starts only when the drawable becomes visible as a user switch.
        if (isVisible && isUserSwitch) {
            this.indicatorModel.start();
        }
        return result;
    }

    @Override
    public final int getIntrinsicHeight() {
        // The intrinsic size comes entirely from the drawer's preferred dimensions.
        return drawerSpec.getPreferredHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return drawerSpec.getPreferredWidth();
    }
}
