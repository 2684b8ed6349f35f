/*
 * A Glide data fetcher base that reads and writes a per-request bitmap file on local storage. The
 * file is located from the key provider's path, a type string and the requested width and height,
 * so each size gets its own file. loadFromDiskCache decodes that file and hands the result to
 * deliverBitmap, saveToDiskCache writes a bitmap to the same location, and cancel only stops later
 * saves.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.util.LruCache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.security.NoSuchAlgorithmException;

/**
 * 从磁盘缓存加载位图，并将位图写入磁盘缓存。
 */
public abstract class CachedBitmapRequest implements DataFetcher {

    public final ImagePath cacheKeyProvider;
    public final int width;
    public final int height;
    public final Context context;
    public final String logTag;
    /**
     * Set by cancel and checked only by saveToDiskCache, not by loads.
     */
    public boolean cancelled;

    public CachedBitmapRequest(ImagePath cacheKeyProvider, int width, int height, Context context, String logTag) {
        this.cacheKeyProvider = cacheKeyProvider;
        this.width = width;
        this.height = height;
        this.context = context;
        this.logTag = logTag;
    }

    public final boolean loadFromDiskCache(ResultCallback7 callback, String type) throws NoSuchAlgorithmException {
        LruCache memoryCache = ImageCacheUtil.cache;
        File cacheFile = ImageCacheUtil.cacheFile(context, cacheKeyProvider.getPath(), type, width, height);
        // A missing file returns false at once.
        if (cacheFile.exists()) {
            Formats.logPath("", cacheFile.getPath(), logTag);

            Bitmap bitmap = null;
            try {
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // The first pass reads only the image bounds, so the sample size can be chosen
                // before any pixels are allocated.
                opts.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(cacheFile.getPath(), opts);
                if (opts.outWidth > 0 && opts.outHeight > 0) {
                    // The sample size comes from the file's stored dimensions and the requested
                    // ones; a zero or negative bound means the file is not a readable image and
                    // decoding is skipped.
                    opts.inSampleSize = ImageCacheUtil.calculateInSampleSize(opts.outWidth, opts.outHeight,
                            width, height);
                    opts.inJustDecodeBounds = false;
                    opts.inPreferredConfig = Bitmap.Config.ARGB_8888;

                    Bitmap decodedBitmap = BitmapFactory.decodeFile(cacheFile.getPath(), opts);
                    if (decodedBitmap != null) {
                        if (decodedBitmap.getWidth() > 0 && decodedBitmap.getHeight() > 0) {
                            bitmap = decodedBitmap;
                        } else {
                            decodedBitmap.recycle();
                        }
                    }
                }
            } catch (Exception e) {
                Log.d(logTag, "从缓存的PNG加载失败", e);
            }

            if (bitmap != null) {
                deliverBitmap(bitmap, callback);
                return true;
            } else {
                // A file that fails to decode or yields an empty bitmap is deleted, so the next
                // load misses instead of failing again.
                cacheFile.delete();
            }
        }
        return false;
    }

    /**
     * Subclasses may override this to change how a decoded bitmap reaches the callback.
     */
    public void deliverBitmap(Bitmap bitmap, ResultCallback7 callback) {
        callback.onSuccess(bitmap);
    }

    public final void saveToDiskCache(String type, Bitmap bitmap) throws NoSuchAlgorithmException {
        if (cancelled) {
            return;
        }

        LruCache memoryCache = ImageCacheUtil.cache;
        File outputFile = ImageCacheUtil.cacheFile(context, cacheKeyProvider.getPath(), type, width, height);
        ImageCacheUtil.saveBitmap(bitmap, outputFile, logTag);
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
