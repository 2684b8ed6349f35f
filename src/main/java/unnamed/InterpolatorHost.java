package unnamed;

import android.view.animation.Interpolator;

/**
 * Holds the interpolator in use; InterpolatorWrapper reads it on every call, so setting a new
 * one here takes effect at once.
 */
public class InterpolatorHost {
    public Interpolator interpolator;
}
