/*
 * Draws one straight shadow edge: a strip running from the origin towards startPoint, filled with
 * a vertical three-colour gradient taken from the ShadowStyle. draw sizes the strip from the
 * distance between the two points and turns it by angleDegrees. It paints through the op's
 * renderMatrix, which it resets from the parent matrix on every call.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientShadowOp extends ShadowOp {
    public final ShadowPoint startPoint;
    public final float originX;
    public final float originY;

    public GradientShadowOp(ShadowPoint startPoint, float originX, float originY) {
        this.startPoint = startPoint;
        this.originX = originX;
        this.originY = originY;
    }

    @Override
    public final void draw(Matrix parentMatrix, ShadowStyle shadowStyle, int i, Canvas canvas) {
        ShadowPoint point = this.startPoint;
        // Strip length is the distance between origin and point; origin (0,0) and point (3,4) give
        // 5.
        float length = (float) Math.hypot(point.y - this.originY, point.x - this.originX);
        
        RectF rect = new RectF(0, 0, length, 0);
        
        Matrix matrix = this.renderMatrix;
        matrix.set(parentMatrix);
        matrix.preTranslate(this.originX, this.originY);
        // Both transforms are pre-applied, so the strip is first rotated about its own start, then
        // moved to the origin, then mapped through the parent matrix.
        matrix.preRotate(angleDegrees());
        
        // The colours go into a static array shared by every use of ShadowStyle, ordered end,
        // middle, start so that the end colour sits at the outer edge.
        int[] colors = ShadowStyle.edgeColors;
        colors[0] = shadowStyle.endColor;
        colors[1] = shadowStyle.middleColor;
        colors[2] = shadowStyle.startColor;
        
        Paint paint = shadowStyle.paint;
        // The strip becomes i pixels tall and lies just above its axis: with i of 8 it spans y -8
        // to 0, and the gradient runs from the end colour at -8 to the start colour at 0.
        rect.bottom += i;
        rect.offset(0, -i);
        paint.setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, colors, ShadowStyle.edgePositions, Shader.TileMode.CLAMP));
        
        // save and restore keep the concatenated matrix from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.concat(matrix);
        canvas.drawRect(rect, paint);
        canvas.restore();
    }

    /**
     * Uses atan of the slope, so the angle lies between -90 and 90 degrees; point (3,4) from
     * origin (0,0) gives about 53.13.
     */
    public final float angleDegrees() {
        ShadowPoint point = this.startPoint;
        return (float) Math.toDegrees(Math.atan((point.y - this.originY) / (point.x - this.originX)));
    }
}
