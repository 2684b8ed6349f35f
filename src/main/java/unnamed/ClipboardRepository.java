/*
 * Holds process-wide clipboard resources: a lazily created MultiServiceHolder, a main-thread
 * Handler, a two-thread IO executor, and a registry of one BitmapCache per ThumbnailStore entry.
 * The static initializer builds all of these except the holder. resolveImageData picks the image
 * wrapper for a path from its descriptor or UTI.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import app.welrizo.clipboard.ClipDescriptor;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.Welrizo_kitKt;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;

public final class ClipboardRepository {
    /**
     * Volatile so that the unlocked read in getInstance sees a fully published holder.
     */
    public static volatile MultiServiceHolder cachedInstance;
    public static final ClipboardRepository INSTANCE;
    public static final Handler mainHandler;
    public static final ExecutorService ioExecutor;
    public static final LinkedHashMap registry;

    /**
     * Uses double-checked locking. The fast path reads the field without a lock, and the locked
     * path reads it again, so threads racing on first use create only one holder. The holder is
     * built from the application context rather than the context passed in.
     */
    public final MultiServiceHolder getInstance(@NonNull Context context) {
        MultiServiceHolder instance = cachedInstance;

        if (instance == null) {
            synchronized (this) {
                instance = cachedInstance;
                if (instance == null) {
                    instance = new MultiServiceHolder(new AccessibilityServiceManager(Objects.requireNonNull(context.getApplicationContext()), (byte) 1));
                    cachedInstance = instance;
                }
            }

            return instance;
        } else {
            return instance;
        }
    }

    /**
     * Checks TIFF, then BMP, then HEIF/HEIC, each matched by descriptor or by UTI conformance.
     * HEIF/HEIC gives a HeifImage unless the device is legacy or the path is in trackedSet, in
     * which case the result is null. Any other format returns the path string unchanged.
     */
    public static Object resolveImageData(String path, String inputUti, ClipDescriptor descriptor) {
        if (descriptor != null && ClipboardKt.isTiff(descriptor) || inputUti != null && Welrizo_kitKt.utiConformsTo(inputUti, "public.tiff")) {
            return new TiffImage(path);
        } else if (descriptor != null && ClipboardKt.isBmp(descriptor) || inputUti != null && Welrizo_kitKt.utiConformsTo(inputUti, "com.microsoft.bmp")) {
            return new BmpImage(path);
        } else {
            if (descriptor != null && (ClipboardKt.isHeif(descriptor) || ClipboardKt.isHeic(descriptor))
                    || inputUti != null && Welrizo_kitKt.utiConformsTo(inputUti, "public.heif")
                    || inputUti != null && Welrizo_kitKt.utiConformsTo(inputUti, "public.heic")) {
                boolean legacyDevice = CompatState.isLegacyDevice;
                if (!CompatState.isLegacyDevice && !CompatState.trackedSet.contains(path)) {
                    return new HeifImage(path);
                }
                path = null;
            }

            return path;
        }

    }

    static {
        INSTANCE = new ClipboardRepository();
        mainHandler = new Handler(Looper.getMainLooper());
        ioExecutor = Executors.newFixedThreadPool(2, new NamedThreadFactory4((byte) 1));

        final EnumEntries categories = ThumbnailStore.entries;

        // The capacity is sized from the entry count, with 10 used when no count is known, and is
        // never below 16. For example, 3 entries give mapCapacity(3) = 3 / 0.75 + 1 = 5, which is
        // raised to 16.
        final int size = CollectionUtils2.sizeOrDefault(categories, 10);
        int capacity = MapsKt.mapCapacity(size);
        if (capacity < 16) {
            capacity = 16;
        }

        // LinkedHashMap keeps the registry in the enum's declaration order.
        LinkedHashMap map = new LinkedHashMap(capacity);
        Iterator iterator = categories.iterator();

        while (iterator.hasNext()) {
            final Object element = iterator.next();
            int value = ((ThumbnailStore) element).value;
            map.put(element, new BitmapCache(value));
        }
        registry = map;
    }
}
