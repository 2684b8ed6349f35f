package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class SynchronizedLazy implements Lazy, Serializable
{
	public Action initializer;
	
	public volatile Object value;

	public final Object lock;
	
	public SynchronizedLazy(Action initializer)
	{
		this.initializer = initializer;
		this.value = AppUtils2.VERSION_6_TAG;
		this.lock = this;
	}
	
	public final boolean isInitialized() 
	{
		return value != AppUtils2.VERSION_6_TAG;
	}

	@Override
	public final Object getValue() 
	{
		Object cached = value;
		
		if(cached != AppUtils2.VERSION_6_TAG) 
		{
			return cached;
		}
		
		Object current;
		
		synchronized(lock) 
		{
			current = value;
			
			if(current == AppUtils2.VERSION_6_TAG) 
			{
				Action pending = initializer;
				cached = pending.create();
				value = cached;
				initializer = null;
			}
			else 
			{
				cached = current;
			}
		}
		
		return cached;
	}
	
	@Override
	public final String toString()
	{
		return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
	}
}
