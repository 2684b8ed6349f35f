/*
 * Encodes and decodes lists of DeviceConnectivityEndpoint through a Rust buffer. The sequence
 * holds an int count, then each endpoint as encoded by FfiConverterTypeDeviceConnectivityEndpoint.
 * allocationSize_I7RO_PI gives the exact byte size: the element sizes plus four. write emits the
 * endpoints in list order, and read decodes the count and then that many endpoints in the same
 * order. The lift and lower methods delegate to FfiConverterRustBuffer's default implementations.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeDeviceConnectivityEndpoint implements FfiConverterRustBuffer<List<? extends DeviceConnectivityEndpoint>> {

    /**
     * Shared singleton, enforced by the private constructor; the converter has no fields.
     */
    public static final FfiConverterSequenceTypeDeviceConnectivityEndpoint INSTANCE = new FfiConverterSequenceTypeDeviceConnectivityEndpoint();

    
    public RustBuffer.ByValue lower(List<? extends DeviceConnectivityEndpoint> list) {
        return FfiConverterRustBuffer.super.lower(list);
    }
   
    public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends DeviceConnectivityEndpoint> list) {
        return FfiConverterRustBuffer.super.lowerIntoRustBuffer(list);
    }
    @Override
    public List<DeviceConnectivityEndpoint> lift(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.lift(byValue);
    }

    private FfiConverterSequenceTypeDeviceConnectivityEndpoint() {
        
    }

    @Override
    public long allocationSize_I7RO_PI(List<? extends DeviceConnectivityEndpoint> value) {
        // Endpoints of 25 and 35 bytes give 60 + 4 = 64, and a list with no endpoints gives 4,
        // which covers only the count.
        List<? extends DeviceConnectivityEndpoint> list = (List<? extends DeviceConnectivityEndpoint>) value;
        List<Long> tmp = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(list, 10));
        for (Object o: list) {
            Formats.addLong(FfiConverterTypeDeviceConnectivityEndpoint.INSTANCE.allocationSize_I7RO_PI((DeviceConnectivityEndpoint)o), tmp);
        }
        // 4 bytes for the element count
        return CollectionsKt.sumOfLong(tmp) + 4L;
    }

    @Override
    public List<DeviceConnectivityEndpoint> liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(byValue);
    }

    @Override
    public List<DeviceConnectivityEndpoint> read(ByteBuffer buf) {
      
        // Zero returns an empty list; a negative count makes the ArrayList constructor throw
        // IllegalArgumentException, and a short buffer makes getInt throw
        // BufferUnderflowException.
        int len = buf.getInt();
        List<DeviceConnectivityEndpoint> list = new ArrayList<>(len);
        for (int i=0; i<len; i++){
            // Endpoints are decoded back to back, each read leaving buf at the start of the next
            // one.
            list.add(FfiConverterTypeDeviceConnectivityEndpoint.INSTANCE.read(buf));
        }
        return list;
    }

    @Override
    public void write(List<? extends DeviceConnectivityEndpoint> value, ByteBuffer buf) {
        // Endpoints are written in iteration order, which read restores after the count.
        Iterator<DeviceConnectivityEndpoint> iter = Formats.writeSizeAndIterate((List<? extends DeviceConnectivityEndpoint>) value, buf);
        for (; iter.hasNext(); ) {
            FfiConverterTypeDeviceConnectivityEndpoint.INSTANCE.write(iter.next(), buf);
        }
    }
}
