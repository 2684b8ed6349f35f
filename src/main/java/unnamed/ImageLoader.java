/*
 * Holds two static helpers built on Glide and protobuf. loadInto starts an asynchronous Glide load
 * of a model into an ImageView, sizing the request from the screen's display metrics and reporting
 * the outcome through a callback wrapped in a listener. loadSharedInstance looks up an extension
 * registry loader class by name through reflection. When that class is absent, it falls back to a
 * provider scan that walks an empty array and so returns null.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.util.GlideSuppliers;
import com.google.protobuf.ExtensionRegistryLite;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ImageLoader {
    /**
     * Glide's memorize caches the first value the wrapped WindowHelper supplies, so later gets
     * reuse it.
     */
    public static final GlideSuppliers.GlideSupplier registry =
            GlideSuppliers.memorize(new WindowHelper((byte) 4));

    /**
     * The request is bounded to a square size and center-cropped, and the screen-derived byte cap
     * is passed through Glide's downsample-strategy option as a MaxBytesOption. Glide.with(target)
     * ties the request to the view's lifecycle, and into(target) starts it.
     */
    public static void loadInto(ImageView target, Object model, Callback2 callback) {
        DisplayMetrics displayMetrics = target.getResources().getDisplayMetrics();
        int widthPx = displayMetrics.widthPixels;
        int heightPx = displayMetrics.heightPixels;
        long width = widthPx;
        long height = heightPx;
        // Negative metrics count as zero so the product never goes negative, and widening to long
        // before multiplying keeps large screens from overflowing int.
        long bitmapPixels = (width < 0L ? 0L : width) * (height >= 0L ? height : 0L);
        // 2.5 times the screen pixel count, clamped to [4M, 12M].
        long maxBytes = (long) (bitmapPixels * 2.5F);
        // For a 1080x2400 screen, 2,592,000 pixels times 2.5 is 6,480,000, which is inside the
        // bounds and kept; a 720x1280 screen gives 2,304,000, which is raised to 4,000,000.
        long maxCacheSize = MathUtils.clamp(maxBytes, 4000000L, 12000000L);

        int maxImageDimension;
        // String models get a fixed 4096 bound. Other models are bounded by half the longer screen
        // side, rounded up and clamped to [1024, 2048]: a 2400-pixel side gives 1200, and a 1280
        // side gives 640, which is raised to 1024.
        if (model instanceof String) {
            maxImageDimension = 4096;
        } else {
            maxImageDimension = MathUtils.clamp(
                    (Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels) + 1) / 2,
                    1024,
                    2048
            );
        }

        RequestManager requestManager = Glide.with(target);
        RequestBuilder requestBuilder = (RequestBuilder) requestManager.as(Drawable.class)
                .load(model)
                .override(maxImageDimension, maxImageDimension);
        MaxBytesOption maxBytesOption = new MaxBytesOption(maxCacheSize);

        ((RequestBuilder) ((RequestBuilder) requestBuilder
                .set(DownsampleStrategy.OPTION, maxBytesOption))
                .transform(new CenterCrop()))
                .listener(new BooleanCallbackListener(callback, (byte) 1))
                .into(target);
    }

    /**
     * Returns null when the named loader class cannot be found; when it is found, the method ends
     * in an exception instead of returning a value.
     */
    public static ExtensionRegistryLite loadSharedInstance() {
        ClassLoader classLoader = ImageLoader.class.getClassLoader();
        String loaderClassName;
        if (!ExtensionRegistryLite.class.equals(ExtensionRegistryLite.class)) {
            if (!ExtensionRegistryLite.class.getPackage().equals(ImageLoader.class.getPackage())) {
                WindowHelper.throwIllegalArgument(ExtensionRegistryLite.class.getName());
                return null;
            }
            loaderClassName = ExtensionRegistryLite.class.getPackage().getName() + ".BlazeGenerated"
                    + ExtensionRegistryLite.class.getSimpleName() + "Loader";
        } else {
            // Always taken, because the check above compares ExtensionRegistryLite.class with itself.
            loaderClassName = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
        }
        try {
            // Passing true initializes the class, so its static initializers run as part of the
            // lookup.
            Class<?> loaderClass = Class.forName(loaderClassName, true, classLoader);
            try {
                // Every reflective failure is rethrown as IllegalStateException. No loader class is
                // of the expected loader type, so a found one fails the cast.
                if (loaderClass.getConstructor().newInstance() != null) {
                    throw new ClassCastException(loaderClassName);
                }
            } catch (NoSuchMethodException e6) {
                throw new IllegalStateException(e6);
            } catch (InstantiationException e7) {
                throw new IllegalStateException(e7);
            } catch (IllegalAccessException e8) {
                throw new IllegalStateException(e8);
            } catch (InvocationTargetException e9) {
                throw new IllegalStateException(e9);
            }
        } catch (ClassNotFoundException e) {
            Iterator<ImageLoader> iterator;
            try {
                // The provider list is a fixed empty array, so the loop below never runs and
                // result stays empty.
                iterator = Arrays.asList(new ImageLoader[0]).iterator();
            } catch (Throwable t) {
                throw new ServiceConfigurationError(t.getMessage(), t);
            }

            final ArrayList<ExtensionRegistryLite> result = new ArrayList<>();
            while (iterator.hasNext()) {
                try {
                    if (iterator.next() != null) {
                        throw new ClassCastException();
                    }
                } catch (ServiceConfigurationError e2) {
                    // A provider that fails to load is logged at SEVERE under the protobuf
                    // loader's logger name and skipped, so the scan goes on.
                    Logger.getLogger("com.google.protobuf.GeneratedExtensionRegistryLoader").logp(
                            Level.SEVERE,
                            "com.google.protobuf.GeneratedExtensionRegistryLoader",
                            "load",
                            "Unable to load " + ExtensionRegistryLite.class.getSimpleName(),
                            e2
                    );
                    continue;
                }
                throw null;
            }

            // One result is returned as is. Several are merged through a static
            // combine(Collection) on ExtensionRegistryLite, found by reflection.
            if (result.size() == 1) {
                return result.get(0);
            } else if (result.size() == 0) {
                // Reached on every ClassNotFoundException path, since result is never filled.
                return null;
            } else {
                try {
                    return (ExtensionRegistryLite) ExtensionRegistryLite.class
                            .getMethod("combine", Collection.class)
                            .invoke(null, result);
                } catch (NoSuchMethodException e3) {
                    throw new IllegalStateException(e3);
                } catch (IllegalAccessException e4) {
                    throw new IllegalStateException(e4);
                } catch (InvocationTargetException e5) {
                    throw new IllegalStateException(e5);
                }
            }
        }
        throw null;
    }
}
