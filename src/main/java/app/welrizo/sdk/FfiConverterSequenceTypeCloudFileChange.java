/*
 * Serializes lists of CloudFileChange to a 4-byte int count followed by each change's bytes, and
 * reads that layout back into a list. Each element is passed to
 * FfiConverterTypeCloudFileChange.INSTANCE for sizing, writing and reading. The RustBuffer lift
 * and lower paths use the FfiConverterRustBuffer default methods.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeCloudFileChange implements FfiConverterRustBuffer<List<? extends CloudFileChange>> {
    /**
     * The only instance, since the constructor is private; every caller shares it.
     */
    public static final FfiConverterSequenceTypeCloudFileChange INSTANCE = new FfiConverterSequenceTypeCloudFileChange();

    private FfiConverterSequenceTypeCloudFileChange() {
    }

    @Override
    public RustBuffer.ByValue lower(List<? extends CloudFileChange> value) {
        return FfiConverterRustBuffer.super.lower(value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends CloudFileChange> value) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
    }

    @Override
    public List<CloudFileChange> lift(RustBuffer.ByValue value) {
        // The raw cast retypes the default's list without inspecting its elements.
        return (List) FfiConverterRustBuffer.super.lift(value);
    }

    @Override
    public List<CloudFileChange> liftFromRustBuffer(RustBuffer.ByValue value) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(value);
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends CloudFileChange> value) {
        // Element sizes are summed and 4 is added: changes of 20 and 30 bytes give 50 + 4 = 54,
        // and an empty list gives 4.
        ArrayList arrayList = new ArrayList(CollectionUtils2.collectionSizeOrDefault(value, 10));
        for (CloudFileChange item : value) {
            Formats.addLong(FfiConverterTypeCloudFileChange.INSTANCE.allocationSize_I7RO_PI(item), arrayList);
        }
        // items plus the 4-byte element count
        return CollectionsKt.sumOfLong(arrayList) + 4L;
    }

    @Override
    public List<CloudFileChange> read(ByteBuffer buf) {
        // Fewer than 4 remaining bytes throws BufferUnderflowException; a count of 0 gives an
        // empty list.
        int len = buf.getInt();
        ArrayList arrayList = new ArrayList(len);
        for (int idx = 0; idx < len; idx++) {
            // Each read moves buf forward, so the changes come back in the order write emitted
            // them.
            arrayList.add(FfiConverterTypeCloudFileChange.INSTANCE.read(buf));
        }
        return arrayList;
    }

    @Override
    public void write(List<? extends CloudFileChange> value, ByteBuffer buf) {
        // Changes are written in iteration order after whatever writeSizeAndIterate puts in buf,
        // and read expects a 4-byte count there.
        Iterator iterator = Formats.writeSizeAndIterate(value, buf);
        while (iterator.hasNext()) {
            FfiConverterTypeCloudFileChange.INSTANCE.write((CloudFileChange) iterator.next(), buf);
        }
    }
}
