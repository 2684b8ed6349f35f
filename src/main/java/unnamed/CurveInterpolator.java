package unnamed;

import android.view.animation.Interpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The app's copy of androidx's lookup-table interpolators (Interpolators): kind 1 is
 * fast-out-linear-in, kind 0 linear-out-slow-in; a table of values is looked up as androidx's
 * LookupTableInterpolator does, DEFAULT_VALUES being fast-out-slow-in.
 */
public final class CurveInterpolator implements Interpolator {
    /** Fast-out-slow-in at 201 evenly spaced steps of its input. */
    public static final float[] DEFAULT_VALUES = sample(new FastOutSlowInInterpolator(), 201);

    private final Interpolator curve;
    private final float[] values;
    private final float stepSize;

    public CurveInterpolator(byte kind) {
        this.curve = kind == 1 ? new FastOutLinearInInterpolator() : new LinearOutSlowInInterpolator();
        this.values = null;
        this.stepSize = 0f;
    }

    public CurveInterpolator(float[] values) {
        this.curve = null;
        this.values = values;
        this.stepSize = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        if (curve != null) {
            return curve.getInterpolation(input);
        }
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // The nearest table entries around the input, blended linearly.
        int position = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float quantized = position * stepSize;
        float weight = (input - quantized) / stepSize;
        return values[position] + weight * (values[position + 1] - values[position]);
    }

    private static float[] sample(Interpolator interpolator, int count) {
        float[] table = new float[count];
        for (int i = 0; i < count; i++) {
            table[i] = interpolator.getInterpolation(i / (float) (count - 1));
        }
        return table;
    }
}
