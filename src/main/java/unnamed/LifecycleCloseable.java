package unnamed;

import java.io.Closeable;
import androidx.lifecycle.LifecycleObserver;

public interface LifecycleCloseable extends Closeable, LifecycleObserver, LifecycleBound {
    @LifecycleHook(LifecycleEvent.ON_DESTROY)
    @Override // java.io.Closeable, java.lang.AutoCloseable
    void close();
}
