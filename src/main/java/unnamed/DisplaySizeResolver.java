/*
 * Works out a preview size from the device's displays. computePreviewSize starts from the real
 * size of the largest display, swaps a small screen for a per-model quirk size or 640x480, turns
 * the size to landscape, caps it by area at 1920x1080, and lets a larger cropping quirk size win.
 * getPreviewSize caches that result, and getDisplay caches the display list. Both caches are
 * guarded by displayLock.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class DisplaySizeResolver {
      public static final ProfileHelper lock = new ProfileHelper(0);
      /**
       * The cap is compared by area only, so 2000x1000 (2,000,000) passes under 1920x1080
       * (2,073,600).
       */
      public static final Size MAX_RESOLUTION = new Size(1920, 1080);
      public static final Size DEFAULT_SIZE = new Size(640, 480);
      public static volatile DisplaySizeResolver instance;
      public volatile Size cachedSize;
      public final CroppingQuirkLoader quirks = new CroppingQuirkLoader((byte)0);
      public final TypedDelegate smallDisplayQuirks = new TypedDelegate((byte)23);
      public final DisplayManager displayManager;
      public volatile Display[] displays;
      /**
       * A display below this area, 76,800, is treated as too small to use directly.
       */
      public static final Size MIN_SIZE = new Size(320, 240);
      public final Object displayLock = new Object();

      /**
       * The display listener runs on the main looper through this handler.
       */
      public DisplaySizeResolver(Context context) {
            DisplayChangeListener listener = new DisplayChangeListener(this, (byte)0);
            DisplayManager manager = (DisplayManager)context.getSystemService("display");
            Handler handler = new Handler(Looper.getMainLooper());
            manager.registerDisplayListener(listener, handler);
            this.displayManager = manager;
      }

      public final Size computePreviewSize() {
            Point point = new Point();
            // Passing false means the largest display is chosen whether or not it is on.
            this.getDisplay(false).getRealSize(point);
            Size size = new Size(point.x, point.y);
            if (SizeUtils.getArea(size) < SizeUtils.getArea(MIN_SIZE)) {
                  Size quirkSize;
                  if ((SmallDisplaySizeQuirk)this.smallDisplayQuirks.value != null) {
                        Map sizes = SmallDisplaySizeQuirk.a;
                        String model = Build.MODEL.toUpperCase(Locale.ROOT);
                        Object found = sizes.get(model);
                        // getClass throws NullPointerException when the current model has no entry
                        // in the quirk map.
                        found.getClass();
                        quirkSize = (Size)found;
                  } else {
                        quirkSize = null;
                  }
                  size = quirkSize == null ? DEFAULT_SIZE : quirkSize;
            }
            // For example, 1080x2400 becomes 2400x1080; its area of 2,592,000 is above the cap, so
            // the result is 1920x1080.
            if (size.getHeight() > size.getWidth()) {
                  size = new Size(size.getHeight(), size.getWidth());
            }
            if (SizeUtils.getArea(MAX_RESOLUTION) < SizeUtils.getArea(size)) {
                  size = MAX_RESOLUTION;
            }
            if (this.quirks.quirk != null) {
                  Size croppingSize = ExtraCroppingQuirk.b(SurfaceConfigType.PRIV);
                  if (croppingSize != null) {
                        int croppingArea = croppingSize.getHeight() * croppingSize.getWidth();
                        // The cropping size replaces the computed size only when its area is
                        // strictly larger.
                        if (croppingArea > size.getHeight() * size.getWidth()) {
                              return croppingSize;
                        }
                  }
            }
            return size;
      }

      public final Display getDisplay(boolean preferActive) {
            Display[] found;
            // The display array is fetched once and reused for every later call.
            synchronized (this.displayLock) {
                  found = this.displays;
                  if (found == null) {
                        found = this.displayManager.getDisplays();
                        this.displays = found;
                  }
            }
            // A single display is returned whether or not it is on.
            if (found.length == 1) {
                  return found[0];
            }
            int maxArea = -1;
            Display largest = null;
            Display largestActive = null;
            int maxActiveArea = -1;
            for (Display candidate : found) {
                  Point point = new Point();
                  candidate.getRealSize(point);
                  int area = point.x * point.y;
                  if (area > maxArea) {
                        largest = candidate;
                        maxArea = area;
                  }
                  // 1 is Display.STATE_OFF
                  if (candidate.getState() != 1) {
                        int activeArea = point.x * point.y;
                        if (activeArea > maxActiveArea) {
                              largestActive = candidate;
                              maxActiveArea = activeArea;
                        }
                  }
            }
            // Without preferActive, or when every display is off, the largest display overall is
            // kept; an empty array leaves it null and throws.
            if (preferActive && largestActive != null) {
                  largest = largestActive;
            }
            if (largest == null) {
                  throw new IllegalStateException("No displays found from " + Arrays.toString(found) + "!");
            }
            return largest;
      }

      public final Size getPreviewSize() {
            // Java locks are reentrant, so the nested getDisplay call can take displayLock again
            // without blocking; the size is computed once.
            synchronized (this.displayLock) {
                  if (this.cachedSize == null) {
                        this.cachedSize = this.computePreviewSize();
                  }
                  return this.cachedSize;
            }
      }
}
