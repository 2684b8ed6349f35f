package unnamed;

import java.io.Closeable;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, LifecycleBound {
    @LifecycleHook(Lifecycle.Event.ON_DESTROY)
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();
}
