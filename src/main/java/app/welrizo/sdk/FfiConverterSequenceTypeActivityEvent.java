/*
 * Converts List<ActivityEvent> to and from a buffer layout of a four-byte count followed by the
 * elements in order, each encoded by FfiConverterTypeActivityEvent; the three methods must agree
 * on that layout so that what write emits, read can decode.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Formats;
import unnamed.CollectionUtils2;

public final class FfiConverterSequenceTypeActivityEvent implements FfiConverterRustBuffer<List<ActivityEvent>> {
    public static final FfiConverterSequenceTypeActivityEvent INSTANCE = new FfiConverterSequenceTypeActivityEvent();
    private FfiConverterSequenceTypeActivityEvent() { }
    @Override
    public List<ActivityEvent> read(ByteBuffer buf) {
            // Reading the count up front lets the list be presized; a count of 0 yields an empty
            // list after consuming only these four bytes.
            int len = buf.getInt();
            List<ActivityEvent> list = new ArrayList<>(len);
            for (int i = 0; i < len; i++) {
                // Elements are decoded sequentially from the shared buffer position, so each
                // element converter must consume exactly its own bytes.
                list.add(FfiConverterTypeActivityEvent.INSTANCE.read(buf));
            }
            return list;
    
    }
    @Override
    public long allocationSize_I7RO_PI(List<ActivityEvent> value) {
        List<ActivityEvent> list = value;
        List<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (ActivityEvent e : list) {
            Formats.addLong(FfiConverterTypeActivityEvent.INSTANCE.allocationSize_I7RO_PI(e), sizes);
        }
        // element sizes plus the 4-byte length prefix
        return CollectionsKt.sumOfLong(sizes) + 4L;
    }
    @Override
    public void write(List<ActivityEvent> value, ByteBuffer buf) {
            List<ActivityEvent> list = value;
            Iterator<ActivityEvent> iterator = Formats.writeSizeAndIterate(list, buf);
            while (iterator.hasNext()) {
                ActivityEvent v = iterator.next();
                FfiConverterTypeActivityEvent.INSTANCE.write(v, buf);
            }
    }
}
