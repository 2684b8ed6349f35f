/*
 * Works out the pixel size to request when loading an image into one ImageView. For each
 * dimension, getTargetDimen tries the layout-param size minus padding, then the measured view size
 * minus padding. For wrap-content it uses the screen's larger side, and otherwise it returns 0.
 * The screen size is held in a static field, so it is looked up once and shared by every instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.ArrayList;

public final class ImageViewSizeResolver {
    public static Integer cachedScreenSize;
    public ViewTreeObserver.OnPreDrawListener request;
    public final ArrayList getSizeCallbacks = new ArrayList<>();
    public final ImageView view;

    public ImageViewSizeResolver(ImageView imageView) {
        this.view = imageView;
    }

    public final int getTargetDimen(int viewSize, int paramSize, int paddingSize) {
        // Example: paramSize 300 and padding 20 give 280. If paramSize is -1 or -2, the result is
        // negative, so the code falls through to the measured view size.
        int adjustedParamSize = paramSize - paddingSize;
        if (adjustedParamSize > 0) {
            return adjustedParamSize;
        }
        int adjustedViewSize = viewSize - paddingSize;
        if (adjustedViewSize > 0) {
            return adjustedViewSize;
        }
        ImageView imageView = this.view;
        // -2 is LayoutParams.WRAP_CONTENT. The screen fallback applies only when no layout pass is
        // pending, because a pending layout may still produce a real measured size.
        if (!imageView.isLayoutRequested() && paramSize == -2) {
            if (Log.isLoggable("ViewTarget", Log.INFO)) {
                Log.i("ViewTarget", "Glide treats LayoutParams.WRAP_CONTENT as a request for an image th" + "e size of this device's screen dimensions. If you want to load the original image and ar" + "e ok with the corresponding memory cost and OOMs (depending on the input size), use ove" + "rride(Target.SIZE_ORIGINAL). Otherwise, use LayoutParams.MATCH_PARENT, set layout_width " + "and layout_height to fixed dimension, or use .override() with fixed dimensions.");
            }
            // Falls back to the largest screen dimension, cached after the first lookup
            Context context = imageView.getContext();
            Integer screenSize = cachedScreenSize;
            if (screenSize == null) {
                WindowManager windowManager = (WindowManager) context.getSystemService("window");
                Preconditions4.checkNotNullWithMessage(windowManager, "Argument must not be null");
                Display defaultDisplay = windowManager.getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                // Example: a 1080x2340 display yields 2340 for both width and height.
                screenSize = Math.max(point.x, point.y);
                cachedScreenSize = screenSize;
            }
            return screenSize;
        }
        // 0 is returned when nothing fits, for example when a layout is still pending and no size
        // is known yet.
        return 0;
    }
}
