/*
 * Waits for an ImageView's first layout so that a bitmap can be loaded at the view's content size.
 * It then checks the shared cancel flag and looks up a size-specific key in the cache that the
 * registry holds for the given store. On a hit it shows the cached bitmap and calls back with
 * TRUE; on a miss it submits a PdfRenderTask to the io executor and keeps its Future in the
 * holder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BitmapLoadOnLayout implements View.OnLayoutChangeListener {
    public final AtomicBoolean cancelled;
    public final ViewActionCallback callback;
    public final ThumbnailStore cache;
    public final String cacheKey;
    public final ImageView imageView;
    public final ObjectHolder loadHolder;

    public BitmapLoadOnLayout(AtomicBoolean atomicBoolean, ImageView imageView, String str, ThumbnailStore cacheKey, ViewActionCallback viewActionCallback, ObjectHolder clipHolder) {
        this.cancelled = atomicBoolean;
        this.imageView = imageView;
        this.cacheKey = str;
        this.cache = cacheKey;
        this.callback = viewActionCallback;
        this.loadHolder = clipHolder;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        String str = this.cacheKey;
        // The listener is unregistered first, so it runs at most once, and an early return below
        // leaves no later retry.
        v.removeOnLayoutChangeListener(this);
        if (this.cancelled.get()) {
            return;
        }
        // Padding is excluded, so width 240 with padding 20 on each side gives 200.
        int width = this.imageView.getWidth() - this.imageView.getPaddingLeft() - this.imageView.getPaddingRight();
        int height = this.imageView.getHeight() - this.imageView.getPaddingTop() - this.imageView.getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Cached bitmaps are keyed by source and target size
        String str2 = str + "#" + width + "x" + height;
        // MapsKt.getValue throws NoSuchElementException if the registry has no cache for this
        // store.
        BitmapCache bitmapCacheResolveCache = (BitmapCache) kotlin.collections.MapsKt.getValue(ClipboardRepository.registry, this.cache);
        Bitmap bitmapCachedBitmap = (Bitmap) bitmapCacheResolveCache.get(str2);
        if (bitmapCachedBitmap != null) {
            this.imageView.setImageBitmap(bitmapCachedBitmap);
            this.callback.invoke(Boolean.TRUE);
        } else {
            Future futureSubmit = ClipboardRepository.ioExecutor.submit(new PdfRenderTask(this.cancelled, str, width, height, bitmapCacheResolveCache, str2, this.imageView, this.callback));
            this.loadHolder.value = futureSubmit;
        }
    }
}
