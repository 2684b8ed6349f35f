package unnamed;

import app.welrizo.v1.App;

public final class AppStartContinuation extends ae1
{
	public final App app;
	
	public int label;
	
	public Object result;
	
	public AppStartContinuation( App instance , ae1 completion )
	{
		super( completion );
		app = instance;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		label |= Integer.MIN_VALUE;
		return app.initializeAsync( this );
	}
}
