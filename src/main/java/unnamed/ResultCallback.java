package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * A future's result callback (Guava's FutureCallback); the failure stands under two names
 * (onError, onFailure): an implementation writes one of them.
 */
public interface ResultCallback extends FutureCallback<Object> {
    @Override
    void onSuccess(Object result);

    default void onError(Throwable error) {
        onFailure(error);
    }

    @Override
    default void onFailure(Throwable error) {
        onError(error);
    }
}
