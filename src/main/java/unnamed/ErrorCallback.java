/*
 * Callback that receives the Throwable of a failure, and also carries the coroutine NotCompleted
 * marker type.
 */
package unnamed;

public interface ErrorCallback extends kotlinx.coroutines.NotCompleted {
    void onError(Throwable error);
}
