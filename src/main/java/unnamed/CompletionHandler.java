package unnamed;

import kotlinx.coroutines.CompletableDeferred;

import androidx.work.impl.WorkerStoppedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1
{
	public final byte kind;
	
	public final Object first;
	
	public final Object second;
	
	public CompletionHandler( Object first , Object second , byte kind )
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object invoke( Object value )
	{
		byte type = kind;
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
				
			default:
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
	}
}
