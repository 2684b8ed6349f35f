/*
 * Encodes a LogEventDropped record into an ObjectEncoderContext through one shared, stateless
 * INSTANCE. The static block builds one FieldDescriptor2 per field before encode can run. Each
 * descriptor pairs a field name with an immutable property map.
 */
package unnamed;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.io.IOException;
import java.util.HashMap;

public final class EventsDroppedEncoder implements Encoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldDescriptor2 eventsDroppedCount;
    public static final FieldDescriptor2 reason;

    static {
        // The values passed to ProtobufAnnotation2, 1 and 3 here, are stored under the ConfigKey key of each
        // descriptor's property map.
        ProtobufAnnotation2 eventClass = new ProtobufAnnotation2(1);
        // Each descriptor gets its own map, so the two property maps never share entries.
        HashMap hashMap = new HashMap();
        hashMap.put(ConfigKey.class, eventClass);
        eventsDroppedCount = new FieldDescriptor2("eventsDroppedCount", ErrorLogger.immutableCopy(hashMap));
        ProtobufAnnotation2 eventClass2 = new ProtobufAnnotation2(3);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(ConfigKey.class, eventClass2);
        reason = new FieldDescriptor2("reason", ErrorLogger.immutableCopy(hashMap2));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so passing any other types throws
        // ClassCastException.
        LogEventDropped droppedEvent = (LogEventDropped) obj;
        ObjectEncoderContext errorHandler = (ObjectEncoderContext) obj2;
        // The drop count goes through the 64-bit integer writer, while the reason goes through the
        // context's generic add.
        errorHandler.encodeInt64(eventsDroppedCount, droppedEvent.getEventsDroppedCount());
        errorHandler.add(reason, droppedEvent.getReason());
    }
}
