/*
 * Computes a value once on first use with double-checked locking. A volatile read serves the fast
 * path, and only the first caller to find UNINITIALIZED_VALUE while holding the lock runs the
 * initializer.
 */
package unnamed;

import kotlin.UNINITIALIZED_VALUE;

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
		this.value = UNINITIALIZED_VALUE.INSTANCE;
		// Locks on the instance itself.
		this.lock = this;
	}
	
	public final boolean isInitialized() 
	{
		return value != UNINITIALIZED_VALUE.INSTANCE;
	}

	@Override
	public final Object getValue() 
	{
		Object cached = value;
		
		if(cached != UNINITIALIZED_VALUE.INSTANCE) 
		{
			return cached;
		}
		
		Object current;
		
		synchronized(lock) 
		{
			current = value;
			
			if(current == UNINITIALIZED_VALUE.INSTANCE) 
			{
				Action pending = initializer;
				cached = pending.create();
				value = cached;
				// Dropping the initializer after its single run lets whatever it captured be
				// collected.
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
		// Checks isInitialized first, so printing never triggers the computation.
		return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
	}
}
