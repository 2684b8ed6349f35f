/*
 * Delegates to the host's interpolator field, read on every call, so reassigning that field
 * changes later results.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class InterpolatorWrapper implements Interpolator {
    public final InterpolatorHost host;

    public InterpolatorWrapper(InterpolatorHost host) {
        this.host = host;
    }

    @Override
    public final float getInterpolation(float input) {
        return this.host.interpolator.getInterpolation(input);
    }
}
