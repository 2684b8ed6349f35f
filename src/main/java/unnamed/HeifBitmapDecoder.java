/*
 * Loads a HEIF file into a Bitmap for a cached request and reports the outcome through a callback.
 * It first checks shared compatibility state that turns HEIF off after repeated failures, then the
 * disk cache, then decodes with ImageDecoder on API 28 and above or with a downsampled
 * BitmapFactory path otherwise. Each failure adds the path to a tracked set and raises a shared
 * counter. Once that counter reaches 8 the device is marked legacy, and a success resets it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.LruCache;

import java.io.File;
import java.io.FileNotFoundException;

public final class HeifBitmapDecoder extends CachedBitmapRequest {
    @Override
    public Class getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public void loadHeif(DataRequest dataRequest, ResultCallback7 coroutineContext) {
        boolean z = CompatState.isLegacyDevice;
        // Skips decoding when the device is already marked legacy or this path has failed before.
        if (z || CompatState.trackedSet.contains(this.cacheKeyProvider.invoke())) {
            coroutineContext.onError(new UnsupportedOperationException("HEIF decoding is not supported on this device"));
            return;
        }
        try {
            File file = new File(this.cacheKeyProvider.invoke());
            // A missing file throws FileNotFoundException, which the catch below reports without
            // counting it as a decode failure.
            if (!file.exists()) {
                throw new FileNotFoundException("File not found: " + this.cacheKeyProvider.invoke());
            }
            // When loadFromDiskCache returns true, the load ends here without decoding.
            if (loadFromDiskCache(coroutineContext, "heif")) {
                return;
            }
            Bitmap bitmap;
            if (Build.VERSION.SDK_INT >= 28) {
                try {
                    ImageDecoder.Source source = ImageDecoder.createSource(file);
                    bitmap = ImageDecoder.decodeBitmap(source, new HeifHeaderListener(this));
                } catch (Exception e) {
                    // Any ImageDecoder exception falls back to the BitmapFactory path instead of
                    // failing the load.
                    Log.w(this.logTag, "ImageDecoder failed, fallback to BitmapFactory", e);
                    bitmap = decodeFromFile(file);
                }
            } else {
                bitmap = decodeFromFile(file);
            }
            if (bitmap == null) {
                boolean z2 = CompatState.isLegacyDevice;
                // Only a path newly added to trackedSet raises the counter, so retries of one path
                // count once. Because a success resets the counter, 8 different failing paths in a
                // row set isLegacyDevice.
                if (CompatState.trackedSet.add(this.cacheKeyProvider.invoke()) && CompatState.counter.incrementAndGet() >= 8) {
                    CompatState.isLegacyDevice = true;
                }
                coroutineContext.onError(new IllegalStateException("Failed to decode HEIF file"));
                return;
            }
            // A successful decode ends the failure streak.
            CompatState.counter.set(0);
            // A cancelled request skips the disk-cache write, but the bitmap is still delivered.
            if (!this.cancelled) {
                saveToDiskCache("heif", bitmap);
            }
            coroutineContext.onSuccess(bitmap);
        } catch (Exception e) {
            // A cancelled request returns without logging or calling back.
            if (this.cancelled) {
                return;
            }
            Log.e(this.logTag, "Failed to load HEIF image", e);
            // Missing files are left out of the failure count, so they can never mark the device
            // legacy.
            if (!(e instanceof FileNotFoundException)) {
                boolean z3 = CompatState.isLegacyDevice;
                if (CompatState.trackedSet.add(this.cacheKeyProvider.invoke()) && CompatState.counter.incrementAndGet() >= 8) {
                    CompatState.isLegacyDevice = true;
                }
            }
            coroutineContext.onError(e);
        }
    }

    @Override
    public void deliverBitmap(Bitmap bitmap, ResultCallback7 coroutineContext) {
        coroutineContext.onSuccess(bitmap);
    }

    public HeifBitmapDecoder(ImagePath imagePath, int i, int i2, Context context, String str) {
        super(imagePath, i, i2, context, str);
    }

    /**
     * Fits the source aspect ratio inside the requested width by height box. For a 1000x500
     * request, a 4000x3000 source gives (666, 500); for a 500x1000 request, the same source gives
     * (500, 375). A non-positive source or requested size returns the source size unchanged.
     */
    public final Pair2 computeTargetSize(int i, int i2) {
        if (i <= 0 || i2 <= 0 || this.width <= 0 || this.height <= 0) {
            return new Pair2(Integer.valueOf(i), Integer.valueOf(i2));
        }
        float f = (float) i / i2;
        float f2 = (float) this.width / this.height;
        if (f2 > f) {
            int i3 = (int) (this.height * f);
            // Clamped to at least 1 so that a very thin aspect ratio never gives a zero dimension.
            return new Pair2(Integer.valueOf(i3 >= 1 ? i3 : 1), Integer.valueOf(this.height));
        }
        int i4 = (int) (this.width / f);
        return new Pair2(Integer.valueOf(this.width), Integer.valueOf(i4 >= 1 ? i4 : 1));
    }

    /**
     * Reads the bounds first, picks a sample size for the fitted target, decodes the downsampled
     * image, then scales it to the exact target when the decode is larger.
     */
    public final Bitmap decodeFromFile(File file) {
        int calculateInSampleSize;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the bounds, filling outWidth and outHeight without decoding pixels.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int i = options.outWidth;
        // Unreadable bounds return null, and the caller then counts a decode failure.
        if (i <= 0 || options.outHeight <= 0) {
            return null;
        }
        Pair2 computeTargetSize = computeTargetSize(i, options.outHeight);
        int intValue = ((Number) computeTargetSize.first).intValue();
        int intValue2 = ((Number) computeTargetSize.second).intValue();
        int sampleWidth = intValue > 0 ? intValue : this.width;
        int sampleHeight = intValue2 > 0 ? intValue2 : this.height;
        LruCache cache = ImageCacheUtil.cache;
        calculateInSampleSize = ImageCacheUtil.calculateInSampleSize(options.outWidth, options.outHeight, sampleWidth, sampleHeight);
        options.inSampleSize = calculateInSampleSize;
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap decodeFile = null;
        try {
            decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        } catch (Exception e) {
            Log.e(this.logTag, "BitmapFactory failed for HEIF file", e);
        }
        if (decodeFile == null || intValue <= 0 || intValue2 <= 0) {
            return decodeFile;
        }
        // Never scale above the decoded size
        if (intValue > decodeFile.getWidth()) {
            intValue = decodeFile.getWidth();
        }
        if (intValue2 > decodeFile.getHeight()) {
            intValue2 = decodeFile.getHeight();
        }
        // When the decode already has the target size it is returned without making a copy.
        if (intValue == decodeFile.getWidth() && intValue2 == decodeFile.getHeight()) {
            return decodeFile;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decodeFile, intValue, intValue2, true);
        // The original is recycled only when scaling produced a different bitmap, so a returned
        // bitmap is never recycled.
        if (!DI.areEqual(scaled, decodeFile)) {
            decodeFile.recycle();
        }
        return scaled;
    }

    @Override
    public void cancel2() {
    }
}
