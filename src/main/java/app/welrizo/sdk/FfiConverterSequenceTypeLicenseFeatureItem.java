/*
 * Converts lists of LicenseFeatureItem to and from a sequence layout: a 4-byte count, then each
 * item in order encoded by FfiConverterTypeLicenseFeatureItem. Reading takes the count and then
 * loops that many element reads. Writing sends the elements through the same element converter
 * after the size step. allocationSize_I7RO_PI adds 4 to the summed element sizes. lift and lower
 * use the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import unnamed.Formats;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class FfiConverterSequenceTypeLicenseFeatureItem
        implements
        FfiConverterRustBuffer<List<? extends LicenseFeatureItem>> {
    public static final FfiConverterSequenceTypeLicenseFeatureItem INSTANCE = new FfiConverterSequenceTypeLicenseFeatureItem();

    private FfiConverterSequenceTypeLicenseFeatureItem() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends LicenseFeatureItem> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends LicenseFeatureItem> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<LicenseFeatureItem> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        // The unchecked raw cast relabels the default's wildcard list as List<LicenseFeatureItem>.
        // The list object itself is unchanged.
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public List<LicenseFeatureItem> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<LicenseFeatureItem> read(ByteBuffer buf) {
        int len = buf.getInt();
        // Capacity comes straight from the count, so a count of 5 reserves five slots before any
        // item is read.
        ArrayList<LicenseFeatureItem> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeLicenseFeatureItem.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends LicenseFeatureItem> value) {
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (LicenseFeatureItem licenseFeatureItem : value) {
            Formats.addLong(FfiConverterTypeLicenseFeatureItem.INSTANCE.allocationSize_I7RO_PI(licenseFeatureItem), sizes);
        }
        // 4 bytes for the length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public void write(List<? extends LicenseFeatureItem> value, ByteBuffer buf) {
        Iterator<? extends LicenseFeatureItem> it = Formats.writeSizeAndIterate(value, buf);
        while (it.hasNext()) {
            // Items must be written in the same order and encoding that read consumes, because
            // read rebuilds the list by position.
            FfiConverterTypeLicenseFeatureItem.INSTANCE.write(it.next(), buf);
        }
    }
}
