package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableTask extends KeyedEntry {
    Disposable2 attachHandler(dn2 function1);

    void cancelWith(CancellationException cancellationException);

    ik0 createChild(AbstractDeferred abstractDeferred);

    Object awaitResult(yd1 continuation);

    CancellationException getCancellationCause();

    TaggedHolder getChildren();

    boolean isActiveNow();

    boolean isCancelled();

    boolean isCompleted();

    Disposable2 onCompletion(boolean z, boolean z2, dn2 function1);

    boolean start();
}
