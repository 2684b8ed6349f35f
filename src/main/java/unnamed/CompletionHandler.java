/*
 * A one-argument function tagged by a kind byte and holding two captured objects. As written,
 * invoke ignores its argument, the kind and both objects, and every call returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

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
			default:
				return unit;
		}
	}
}
