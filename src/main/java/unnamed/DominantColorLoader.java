/*
 * Coroutine step that derives one opaque colour from an app's icon and publishes it. It scales the
 * icon to 32 by 32, weights each pixel by closeness to the centre and by saturation, and picks the
 * heaviest colour bucket. If that fails, it falls back to a colour derived from the key. The
 * result is cached in the store's concurrent map before a follow-up task hands it to the callback
 * on another dispatcher.
 */
package unnamed;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import android.graphics.Bitmap;

import app.welrizo.clipboard.ClipApp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;

public final class DominantColorLoader extends ArityContinuation implements BinaryFunction {
    public Object scope;
    public final MultiServiceHolder store;
    public final String key;
    public final ClipApp app;
    public final int mode;
    public final BinaryFunction callback;

    public DominantColorLoader(MultiServiceHolder store, String key, ClipApp app, int mode, BinaryFunction callback, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.key = key;
        this.app = app;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DominantColorLoader loader = new DominantColorLoader(this.store, this.key, this.app, this.mode, this.callback, continuation);
        loader.scope = obj;
        return loader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DominantColorLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Bitmap bitmap;
        Integer valueOf = null;
        CoroutineScope launchScope = (CoroutineScope) scope;
        // Rethrows a failure passed in by the resuming caller before any work starts.
        ResultKt.throwOnFailure(obj);
        try {
            bitmap = AppIconSizer.loadIcon(app);
        } catch (Exception unused) {
            bitmap = null;
        }
        if (bitmap != null) {
            Bitmap scaled = null;
            try {
                // Any failure here, like a failed icon load, leaves the bitmap null so the
                // key-based colour is used.
                scaled = Bitmap.createScaledBitmap(bitmap, 32, 32, true);
            } catch (Exception unused2) {
            }
            if (scaled != null) {
                int[] pixels = new int[32 * 32];
                scaled.getPixels(pixels, 0, 32, 0, 0, 32, 32);
                // createScaledBitmap may return the source itself when no scaling is needed, so
                // only a distinct copy is recycled.
                if (scaled != bitmap) {
                    scaled.recycle();
                }
                HashMap bins = new HashMap<>();
                boolean anyVivid = false;
                for (int index = 0; index < 32 * 32; index++) {
                    int color = pixels[index];
                    int red = (color >>> 16) & 255;
                    int green = (color >>> 8) & 255;
                    int blue = color & 255;
                    int alphaChannel = (color >>> 24) & 255;
                    // Only pixels with alpha of at least 180 enter the main pass; anyVivid records
                    // that at least one did.
                    if (alphaChannel >= 180) {
                        anyVivid = true;
                        double cx = (double) (index % 32);
                        double cy = (double) (index / 32);
                        // Distance from the grid centre (15.5, 15.5); the corner distance of about
                        // 21.92 normalises it, so pixel (15,15) gets weight near 0.968 and pixel
                        // (0,0) drops to the 0.1 floor.
                        double maxR = Math.sqrt(Math.pow(cx - 15.5d, 2.0d) + Math.pow(cy - 15.5d, 2.0d));
                        // Pixels closer to the centre of the icon weigh more
                        double centerOpacity = Math.max(0.1d, 1.0d - (maxR / Math.sqrt(Math.pow(15.5d, 2.0d) + Math.pow(15.5d, 2.0d))));
                        double redNormal = ((double) red) / 255.0d;
                        double greenNormal = ((double) green) / 255.0d;
                        double blueNormal = ((double) blue) / 255.0d;
                        double maxColor = Math.max(redNormal, Math.max(greenNormal, blueNormal));
                        double minColor = Math.min(redNormal, Math.min(greenNormal, blueNormal));
                        double lightness = (maxColor + minColor) / 2.0d;
                        double saturation = 0.0d;
                        double hue = 0.0d;
                        if (maxColor != minColor) {
                            double delta = maxColor - minColor;
                            // Standard HSL saturation; pure red (1,0,0) has lightness 0.5 and
                            // saturation 1, so its weight factor below is 3, three times that of a
                            // grey pixel.
                            saturation = lightness > 0.5d ? delta / ((2.0d - maxColor) - minColor) : delta / (maxColor + minColor);
                            if (maxColor == redNormal) {
                                hue = ((greenNormal - blueNormal) / delta) + (greenNormal < blueNormal ? 6.0d : 0.0d);
                            } else if (maxColor == greenNormal) {
                                hue = ((blueNormal - redNormal) / delta) + 2.0d;
                            } else {
                                hue = ((redNormal - greenNormal) / delta) + 4.0d;
                            }
                            hue /= 6.0d;
                        }
                        // Skip colours that are too dark or too light; saturated ones weigh more
                        if (!(lightness < 0.15d) && !(lightness > 0.85d)) {
                            ColorHistogram.add(bins, red, green, blue, centerOpacity * ((saturation * 2.0d) + 1.0d));
                        }
                    }
                }
                // When every opaque pixel was rejected for lightness, the bins are refilled with
                // every pixel of alpha 100 or more at a flat weight of 1, ignoring centre and
                // saturation.
                if (bins.isEmpty() && anyVivid) {
                    for (int i = 0; i < 32 * 32; i++) {
                        int color2 = pixels[i];
                        if (((color2 >>> 24) & 255) >= 100) {
                            ColorHistogram.add(bins, (color2 >>> 16) & 255, (color2 >>> 8) & 255, color2 & 255, 1.0d);
                        }
                    }
                }
                Iterator iterator = bins.values().iterator();
                ColorBucket dominant = null;
                if (iterator.hasNext()) {
                    dominant = (ColorBucket) iterator.next();
                    double best = dominant.weight;
                    while (iterator.hasNext()) {
                        ColorBucket candidate = (ColorBucket) iterator.next();
                        double candidateWeight = candidate.weight;
                        // A strict comparison keeps the first bucket met on ties, so the winner
                        // then depends on the map's iteration order.
                        if (Double.compare(best, candidateWeight) < 0) {
                            dominant = candidate;
                            best = candidateWeight;
                        }
                    }
                }
                if (dominant != null) {
                    double weight = dominant.weight;
                    if (!(weight <= 0.0d)) {
                        // Dividing each channel sum by the bucket weight gives its mean, which is
                        // rounded, clamped to 0..255 and packed with full alpha.
                        valueOf = Integer.valueOf(-16777216 | (RangesKt.coerceIn(RoundingUtils.round(dominant.redSum / weight), 0, 255) << 16) | (RangesKt.coerceIn(RoundingUtils.round(dominant.greenSum / dominant.weight), 0, 255) << 8) | RangesKt.coerceIn(RoundingUtils.round(dominant.blueSum / dominant.weight), 0, 255));
                    }
                }
            }
        }
        // No icon, no usable pixels or a zero-weight winner all end here with the colour derived
        // from the key.
        int colorValue = valueOf != null ? valueOf.intValue() : KeyColors.fromKey(this.key);
        ((ConcurrentHashMap) this.store.store).put(this.key, new Integer(colorValue));
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineContext coroutineContext = DispatcherHolder.dispatcher;
        // The cache entry is written before the result task is launched, so readers of the store
        // see the colour no later than the callback does.
        CoroutineLauncher.launch(launchScope, coroutineContext, null, new ColorResultTask(this.store, this.mode, this.callback, this.key, colorValue, null), 2);
        return Unit.INSTANCE;
    }
}
