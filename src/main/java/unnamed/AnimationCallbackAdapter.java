/*
 * Adapts a compat animation callback to the platform Animatable2 callback type. The platform
 * drawable calls onAnimationStart and onAnimationEnd, and each call is forwarded unchanged, with
 * the same drawable, to the wrapped delegate.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback
{
    public final Animatable2Compat.AnimationCallback delegate;
    
    public AnimationCallbackAdapter( Animatable2Compat.AnimationCallback delegate )
	{
		super();
		this.delegate = delegate;
    }

	@Override
	public final void onAnimationEnd( Drawable drawable )
	{
		delegate.onAnimationEnd( drawable );
	}
	
	@Override
	public final void onAnimationStart( Drawable drawable)
	{
		delegate.onAnimationStart( drawable );
	}
}
