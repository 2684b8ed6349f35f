package unnamed;

import kotlin.jvm.functions.Function1;

public final class CompletionHandlerAdapter extends AbstractJobNode {
    public final Function1 handler;

    public CompletionHandlerAdapter(Function1 function1) {
        this.handler = function1;
    }

    @Override
    public final boolean isSupervisor() {
        return false;
    }

    @Override
    public final void handleCancellation(Throwable th) {
        handler.invoke(th);
    }
}
