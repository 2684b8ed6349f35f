/*
 * Holds two shared formats, each a SynchronizedLazy over a FormatSupplier with its own byte tag,
 * and builds lists of stream combinations. buildAllowedFormatSets returns two OrderMatcher entries
 * in a fixed order. The first pairs PRIV at the first resolution with JPEG at the second. The
 * second pairs PRIV at the first resolution with JPEG_R at the second.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ImageCompressionFormats {
    public static final SynchronizedLazy PRIMARY_FORMAT;
    public static final SynchronizedLazy SECONDARY_FORMAT;

    static {
        FormatSupplier formatSupplier = new FormatSupplier((byte) 24);
        PRIMARY_FORMAT = new SynchronizedLazy(formatSupplier);
        FormatSupplier formatSupplier2 = new FormatSupplier((byte) 25);
        SECONDARY_FORMAT = new SynchronizedLazy(formatSupplier2);
    }

    public static ArrayList buildAllowedFormatSets(Resolution resolution, Resolution resolution2) {
        ArrayList arrayList = new ArrayList();
        OrderMatcher orderMatcher = new OrderMatcher();
        hy5 emptyProfile = DefaultProfiles.EMPTY;
        hy5 emptyProfile2 = DefaultProfiles.EMPTY;
        // Every stream in both entries uses DefaultProfiles.EMPTY.
        orderMatcher.addItem(ClipHelpers.buildResult(x06.PRIV, resolution, emptyProfile2));
        orderMatcher.addItem(ClipHelpers.buildResult(x06.JPEG, resolution2, emptyProfile2));
        arrayList.add(orderMatcher);
        OrderMatcher orderMatcher2 = new OrderMatcher();
        orderMatcher2.addItem(ClipHelpers.buildResult(x06.PRIV, resolution, emptyProfile2));
        orderMatcher2.addItem(ClipHelpers.buildResult(x06.JPEG_R, resolution2, emptyProfile2));
        arrayList.add(orderMatcher2);
        return arrayList;
    }
}
