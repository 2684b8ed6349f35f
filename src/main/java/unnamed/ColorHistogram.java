package unnamed;

import java.util.Map;

/**
 * Bins pixel colours by their top four bits per channel (4,096 bins); each bin sums its pixels'
 * weights and weighted channels, so its mean colour is each sum divided by the weight.
 */
public final class ColorHistogram {
    private ColorHistogram() {
    }

    @SuppressWarnings("unchecked")
    public static void add(Map bins, int red, int green, int blue, double weight) {
        Integer binKey = ((red >> 4) << 8) | ((green >> 4) << 4) | (blue >> 4);
        ColorBucket bucket = (ColorBucket) bins.get(binKey);
        if (bucket == null) {
            bucket = new ColorBucket();
            bins.put(binKey, bucket);
        }
        bucket.weight += weight;
        bucket.redSum += red * weight;
        bucket.greenSum += green * weight;
        bucket.blueSum += blue * weight;
    }
}
