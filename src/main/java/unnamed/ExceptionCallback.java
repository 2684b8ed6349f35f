/*
 * A select callback that hands its stored handler and element to callUndeliveredElement, together
 * with the context taken from the third argument. The first argument is cast to Throwable but not
 * otherwise used, and the second is ignored.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;

public final class ExceptionCallback implements SelectFunction {
    public final kotlin.jvm.functions.Function1 handler;
    public final Object element;

    public ExceptionCallback(kotlin.jvm.functions.Function1 handler, Object element) {
        this.handler = handler;
        this.element = element;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        CoroutineContext context = (CoroutineContext) obj3;
        kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement(this.handler, this.element, context);
        return Unit.INSTANCE;
    }
}
