/*
 * Provides two quintic easing curves for Android animations: kind 0 is the ease-in t^5, and any
 * other kind is the ease-out (t-1)^5+1.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseInterpolator implements Interpolator 
{
	public final byte kind;

	public EaseInterpolator(byte kind) 
	{
		this.kind = kind;
	}

	@Override
	public final float getInterpolation(float t) 
	{
		switch (kind)
		{
			case 0:
				float t2 = t * t;
				float t3 = t2 * t;
				float t4 = t3 * t;
				float t5 = t4 * t;
				return t5;
			default:
				// For example, at t = 0.5 the ease-out gives (-0.5)^5 + 1 = 0.96875, while the
				// ease-in gives 0.03125.
				float t6 = t - 1.0f;
				float t7 = t6 * t6;
				float t8 = t7 * t6;
				float t9 = t8 * t6;
				float t10 = t9 * t6;
				return t10 + 1.0f;
		}
	}
}
