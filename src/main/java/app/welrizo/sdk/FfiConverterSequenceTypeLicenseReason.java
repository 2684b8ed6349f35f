/*
 * Converts lists of LicenseReason to and from a sequence layout: a 4-byte element count followed
 * by each reason encoded by FfiConverterTypeLicenseReason. read takes the count and then reads
 * that many reasons. write emits them after the size step, and allocationSize_I7RO_PI adds 4 to
 * their summed sizes. lift and lower forward to the FfiConverterRustBuffer defaults, and INSTANCE
 * is the sole object.
 */
package app.welrizo.sdk;

import unnamed.Formats;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class FfiConverterSequenceTypeLicenseReason
        implements
        FfiConverterRustBuffer<List<? extends LicenseReason>> {
    public static final FfiConverterSequenceTypeLicenseReason INSTANCE = new FfiConverterSequenceTypeLicenseReason();

    private FfiConverterSequenceTypeLicenseReason() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends LicenseReason> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends LicenseReason> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<LicenseReason> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        // The raw List cast is unchecked. It only changes the static type to List<LicenseReason>
        // and does not copy.
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public List<LicenseReason> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<LicenseReason> read(ByteBuffer buf) {
        // The count controls the loop exactly, so a count of 3 reads three reasons and leaves
        // later bytes in buf for the caller.
        int len = buf.getInt();
        ArrayList<LicenseReason> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeLicenseReason.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends LicenseReason> value) {
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (LicenseReason licenseReason : value) {
            // Reasons of 4, 4 and 6 bytes sum to 14, and the prefix makes 18. This total must
            // match what write emits.
            Formats.addLong(FfiConverterTypeLicenseReason.INSTANCE.allocationSize_I7RO_PI(licenseReason), sizes);
        }
        // 4 bytes for the length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public void write(List<? extends LicenseReason> value, ByteBuffer buf) {
        Iterator<? extends LicenseReason> it = Formats.writeSizeAndIterate(value, buf);
        while (it.hasNext()) {
            FfiConverterTypeLicenseReason.INSTANCE.write(it.next(), buf);
        }
    }
}
