/*
 * Provides three static helpers for Android drawables and views: turning a Drawable into a pooled
 * bitmap resource, finding the single root view under an Activity's content frame, and caching
 * whether the app runs as an instant app. The instant-app answer lives in the static appContext
 * and cachedInstantApp pair, which is guarded by the class lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.locks.Lock;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public abstract class AppUtils {
    /**
     * The application context whose instant-app status cachedInstantApp holds; a different
     * application context forces a fresh lookup.
     */
    public static Context appContext;
    /**
     * Pool handed to PooledBitmapResource for bitmaps that this class did not draw itself.
     */
    public static final NoOpAnalyzer FALLBACK_POOL = new NoOpAnalyzer((byte) 10);
    public static Boolean cachedInstantApp;

    /**
     * Produces a bitmap for the drawable's current state. A BitmapDrawable's own bitmap is reused,
     * an Animatable gives a null bitmap, and any other drawable is drawn into a bitmap taken from
     * bitmapPool. A width i or height i2 of Integer.MIN_VALUE asks for the intrinsic size, so a
     * drawable without a positive intrinsic size in that dimension is logged and gives null.
     */
    public static PooledBitmapResource drawableToBitmap(BitmapPool bitmapPool, Drawable drawable, int i, int i2) {
        Bitmap bitmap;
        Drawable current = drawable.getCurrent();
        boolean z2 = current instanceof BitmapDrawable;
        // only bitmaps drawn here come from the given pool
        boolean drawnIntoPool = false;
        if (z2) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            if (i == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
                }
                bitmap = null;
            } else if (i2 != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                if (current.getIntrinsicWidth() > 0) {
                    i = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    i2 = current.getIntrinsicHeight();
                }
                // Glide's shared lock serializes this canvas drawing with other drawable-to-bitmap
                // draws, and the finally block releases it even if draw throws.
                Lock lock = TransformationUtils.getBitmapDrawableLock();
                lock.lock();
                bitmap = bitmapPool.get(i, i2, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, i, i2);
                    current.draw(canvas);
                    // Detaches the bitmap from the canvas once drawing is done.
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
                }
                bitmap = null;
            }
            drawnIntoPool = true;
        } else {
            bitmap = null;
        }
        return PooledBitmapResource.obtain(drawnIntoPool ? bitmapPool : FALLBACK_POOL, bitmap);
    }

    /**
     * Returns the only child of android.R.id.content. A missing content frame, zero children or
     * more than one child is reported through WindowHelper.throwIllegalState, and null is returned
     * only if that call returns.
     */
    public static final View findContentView(Activity activity) {
        activity.getClass();
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        if (viewGroup == null) {
            WindowHelper.throwIllegalState("Activity has no content view");
            return null;
        }
        int childCount = viewGroup.getChildCount();
        if (childCount != 0) {
            if (childCount != 1) {
                WindowHelper.throwIllegalState("More than one child view found in Activity content view");
                return null;
            }
            View childAt = viewGroup.getChildAt(0);
            childAt.getClass();
            return childAt;
        }
        WindowHelper.throwIllegalState("Content view has no children. Provide root view explicitly");
        return null;
    }

    /**
     * Answers from the cache only when it holds a value for the same application context.
     * Otherwise the cache is cleared, PackageManager.isInstantApp is queried, and both static
     * fields are replaced. The synchronized modifier keeps the context and its answer in step
     * across threads.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context applicationContext = context.getApplicationContext();
        Context context2 = appContext;
        if (context2 != null) {
            Boolean bool = cachedInstantApp;
            if (bool != null && context2 == applicationContext) {
                return bool;
            }
        }
        cachedInstantApp = null;
        Boolean isInstantApp = cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
        appContext = applicationContext;
        return isInstantApp;
    }
}
