/*
 * Joins Closeable, a lifecycle observer and an optional module API in one interface whose close is
 * bound to the ON_DESTROY lifecycle event.
 */
package unnamed;

import java.io.Closeable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;
import com.google.android.gms.common.api.OptionalModuleApi;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, OptionalModuleApi {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();
}
