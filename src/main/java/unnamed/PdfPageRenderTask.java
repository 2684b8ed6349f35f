/*
 * Renders one PDF page into a bitmap of the requested size and posts the outcome back to the owner
 * view as a BitmapApplyRunnable, tagged with the page index and requestId. The outcome is a
 * BitmapHolder on success and LowMemoryFailure on OutOfMemoryError. It is LoadFailure when the
 * owner has no renderer or any other exception occurs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;

public final class PdfPageRenderTask implements Runnable {
    public final PrefetchRecyclerView owner;
    public final int pageIndex;
    public final int thumbWidth;
    public final int thumbHeight;
    public final int requestId;

    public PdfPageRenderTask(PrefetchRecyclerView prefetchRecyclerView, int i, int i2, int i3, int i4) {
        this.owner = prefetchRecyclerView;
        this.pageIndex = i;
        this.thumbWidth = i2;
        this.thumbHeight = i3;
        this.requestId = i4;
    }

    @Override
    public final void run() {
        int i = this.thumbWidth;
        int i2 = this.thumbHeight;
        PdfRendererHolder rendererHolder = this.owner.cache;
        int i3 = this.pageIndex;
        BitmapLoadResult renderOutcomeRenderPage = LoadFailure.INSTANCE;
        if (rendererHolder != null) {
            try {
                // An out-of-range index or a bad bitmap size throws an Exception and ends as
                // LoadFailure. The page is closed on both the success and the failure path before
                // posting, as PdfRenderer keeps only one page open at a time.
                PdfRenderer.Page pageOpenPage = rendererHolder.renderer.openPage(i3);
                BitmapHolder bitmapHolder;
                try {
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
                    bitmapCreateBitmap.getClass();
                    // Colour -1 fills the bitmap with opaque white, so transparent page areas show
                    // white. Render mode 1 is the display mode, and the null clip and transform
                    // stretch the page to fill the bitmap.
                    bitmapCreateBitmap.eraseColor(-1);
                    pageOpenPage.render(bitmapCreateBitmap, null, null, 1);
                    bitmapHolder = new BitmapHolder(bitmapCreateBitmap);
                } catch (Throwable th) {
                    kotlin.jdk7.AutoCloseableKt.closeFinally(pageOpenPage, th);
                    throw th;
                }
                kotlin.jdk7.AutoCloseableKt.closeFinally(pageOpenPage, null);
                renderOutcomeRenderPage = bitmapHolder;
            } catch (OutOfMemoryError unused) {
                renderOutcomeRenderPage = LowMemoryFailure.INSTANCE;
            } catch (Exception unused2) {
                // other failures keep the initial outcome
            }
        }
        this.owner.post(new BitmapApplyRunnable(this.owner, i3, renderOutcomeRenderPage, this.requestId));
    }
}
