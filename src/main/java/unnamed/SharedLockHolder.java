/*
 * Holds one monitor object, created fresh for each instance, that callers can synchronize on.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SharedLockHolder {
    public final Object lock;

    public SharedLockHolder(ResultLoader grayscaleAutoFrameProvider, LoaderConfig captureOptions, CoroutineScope captureDispatcher) {
        this.lock = new Object();
    }
}
