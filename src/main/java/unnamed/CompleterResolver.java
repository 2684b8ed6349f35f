package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A future's body: CallbackToFutureAdapter.getFuture runs it with the future's completer, which
 * an implementation gets wrapped in a CompleterHandle.
 */
public interface CompleterResolver extends CallbackToFutureAdapter.Resolver<Object> {
    Object visit(CompleterHandle completerHandle);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return visit(new CompleterHandle(completer));
    }
}
