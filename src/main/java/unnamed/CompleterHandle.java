package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/** The completer a {@link CompleterResolver} is handed: completes the future its resolver backs. */
public final class CompleterHandle {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public CompleterHandle(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public final boolean onSuccess(Object value) {
        return completer.set(value);
    }

    public final boolean onFailure(Throwable error) {
        return completer.setException(error);
    }

    public final void addCancellationListener(Runnable listener, Executor executor) {
        completer.addCancellationListener(listener, executor);
    }
}
