/*
 * Converts lists of LicenseFeatureGroup to and from a sequence layout: a 4-byte element count
 * followed by each group encoded by FfiConverterTypeLicenseFeatureGroup. The read, write and
 * allocationSize_I7RO_PI methods carry the layout. The lift and lower methods only forward to the
 * FfiConverterRustBuffer defaults, with the lift results cast to List<LicenseFeatureGroup>. The
 * private constructor leaves INSTANCE as the only object.
 */
package app.welrizo.sdk;

import unnamed.Formats;
import kotlin.collections.CollectionsKt;
import unnamed.CollectionUtils2;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


public final class FfiConverterSequenceTypeLicenseFeatureGroup
        implements
        FfiConverterRustBuffer<List<? extends LicenseFeatureGroup>> {
    public static final FfiConverterSequenceTypeLicenseFeatureGroup INSTANCE = new FfiConverterSequenceTypeLicenseFeatureGroup();

    private FfiConverterSequenceTypeLicenseFeatureGroup() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends LicenseFeatureGroup> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends LicenseFeatureGroup> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<LicenseFeatureGroup> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
    }

    @Override
    public List<LicenseFeatureGroup> lift(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<LicenseFeatureGroup> read(ByteBuffer buf) {
        // getInt consumes the 4-byte count first. A negative value makes new ArrayList throw
        // IllegalArgumentException, and zero returns an empty list.
        int len = buf.getInt();
        ArrayList<LicenseFeatureGroup> list = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            list.add(FfiConverterTypeLicenseFeatureGroup.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends LicenseFeatureGroup> value) {
        ArrayList sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (LicenseFeatureGroup licenseFeatureGroup : value) {
            // The reported total must cover every byte write puts into buf. Groups sized 9 and 11
            // sum to 20, and with the prefix the total is 24.
            Formats.addLong(FfiConverterTypeLicenseFeatureGroup.INSTANCE.allocationSize_I7RO_PI(licenseFeatureGroup), sizes);
        }
        // 4 bytes for the length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }

    @Override
    public void write(List<? extends LicenseFeatureGroup> value, ByteBuffer buf) {
        Iterator<? extends LicenseFeatureGroup> it = Formats.writeSizeAndIterate(value, buf);
        while (it.hasNext()) {
            FfiConverterTypeLicenseFeatureGroup.INSTANCE.write(it.next(), buf);
        }
    }
}
