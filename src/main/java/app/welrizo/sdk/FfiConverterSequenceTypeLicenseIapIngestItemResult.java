/*
 * Converts lists of LicenseIapIngestItemResult to and from a sequence layout: a 4-byte count, then
 * each result in list order as FfiConverterTypeLicenseIapIngestItemResult encodes it. read
 * rebuilds the list from that layout, write produces it, and allocationSize_I7RO_PI reports its
 * size as the summed element sizes plus 4. lift and lower are left to the FfiConverterRustBuffer
 * defaults. INSTANCE is the only object and holds no state.
 */
package app.welrizo.sdk;

import unnamed.Formats;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class FfiConverterSequenceTypeLicenseIapIngestItemResult
        implements
        FfiConverterRustBuffer<List<? extends LicenseIapIngestItemResult>> {
    public static final FfiConverterSequenceTypeLicenseIapIngestItemResult INSTANCE = new FfiConverterSequenceTypeLicenseIapIngestItemResult();

    private FfiConverterSequenceTypeLicenseIapIngestItemResult() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends LicenseIapIngestItemResult> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends LicenseIapIngestItemResult> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<LicenseIapIngestItemResult> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public List<LicenseIapIngestItemResult> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<LicenseIapIngestItemResult> read(ByteBuffer buf) {
        int len = buf.getInt();
        // The list is presized from the count. A negative count makes the ArrayList constructor
        // throw IllegalArgumentException before any result is read.
        ArrayList<LicenseIapIngestItemResult> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeLicenseIapIngestItemResult.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends LicenseIapIngestItemResult> value) {
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (LicenseIapIngestItemResult licenseIapIngestItemResult : value) {
            // For example, results of 7 and 13 bytes sum to 20, and the count prefix makes 24. An
            // empty list still costs 4.
            Formats.addLong(FfiConverterTypeLicenseIapIngestItemResult.INSTANCE.allocationSize_I7RO_PI(licenseIapIngestItemResult), sizes);
        }
        // 4 bytes for the length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public void write(List<? extends LicenseIapIngestItemResult> value, ByteBuffer buf) {
        Iterator<? extends LicenseIapIngestItemResult> it = Formats.writeSizeAndIterate(value, buf);
        while (it.hasNext()) {
            // Each result is handed to the element converter in iteration order, so the lifted
            // list keeps the same order as the lowered one.
            FfiConverterTypeLicenseIapIngestItemResult.INSTANCE.write(it.next(), buf);
        }
    }
}
