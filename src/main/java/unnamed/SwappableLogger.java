/*
 * Log provider that forwards logging, tags and metadata to whatever provider its AtomicReference
 * holds at the moment; DEFAULT starts with the no-op provider. Each call reads the reference once,
 * so a provider set from another thread is seen by the next call without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class SwappableLogger extends LogContextProvider {
    public static final SwappableLogger DEFAULT = new SwappableLogger(NoOpProvider.INSTANCE);
    public final AtomicReference<LogContextProvider> delegate;

    public SwappableLogger(final NoOpProvider init) {
        this.delegate = new AtomicReference<LogContextProvider>(init);
    }

    @Override
    public final void onLog(final String s, final Level level, final boolean b) {
        this.delegate.get().onLog(s, level, b);
    }

    @Override
    public final LogTags getTags() {
        return this.delegate.get().getTags();
    }

    @Override
    public final LogMetadata getMetadata() {
        return this.delegate.get().getMetadata();
    }
}
