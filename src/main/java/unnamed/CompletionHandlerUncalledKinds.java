package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import androidx.work.impl.WorkerStoppedException;
import kotlin.Unit;

/**
 * CompletionHandler's default branch (kinds other than 0), moved here line for line. Only
 * ListenableAwaiter, a plain helper outside the tangle that nothing calls, builds such a kind (1);
 * the body names the ListenableWorker copy AsyncWorker (pruned) and WorkerStoppedException.X,
 * which exists nowhere. Kept out of the build (listed in build/excluded-sources.txt).
 */
final class CompletionHandlerUncalledKinds {
	public final Object first;

	public final Object second;

	CompletionHandlerUncalledKinds( Object first , Object second )
	{
		this.first = first;
		this.second = second;
	}

	Object kindDefault( Object value )
	{
		Unit unit = Unit.INSTANCE;
		Object thirdThis = second;
		Object secondThis = first;
		Throwable throwable;
				throwable = (Throwable) value;
				if( throwable instanceof WorkerStoppedException )
				{
					AsyncWorker instance = (AsyncWorker) secondThis;
					int i = ( (WorkerStoppedException) throwable ).X;
					instance.stopReason.compareAndSet( -256, i );
				}
				
				( (ExecutableFuture) thirdThis ).cancel( false );
				
				return unit;
	}

	// Kind 0 (a deferred's completion clearing its pending holder): only ListenableAwaiter, outside
	// the tangle, builds a CompletionHandler, and with kind 1.
	Object kind0( byte type, Object value )
	{
		Unit unit = Unit.INSTANCE;
		Object thirdThis = second;
		Object secondThis = first;
		Throwable throwable;
		switch( type )
		{
			case 0:
				throwable = (Throwable) value;
				CompletableDeferred deferred = (CompletableDeferred) secondThis;
				PendingWorkHolder holder = (PendingWorkHolder) thirdThis;
				
				if( deferred == holder.pending )
				{
					holder.pending = null;
				}
				
				return unit;
		}
		return unit;
	}
}
