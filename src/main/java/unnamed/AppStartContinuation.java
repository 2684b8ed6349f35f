/*
 * Holds the suspended state of App.verifyPreferencesStore in label and result, and resuming
 * re-enters that method with this object as its continuation.
 */
package unnamed;

import app.welrizo.v1.App;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AppStartContinuation extends ContinuationImpl
{
	public final App app;
	
	public int label;
	
	public Object result;
	
	public AppStartContinuation( App instance , ContinuationImpl completion )
	{
		super( completion );
		app = instance;
	}

	@Override
	public final Object invokeSuspend(Object result)
	{
		this.result = result;
		// Setting the sign bit of label flags this continuation as resumed before it is handed
		// back to verifyPreferencesStore.
		label |= Integer.MIN_VALUE;
		return app.verifyPreferencesStore( this );
	}
}
