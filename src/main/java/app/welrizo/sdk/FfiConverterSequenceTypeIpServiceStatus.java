/*
 * Converts lists of IpServiceStatus to and from a sequence layout: a 4-byte element count followed
 * by each element in list order, encoded by FfiConverterTypeIpServiceStatus. read, write and
 * allocationSize_I7RO_PI define that layout. lift and lower pass straight to the
 * FfiConverterRustBuffer defaults. The private constructor leaves INSTANCE as the only object, and
 * it keeps no state between calls.
 */
package app.welrizo.sdk;

import unnamed.Formats;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class FfiConverterSequenceTypeIpServiceStatus
        implements
        FfiConverterRustBuffer<List<? extends IpServiceStatus>> {
    public static final FfiConverterSequenceTypeIpServiceStatus INSTANCE = new FfiConverterSequenceTypeIpServiceStatus();

    private FfiConverterSequenceTypeIpServiceStatus() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends IpServiceStatus> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends IpServiceStatus> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<IpServiceStatus> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        // The raw List cast turns the default's wildcard list type into List<IpServiceStatus>. It
        // is unchecked and does not copy the list.
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public List<IpServiceStatus> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<IpServiceStatus> read(ByteBuffer buf) {
        // A count of zero yields an empty list. A negative count makes the ArrayList constructor
        // throw IllegalArgumentException before any element is read.
        int len = buf.getInt();
        ArrayList<IpServiceStatus> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeIpServiceStatus.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends IpServiceStatus> value) {
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (IpServiceStatus ipServiceStatus : value) {
            // Element sizes are collected and then summed, so elements of 12, 30 and 8 bytes give
            // 50, and the 4-byte count makes 54. An empty list gives 4.
            Formats.addLong(FfiConverterTypeIpServiceStatus.INSTANCE.allocationSize_I7RO_PI(ipServiceStatus), sizes);
        }
        // 4 bytes for the length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public void write(List<? extends IpServiceStatus> value, ByteBuffer buf) {
        Iterator<? extends IpServiceStatus> it = Formats.writeSizeAndIterate(value, buf);
        while (it.hasNext()) {
            FfiConverterTypeIpServiceStatus.INSTANCE.write(it.next(), buf);
        }
    }
}
