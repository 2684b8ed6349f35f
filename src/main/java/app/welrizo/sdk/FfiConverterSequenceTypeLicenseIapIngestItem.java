/*
 * Converts lists of LicenseIapIngestItem to and from a sequence layout: a 4-byte element count
 * followed by each item encoded by FfiConverterTypeLicenseIapIngestItem. read, write and
 * allocationSize_I7RO_PI define the layout, and they must agree on the byte count for one list.
 * lift and lower forward to the FfiConverterRustBuffer defaults. Only INSTANCE exists because the
 * constructor is private, and it keeps no state.
 */
package app.welrizo.sdk;

import unnamed.Formats;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class FfiConverterSequenceTypeLicenseIapIngestItem
        implements
        FfiConverterRustBuffer<List<? extends LicenseIapIngestItem>> {
    public static final FfiConverterSequenceTypeLicenseIapIngestItem INSTANCE = new FfiConverterSequenceTypeLicenseIapIngestItem();

    private FfiConverterSequenceTypeLicenseIapIngestItem() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends LicenseIapIngestItem> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends LicenseIapIngestItem> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<LicenseIapIngestItem> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public List<LicenseIapIngestItem> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<LicenseIapIngestItem> read(ByteBuffer buf) {
        // If fewer than 4 bytes remain, getInt throws BufferUnderflowException. A zero count
        // returns an empty list without calling the element converter.
        int len = buf.getInt();
        ArrayList<LicenseIapIngestItem> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeLicenseIapIngestItem.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends LicenseIapIngestItem> value) {
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (LicenseIapIngestItem licenseIapIngestItem : value) {
            // Sizes are gathered per item, then summed with the 4-byte prefix. For example, three
            // items of 20 bytes each give 60 + 4 = 64.
            Formats.addLong(FfiConverterTypeLicenseIapIngestItem.INSTANCE.allocationSize_I7RO_PI(licenseIapIngestItem), sizes);
        }
        // 4 bytes for the length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public void write(List<? extends LicenseIapIngestItem> value, ByteBuffer buf) {
        Iterator<? extends LicenseIapIngestItem> it = Formats.writeSizeAndIterate(value, buf);
        while (it.hasNext()) {
            FfiConverterTypeLicenseIapIngestItem.INSTANCE.write(it.next(), buf);
        }
    }
}
