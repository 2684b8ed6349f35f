package unnamed;

import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

/**
 * The open PDF document of a {@link PrefetchRecyclerView}: its file descriptor and renderer.
 */
public final class PdfRendererHolder {
    public final ParcelFileDescriptor descriptor;
    public final PdfRenderer renderer;

    public PdfRendererHolder(ParcelFileDescriptor descriptor, PdfRenderer renderer) {
        this.descriptor = descriptor;
        this.renderer = renderer;
    }
}
