/*
 * Wraps an input image built either from a camera Image, with format 35 and a checked rotation, or
 * from a Bitmap, with format -1 and rotation 0. recordCreation logs a construction metric. It gets
 * a shared AdapterItem through a RepositoryFactory cached on WindowInsetsHelper2 and throttles by
 * the item's per-key timestamp map. It then fills a TransferProgressMonitor with format, source,
 * sizes, rotations and duration, and schedules an ImageCreationTask carrying it.
 */
package unnamed;

import android.graphics.Bitmap;
import android.media.Image;
import android.os.SystemClock;

import java.util.HashMap;

public final class ImageWrapper {
    public final int width;
    public final int height;
    public final int rotation;


    public final int format;

    /**
     * Set only by the Image constructor, so it is null for Bitmap-built wrappers.
     */
    public volatile TaggedDelegate imageHolder;

    public volatile Bitmap bitmap;

    public ImageWrapper(Image image, int width, int height, int rotation) {
        // getPlanes2 reads the Image back from this holder's delegate.
        this.imageHolder = new TaggedDelegate(image, (byte) 29);
        this.width = width;
        this.height = height;
        // The check runs before assignment, so a bad rotation throws before the object can be
        // used.
        checkRotation(rotation);
        this.rotation = rotation;
        this.format = 35; // YUV_420_888
    }

    public ImageWrapper(Bitmap bitmap) {
        ArgumentChecks2.checkNotNull(bitmap);
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        checkRotation(0);
        this.rotation = 0;
        this.format = -1;
    }

    /**
     * Any other angle, such as 45 or -90, throws with the message below.
     */
    public static void checkRotation(int rotation) {
        ArgumentChecks2.checkArgument(
                rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270,
                "Invalid rotation. Only 0, 90, 180, 270 are supported currently."
        );
    }

    public static void recordCreation(
            int sourceFormat,
            int sourceType,
            long startTime,
            int bitmapWidth,
            int bitmapHeight,
            int rotationFromMetadata,
            int rotation) {


        Class<WindowInsetsHelper2> cls = WindowInsetsHelper2.class;
        AdapterItem adapterItem;

        synchronized (cls) {
            CacheKey cacheKey = new CacheKey();
            synchronized (cls) {
                RepositoryFactory cachedProvider = WindowInsetsHelper2.cachedProvider;
                // The provider is created lazily under the class lock, so concurrent callers share
                // one provider.
                if (cachedProvider == null) {
                    RepositoryFactory helper = new RepositoryFactory((byte) 0);
                    WindowInsetsHelper2.cachedProvider = helper;
                    cachedProvider = helper;
                }
                adapterItem = (AdapterItem) cachedProvider.getOrComputeSynced(cacheKey);
            }
        }

        // startTime must come from SystemClock.elapsedRealtime for this difference to be a
        // duration.
        long duration = SystemClock.elapsedRealtime() - startTime; // durationMs

        MetricKey metricKey = MetricKey.INPUT_IMAGE_CONSTRUCTION;
        Event3 runner = adapterItem.events;

        long now = SystemClock.elapsedRealtime(); // nowMs
        HashMap timestamps = adapterItem.lastReported;

        // Reported at most once every 30 seconds
        Object last = timestamps.get(metricKey);
        // With a last report at 10000 ms, a call at 40000 ms is skipped because the gap is exactly
        // 30000, while a call at 40001 ms reports. A key with no entry always reports.
        if (last == null || now - (Long) last > 30000) {
            timestamps.put(metricKey, now);
            TransferProgressMonitor monitor = new TransferProgressMonitor(0);

            // Format codes not listed here fall through to UNKNOWN_FORMAT.
            monitor.listener =
                    sourceFormat != -1
                            ? (sourceFormat != 35
                            ? (sourceFormat != 842094169
                            ? (sourceFormat != 16
                            ? (sourceFormat != 17
                            ? ImageFormat.UNKNOWN_FORMAT
                            : ImageFormat.NV21)
                            : ImageFormat.NV16)
                            : ImageFormat.YV12)
                            : ImageFormat.YUV_420_888)
                            : ImageFormat.BITMAP;


            // Source types outside 1–4 are all reported as ANDROID_MEDIA_IMAGE.
            monitor.baseDirectory =
                    sourceType != 1
                            ? (sourceType != 2
                            ? (sourceType != 3
                            ? (sourceType != 4
                            ? ImageSource.ANDROID_MEDIA_IMAGE
                            : ImageSource.FILEPATH)
                            : ImageSource.BYTEBUFFER)
                            : ImageSource.BYTEARRAY)
                            : ImageSource.BITMAP;

            // Masking clears the sign bit, so negative values become large positives: -1 &
            // 0x7FFFFFFF is 2147483647.
            monitor.lock = rotationFromMetadata & 0x7FFFFFFF;
            monitor.eventBuffer = bitmapWidth & 0x7FFFFFFF;
            monitor.timestampCache = bitmapHeight & 0x7FFFFFFF;
            monitor.resolutionOrProvider = duration & 0x7FFF_FFFF_FFFF_FFFFL;
            monitor.pendingJob = rotation & 0x7FFFFFFF;

            ParsedFields parsedFields = new ParsedFields(monitor);

            ConfigBuilder2 builder = new ConfigBuilder2((byte) 16, false);
            builder.parsedFields = parsedFields;


            OverlayStack overlayStack = new OverlayStack(builder);

            // The runner's value is used when present; otherwise the fallback label is converted.
            String name =
                    runner.isPresent()
                            ? (String) runner.get()
                            : MessageConverters.INSTANCE.convert(adapterItem.fallbackLabel);


            ImageCreationTask task = new ImageCreationTask(adapterItem, overlayStack, name);

            SchemaBuilder.schedule(1, task);
        }
    }

    public final Image.Plane[] getPlanes2() {
        // Bitmap-built wrappers have no holder, so they report no planes.
        if (imageHolder == null) {
            return null;
        }
        return ((Image) imageHolder.delegate).getPlanes();
    }
}
