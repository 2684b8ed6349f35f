/*
 * Job node that passes the completion cause of a coroutine Job to a Kotlin function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CompletionHandlerAdapter extends kotlinx.coroutines.JobNode {
    public final Function1 handler;

    public CompletionHandlerAdapter(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final boolean getOnCancelling() {
        return false;
    }

    @Override
    public final void invoke(Throwable th) {
        handler.invoke(th);
    }
}
