/*
 * Continuation that can also subscribe, notify and cancel handlers per source object, with
 * subscribe returning a Subscription.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface EventSink extends Continuation {
    Subscription subscribe(Object src, SelectFunction handler);

    void notify(Object src, SelectFunction handler);

    void cancel(Object src);
}
