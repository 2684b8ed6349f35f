/*
 * Runnable with two jobs chosen by kind. Kind 0 refreshes the view's PageAdapter, and any other
 * kind closes and drops the cached PdfRenderer together with its file descriptor.
 */
package unnamed;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

public final class RendererReleaseTask implements Runnable {
    public final byte kind;
    public final PrefetchRecyclerView view;

    public RendererReleaseTask(PrefetchRecyclerView prefetchRecyclerView, byte kind) {
        this.kind = kind;
        this.view = prefetchRecyclerView;
    }

    @Override
    public final void run() {
        PageAdapter adapter;
        PrefetchRecyclerView prefetchRecyclerView = this.view;
        switch (this.kind) {
            case 0:
                // Skips the refresh when the view is released or has no adapter.
                if (prefetchRecyclerView.released || (adapter = prefetchRecyclerView.getAdapter()) == null) {
                    return;
                }
                adapter.refresh();
                return;
            default:
                PdfRendererHolder binderWrapper = prefetchRecyclerView.cache;
                if (binderWrapper != null) {
                    // Each close has its own try, so a failure closing the renderer still lets the
                    // descriptor close. Errors from both closes are discarded.
                    try {
                        binderWrapper.renderer.close();
                    } catch (Throwable unused) {
                    }
                    try {
                        binderWrapper.descriptor.close();
                    } catch (Throwable unused2) {
                    }
                }
                // cache is cleared even when it was already null, so a second run finds nothing to
                // close.
                prefetchRecyclerView.cache = null;
                return;
        }
    }
}
