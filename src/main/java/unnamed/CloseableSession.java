/*
 * Bundles a captured clipboard dto, a capture model, a prepared capture and a blob service for one
 * session. The constructor null-checks each argument through getClass, and closing the session
 * closes only the prepared capture.
 */
package unnamed;

import java.io.Closeable;

public final class CloseableSession implements Closeable {
    public final FullCapturedClipboardDto config;
    public final BlobService providers;
    public final PreparedCapture resource;
    public final CaptureModel target;

    public CloseableSession(FullCapturedClipboardDto handle, CaptureModel target, PreparedCapture disposer, BlobService providers) {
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
