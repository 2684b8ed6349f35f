/*
 * Writes a StorageMetrics value through an ObjectEncoderContext as two 64-bit integer fields. The
 * static initializer builds both field descriptors once, each with an annotation map keyed by
 * ConfigKey.class, and encode reads them through these static references. The shared INSTANCE
 * holds no state of its own, so one instance can serve every call.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;

import java.io.IOException;
import java.util.HashMap;

/**
 * Encodes StorageMetrics as two fields: currentCacheSizeBytes with tag 1 and maxCacheSizeBytes
 * with tag 2.
 */
public final class CacheStatsEncoder implements Encoder {
    public static final FieldDescriptor2 currentCacheSizeBytesKey;
    public static final FieldDescriptor2 maxCacheSizeBytesKey;
    public static final CacheStatsEncoder INSTANCE = new CacheStatsEncoder();
    static {
        // Tags 1 and 2 are what tell the two fields apart in the encoded output. Each descriptor
        // gets its own single-entry map, so they never share annotation state.
        ProtobufAnnotation2 currentTag = new ProtobufAnnotation2(1);
        HashMap map = new HashMap<>();
        map.put(ConfigKey.class, currentTag);
        currentCacheSizeBytesKey = new FieldDescriptor2("currentCacheSizeBytes", Logger2.unmodifiableCopy(map));
        ProtobufAnnotation2 maxTag = new ProtobufAnnotation2(2);
        HashMap map2 = new HashMap<>();
        map2.put(ConfigKey.class, maxTag);
        maxCacheSizeBytesKey = new FieldDescriptor2("maxCacheSizeBytes", Logger2.unmodifiableCopy(map2));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Any argument other than a StorageMetrics throws ClassCastException. The fields are
        // written in the order listed here.
        StorageMetrics metrics = (StorageMetrics) obj;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
        // Both sizes go through encodeInt64, so they keep their full long range.
        objectEncoderContext.encodeInt64(currentCacheSizeBytesKey, metrics.getCurrentCacheSizeBytes());
        objectEncoderContext.encodeInt64(maxCacheSizeBytesKey, metrics.getMaxCacheSizeBytes());
    }
}
