package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimationCallbackAdapter extends Animatable2.AnimationCallback
{
    public final AnimationListener delegate;
    
    public AnimationCallbackAdapter( AnimationListener delegate )
	{
		super();
		this.delegate = delegate;
    }

	@Override
	public final void onAnimationEnd( Drawable drawable )
	{
		delegate.onEnd( drawable );
	}
	
	@Override
	public final void onAnimationStart( Drawable drawable)
	{
		delegate.onStart( drawable );
	}
}
