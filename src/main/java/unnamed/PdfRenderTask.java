package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.widget.ImageView;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Renders the first page of the PDF at path into a width x height bitmap on the IO executor, stores
 * it in the cache under cacheKey and, unless the load was cancelled, shows it and reports TRUE on
 * the main thread. A failed render reports FALSE.
 */
public final class PdfRenderTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final String path;
    public final int width;
    public final int height;
    public final BitmapCache cache;
    public final String cacheKey;
    public final ImageView imageView;
    public final ViewActionCallback callback;

    public PdfRenderTask(AtomicBoolean cancelled, String path, int width, int height, BitmapCache cache, String cacheKey, ImageView imageView, ViewActionCallback callback) {
        this.cancelled = cancelled;
        this.path = path;
        this.width = width;
        this.height = height;
        this.cache = cache;
        this.cacheKey = cacheKey;
        this.imageView = imageView;
        this.callback = callback;
    }

    @Override
    public final void run() {
        if (this.cancelled.get()) {
            return;
        }
        Bitmap bitmap = null;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(this.path), ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            if (renderer.getPageCount() > 0) {
                try (PdfRenderer.Page page = renderer.openPage(0)) {
                    Bitmap rendered = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
                    rendered.eraseColor(-1);
                    // The page fills the area from its top-left corner, like a center-cropped tile.
                    float scale = Math.max((float) this.width / page.getWidth(), (float) this.height / page.getHeight());
                    Matrix matrix = new Matrix();
                    matrix.setScale(scale, scale);
                    page.render(rendered, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    bitmap = rendered;
                }
            }
        } catch (Exception | OutOfMemoryError e) {
            bitmap = null;
        }
        if (bitmap != null) {
            this.cache.put(this.cacheKey, bitmap);
        }
        Bitmap result = bitmap;
        ClipboardRepository.mainHandler.post(() -> {
            if (this.cancelled.get()) {
                return;
            }
            if (result != null) {
                this.imageView.setImageBitmap(result);
                this.callback.invoke(Boolean.TRUE);
            } else {
                this.callback.invoke(Boolean.FALSE);
            }
        });
    }
}
