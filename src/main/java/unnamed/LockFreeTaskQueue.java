package unnamed;

public class LockFreeTaskQueue
{
	private volatile Object _cur$volatile = new QueueNode( 8 , false );
	public static final long curOffset;
	
	static
	{
		try
		{
			curOffset = UnsafeHolder.UNSAFE.objectFieldOffset( LockFreeTaskQueue.class.getDeclaredField( "_cur$volatile" ) );
		}
		catch( Throwable throwable )
		{
			throw sneakyThrow( throwable );
		}
	}
	
	public final boolean addTask( Runnable runnable )
	{
		QueueNode node;
		while( true )
		{
			node = (QueueNode) UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset );
			// 0 = added, 2 = rejected, 1 = advance to the next node
			switch( node.addLast( runnable ) )
			{
				default:
					continue;
				case 0:
					return true;
				case 2:
					return false;
				case 1:
				break;
			}
			
			QueueNode next = node.next();
			while( !UnsafeHolder.UNSAFE.compareAndSwapObject( this , curOffset , node , next ) && UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset ) == node )
			{
				;
			}
		}
	}
	
	public final void close()
	{
		QueueNode node;
		QueueNode newList;
		while( true )
		{
			node = (QueueNode) UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset );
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
		QueueNode node = (QueueNode) UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset );
		long state = UnsafeHolder.UNSAFE.getLongVolatile( node , QueueNode.STATE_OFFSET );
		return (int) ( (state & 0xFFFFFFFC0000000L) >> 30 ) - (int)( state & 0x3FFFFFFF ) & 0x3FFFFFFF;
	}
	
	public final Object removeFirstOrNull()
	{
		QueueNode node;
		Object result;
		QueueNode newList;
		while( true )
		{
			node = (QueueNode) UnsafeHolder.UNSAFE.getObjectVolatile( this , curOffset );
			result = node.removeFirstOrNull();
			if( result != QueueNode.REMOVE_FROZEN )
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
	
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable throwable ) throws T
	{
		throw (T) throwable;
	}
}
