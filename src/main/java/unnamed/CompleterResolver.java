package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * A future's body: CallbackToFutureAdapter.getFuture runs it with the future's completer. The body
 * stands under two names (visit, handed a CompleterHandle; attachCompleter, handed the completer
 * itself); an implementation writes one of them.
 */
public interface CompleterResolver extends CallbackToFutureAdapter.Resolver<Object> {
    default Object visit(CompleterHandle completerHandle) {
        return attachCompleter(completerHandle.completer);
    }

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return visit(new CompleterHandle(completer));
    }
}
