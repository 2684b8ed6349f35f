package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

/**
 * Base of the predictive-back animations of a container view: the view they transform and the
 * interpolator that eases the back progress (standard decelerate, as Material's back helpers).
 */
public abstract class BackProgressTransformer {
    public final View view;
    public final Interpolator interpolator;

    public BackProgressTransformer(View view) {
        this.view = view;
        this.interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
