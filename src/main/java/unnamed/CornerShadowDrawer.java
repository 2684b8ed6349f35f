/*
 * Paints the soft shadow around one rounded corner, using the oval bounds and the start and sweep
 * angles from ShadowState. draw fills a pie-shaped arc with a radial gradient centred on that
 * oval. A positive sweep grows the oval outward by the shadow size i, with startColor at the
 * original edge and endColor outside. A negative sweep keeps the oval and runs the colors in
 * reverse. Colors and stops go into ShadowStyle's static arrays, so each call overwrites the
 * previous call's values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class CornerShadowDrawer extends ShadowOp {
    public final ShadowState shadowState;

    public CornerShadowDrawer(ShadowState shadowState) {
        this.shadowState = shadowState;
    }

    @Override
    public final void draw(Matrix matrix, ShadowStyle shadowStyle, int i, Canvas canvas) {
        RectF rectF = ShadowState.TEMP_RECT;
        float f = this.shadowState.startAngle;
        float f2 = this.shadowState.sweepAngle;
        ShadowState shadowState = this.shadowState;
        RectF rectF2 = new RectF(shadowState.left, shadowState.top, shadowState.right, shadowState.bottom);
        Paint paint = shadowStyle.paint;
        int i2 = 0;
        // A negative sweep chooses the reversed-color branch, which also skips building and
        // clipping the corner path.
        if (f2 < 0.0f) {
            i2 = 1;
        }
        Path path = shadowStyle.path;
        int[] iArr = ShadowStyle.COLORS;
        if (i2 != 0) {
            iArr[0] = 0;
            iArr[1] = shadowStyle.endColor;
            iArr[2] = shadowStyle.midColor;
            iArr[3] = shadowStyle.startColor;
        } else {
            // The path outlines the corner's own wedge from the oval centre along the arc, and the
            // canvas later clips that wedge away.
            path.rewind();
            path.moveTo(rectF2.centerX(), rectF2.centerY());
            path.arcTo(rectF2, f, f2);
            path.close();
            // Grows the oval by i on every side, so its half-width rises by i and the gradient
            // spans from the original edge out to the new one.
            rectF2.inset(-i, -i);
            iArr[0] = 0;
            iArr[1] = shadowStyle.startColor;
            iArr[2] = shadowStyle.midColor;
            iArr[3] = shadowStyle.endColor;
        }
        float width = rectF2.width() / 2.0f;
        // RadialGradient rejects a non-positive radius, and i / width would divide by zero, so an
        // empty oval draws nothing.
        if (width <= 0.0f) {
            return;
        }
        // f3 is where the shadow starts, as a fraction of the radius. Example: an expanded width
        // of 40 with i = 4 gives width 20, f3 = 1 - 4/20 = 0.8, and a mid stop of 0.8 + 0.2/2 =
        // 0.9.
        float f3 = 1.0f - (i / width);
        float[] fArr = ShadowStyle.POSITIONS;
        fArr[1] = f3;
        fArr[2] = ((1.0f - f3) / 2.0f) + f3;
        paint.setShader(new RadialGradient(rectF2.centerX(), rectF2.centerY(), width, iArr, fArr, Shader.TileMode.CLAMP));
        // save and restore keep the matrix, the scale and the clip from leaking into later drawing
        // on this canvas.
        canvas.save();
        canvas.concat(matrix);
        // The gradient is a circle whose radius is half the width; scaling y by height/width
        // stretches it to the oval's proportions.
        canvas.scale(1.0f, rectF2.height() / rectF2.width());
        if (i2 == 0) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, shadowStyle.shadowPaint);
        }
        canvas.drawArc(rectF2, f, f2, true, paint);
        canvas.restore();
    }
}
