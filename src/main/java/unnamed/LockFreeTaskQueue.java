/*
 * A task queue built as a chain of fixed-capacity LockFreeTaskQueueCore segments, starting with
 * one of capacity 8. The current segment sits in a volatile field that is read and swapped through
 * Unsafe at curOffset. Adding, removing and closing all act on that segment. When a segment
 * signals that callers must move on, each caller tries to swing the field to the segment's
 * successor and then retries on the new segment.
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeTaskQueueCore;

public class LockFreeTaskQueue
{
	private volatile Object _cur$volatile = new LockFreeTaskQueueCore( 8 , false );
	public static final long curOffset;
	
	static
	{
		try
		{
			// The field offset is resolved once, at class load. A failure is rethrown unchecked,
			// which fails class initialisation.
			curOffset = UnsafeHolder.UNSAFE.objectFieldOffset( LockFreeTaskQueue.class.getDeclaredField( "_cur$volatile" ) );
		}
		catch( Throwable throwable )
		{
			throw sneakyThrow( throwable );
		}
	}
	
	public final boolean addTask( Runnable runnable )
	{
		LockFreeTaskQueueCore node;
		while( true )
		{
			node = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset );
			// 0 = added, 2 = rejected, 1 = advance to the next node
			switch( node.addLast( runnable ) )
			{
				// Codes other than 0, 1 and 2 retry with a fresh read of the current segment.
				default:
					continue;
				case 0:
					return true;
				case 2:
					return false;
				case 1:
				break;
			}
			
			LockFreeTaskQueueCore next = node.next();
			// Spins while the swap fails and the field still holds the old segment. If another
			// thread has already advanced it, the loop exits and the outer loop retries on
			// whatever is current.
			while( !UnsafeHolder.UNSAFE.compareAndSwapObject( this , curOffset , node , next ) && UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset ) == node )
			{
				;
			}
		}
	}
	
	public final void close()
	{
		LockFreeTaskQueueCore node;
		LockFreeTaskQueueCore newList;
		while( true )
		{
			node = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset );
			// When close succeeds on the current segment the method returns; otherwise it advances
			// to the next segment and tries again.
			if( node.close() )
			{
				return;
			}
			newList = node.next();
			while ( !UnsafeHolder.UNSAFE.compareAndSwapObject( this , curOffset , node , newList ) && UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset ) == node )
			{
				;
			}
		}
	}
	
	public final int size()
	{
		LockFreeTaskQueueCore node = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset );
		// tail - head, masked to the capacity
		return node.getSize();
	}
	
	public final Object removeFirstOrNull()
	{
		LockFreeTaskQueueCore node;
		Object result;
		LockFreeTaskQueueCore newList;
		while( true )
		{
			node = (LockFreeTaskQueueCore) UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset );
			result = node.removeFirstOrNull();
			// REMOVE_FROZEN means this segment can no longer serve removals. Any other value,
			// including null for an empty queue, is the answer.
			if( result != LockFreeTaskQueueCore.REMOVE_FROZEN )
			{
				return result;
			}
			newList = node.next();
			while ( !UnsafeHolder.UNSAFE.compareAndSwapObject( this , curOffset , node , newList ) && UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset ) == node )
			{
				;
			}
		}
	}
	
	/**
	 * Throws a checked throwable without declaring it, by an unchecked cast to a generic type. The
	 * return type only lets callers write throw at the call site.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable throwable ) throws T
	{
		throw (T) throwable;
	}
}
