/*
 * Combines five ServiceStatusRow values into one list as a coroutine body of arity six: five
 * values plus the continuation.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CombineFiveFlowsTask extends ArityContinuation implements SixParamFunction {
    public ServiceStatusRow first;
    public ServiceStatusRow second;
    public ServiceStatusRow third;
    public ServiceStatusRow fourth;
    public ServiceStatusRow fifth;

    public CombineFiveFlowsTask(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Reads the fields before the failure check; given A to E as a to e, the list comes out E,
        // A, B, C, D.
        ServiceStatusRow row1 = first;
        ServiceStatusRow row2 = second;
        ServiceStatusRow row3 = third;
        ServiceStatusRow row4 = fourth;
        ServiceStatusRow row5 = fifth;
        ResultKt.throwOnFailure(obj);
        // The last row comes first in the combined list.
        return CollectionUtilsKt.listOfArray(new ServiceStatusRow[] {row5, row1, row2, row3, row4});
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object d, Object e, Object continuation) {
        // Each call makes a fresh instance to hold the five values, so concurrent calls share no
        // fields; the body then runs at once.
        CombineFiveFlowsTask p = new CombineFiveFlowsTask((Continuation) continuation);
        p.first = (ServiceStatusRow) a;
        p.second = (ServiceStatusRow) b;
        p.third = (ServiceStatusRow) c;
        p.fourth = (ServiceStatusRow) d;
        p.fifth = (ServiceStatusRow) e;
        return p.invokeSuspend(Unit.INSTANCE);
    }
}
