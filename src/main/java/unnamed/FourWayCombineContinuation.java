/*
 * Combines four service status rows into a list inside a coroutine. invoke builds a fresh
 * continuation carrying the four rows and the caller's continuation, then runs invokeSuspend at
 * once. invokeSuspend checks the incoming result for failure and returns the rows in argument
 * order.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FourWayCombineContinuation extends ArityContinuation implements BiCombiner
{
    public ServiceStatusRow first;
    public ServiceStatusRow second;
    public ServiceStatusRow third;
    public ServiceStatusRow fourth;

    @Override
    public final Object invoke( Object p1, Object p2, Object p3, Object p4, Object continuation )
    {
        ServiceStatusRow first = (ServiceStatusRow) p1;
        ServiceStatusRow second = (ServiceStatusRow) p2;
        ServiceStatusRow third = (ServiceStatusRow) p3;
        ServiceStatusRow fourth = (ServiceStatusRow) p4;
        // A new instance per call keeps separate invocations from sharing the row fields. Arity 5
        // counts the four rows plus the continuation.
        FourWayCombineContinuation combiner = new FourWayCombineContinuation( 5, (Continuation) continuation );
        combiner.first = first;
        combiner.second = second;
        combiner.third = third;
        combiner.fourth = fourth;
        return combiner.invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        ServiceStatusRow[] rows = { this.first, this.second, this.third, this.fourth };
        // Rethrows if the result holds a failure, so no list is built in that case.
        ResultKt.throwOnFailure( result );
        return CollectionUtilsKt.listOf( rows );
    }

    public FourWayCombineContinuation( int arity, Continuation completion )
    {
        super( arity, completion );
    }

}
