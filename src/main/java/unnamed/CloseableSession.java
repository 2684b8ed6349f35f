package unnamed;

import java.io.Closeable;

public final class CloseableSession implements Closeable {
    public final FullCapturedClipboardDto config;
    public final SessionConfig providers;
    public final SessionResource resource;
    public final SessionTarget target;

    public CloseableSession(FullCapturedClipboardDto handle, SessionTarget target, SessionResource disposer, SessionConfig providers) {
        handle.getClass();
        target.getClass();
        disposer.getClass();
        providers.getClass();
        this.config = handle;
        this.target = target;
        this.resource = disposer;
        this.providers = providers;
    }

    @Override
    public final void close() {
        this.resource.close();
    }
}
