package unnamed;

import androidx.work.impl.WorkerStoppedException;

public final class CompletionHandler implements dn2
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
		rg6 unit = rg6.a;
	
		Object thirdThis = second;
		Object secondThis = first;
		Throwable throwable;
		switch( type )
		{
			case 0:
				throwable = (Throwable) value;
				DeferredValue deferred = (DeferredValue) secondThis;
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
