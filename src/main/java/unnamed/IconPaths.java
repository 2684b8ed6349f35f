package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/**
 * Shapes, paints and scratch objects of the launch splash mark, in icon units (the icon spans 0 to
 * 100). Plain placeholder art: a teal tray, a rounded-square mark centred on (40, 60) with a bar
 * ring around it, and a small tab at its lower left.
 */
public final class IconPaths {
    // Source shapes.
    public final Path ringPath = PathShapes.roundRect(8.0f, 8.0f, 84.0f, 20.0f);
    public final Path innerRingPath = PathShapes.roundRect(16.0f, 16.0f, 68.0f, 14.0f);
    public final Path baseRingPath = PathShapes.roundRect(16.75f, 36.75f, 46.5f, 12.25f);
    public final Path markPathA = PathShapes.roundRect(16.75f, 36.75f, 46.5f, 12.25f);
    /** The gap cut out of the bar ring (the clip at the top of the mark). */
    public final Path baseBarPath = new Path();
    public final Path outlinePath = new Path();

    // Per-frame results.
    public final Path markPathB = new Path();
    public final Path scratchPath = new Path();
    public final Path clipPath = new Path();
    public final Path barPath = new Path();
    /** Bar radius barPath was last built for; NaN until the first frame builds it. */
    public float lastBarRadius = Float.NaN;
    public final Matrix markMatrix = new Matrix();
    public final Matrix scaleMatrix = new Matrix();

    public final Shader shader = new LinearGradient(0.0f, 0.0f, 100.0f, 100.0f,
            0xFF5EEAD4, 0xFF0D9488, Shader.TileMode.CLAMP);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint accentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public IconPaths() {
        baseBarPath.addRect(32.0f, 30.0f, 48.0f, 42.0f, Path.Direction.CW);
        outlinePath.moveTo(14.0f, 70.0f);
        outlinePath.lineTo(29.0f, 70.0f);
        outlinePath.lineTo(21.5f, 86.0f);
        outlinePath.close();
        fillPaint.setShader(shader);
        ringPaint.setColor(0xFF0F766E);
        outlinePaint.setColor(0xFF14B8A6);
        strokePaint.setStyle(Paint.Style.STROKE);
    }
}
