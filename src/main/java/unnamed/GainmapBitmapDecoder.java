/*
 * Decodes a bitmap from a stream, with a detour on API level 34. The detour applies when a
 * HARDWARE bitmap is requested, the ImageLoader.registry flag is set and the request looks likely
 * to carry a gainmap. In that case the stream is decoded in software as ARGB_8888, and
 * copyToHardware makes the hardware copy after adjusting an ALPHA_8 gainmap. The options object is
 * back on HARDWARE before the call ends. Every other case decodes the stream directly with the
 * caller's options.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Gainmap;
import android.os.Build;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public abstract class GainmapBitmapDecoder {
    public static Bitmap decodeBitmap(
            InputStream bitmapStream,
            BitmapFactory.Options options,
            ClipRequest clipRequest) {
        boolean hasGainmap = Build.VERSION.SDK_INT == 34;

        if (hasGainmap) {
            boolean v34 = Build.VERSION.SDK_INT == 34;
            if (v34) {
                Bitmap.Config config = options.inPreferredConfig;
                Bitmap.Config hardware = Bitmap.Config.HARDWARE;
                hasGainmap = config == hardware;
            } else {
                hasGainmap = false;
            }
            if (hasGainmap) {
                // The flag is read only after the API level and config checks have passed.
                hasGainmap = ((Boolean) ImageLoader.registry.get()).booleanValue();
            } else {
                hasGainmap = false;
            }

            if (hasGainmap && isLikelyToContainGainmap(clipRequest)) {
                Bitmap.Config preferredConfig = options.inPreferredConfig;
                Bitmap.Config required = Bitmap.Config.HARDWARE;
                Preconditions4.checkArgument(preferredConfig == required, "");
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap temporary = null;
                try {
                    temporary = BitmapFactory.decodeStream(bitmapStream, null, options);
                    if (temporary == null) {
                        // A failed decode returns null rather than retrying as hardware, because
                        // the stream has already been read.
                        return null;
                    }
                    Bitmap result = copyToHardware(temporary);
                    return result;
                } finally {
                    // The software bitmap is released and the hardware config restored on every path
                    if (temporary != null) {
                        temporary.recycle();
                    }
                    options.inPreferredConfig = required;
                }
            }
        }
        return BitmapFactory.decodeStream(bitmapStream, null, options);
    }

    public static boolean isLikelyToContainGainmap(ClipRequest clipRequest) {
        // Any IOException from the probe counts as no gainmap, so decoding takes the direct path.
        // Both outcomes are logged only when verbose logging is enabled for the GlideBitmapFactory
        // tag.
        try {
            boolean containGainmap = clipRequest.o();
            if (Log.isLoggable("GlideBitmapFactory", 2)) {
                Log.v("GlideBitmapFactory", "isLikelyToContainGainmap=" + containGainmap);
            }
            return containGainmap;
        } catch (IOException e) {
            if (Log.isLoggable("GlideBitmapFactory", 2)) {
                Log.v("GlideBitmapFactory", "isLikelyToContainGainmap failed", e);
            }
            return false;
        }
    }

    public static Bitmap copyToHardware(Bitmap bitmap) {
        Gainmap gainmap = bitmap.getGainmap();
        // Only an ALPHA_8 gainmap is passed through bq2.a and set back on the bitmap before
        // copying. Otherwise the bitmap is copied to HARDWARE unchanged.
        if (!(gainmap != null
                && gainmap.getGainmapContents().getConfig() == Bitmap.Config.ALPHA_8)) {
            return bitmap.copy(Bitmap.Config.HARDWARE, false);
        }
        Gainmap hardwareGainmap = bq2.a(gainmap);
        bitmap.setGainmap(hardwareGainmap);
        return bitmap.copy(Bitmap.Config.HARDWARE, false);
    }
}
