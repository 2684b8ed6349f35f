/*
 * Cancellable task that exposes its value, its policy and a suspending resolve.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResultProvider extends CancellableTask {
    Object resolveWith(Continuation continuation);

    Object getValue();

    ContextBox getPolicy();
}
