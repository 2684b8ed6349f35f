/*
 * Declares a cancellable unit of work that is also an element of a coroutine context. It can be
 * started, cancelled with a cause, checked for its state, awaited, given completion handlers and
 * linked to child work.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface CancellableTask extends CoroutineContext.Element {
    Disposable2 attachHandler(Function1 function1);

    void cancelWith(CancellationException cancellationException);

    ik0 createChild(AbstractDeferred abstractDeferred);

    Object awaitResult(Continuation continuation);

    CancellationException getCancellationCause();

    TaggedHolder getChildren();

    boolean isActiveNow();

    boolean isCancelled();

    boolean isCompleted();

    Disposable2 onCompletion(boolean z, boolean z2, Function1 function1);

    boolean start();
}
