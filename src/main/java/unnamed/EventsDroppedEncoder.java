package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class EventsDroppedEncoder implements Accessor {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();
    public static final FieldDescriptor eventsDroppedCount;
    public static final FieldDescriptor reason;

    static {
        // The values passed to EventClass, 1 and 3 here, are stored under the FieldTag key of each
        // descriptor's property map.
        EventClass eventClass = new EventClass(1);
        HashMap hashMap = new HashMap();
        hashMap.put(FieldTag.class, eventClass);
        eventsDroppedCount = new FieldDescriptor("eventsDroppedCount", ErrorLogger.immutableCopy(hashMap));
        EventClass eventClass2 = new EventClass(3);
        HashMap hashMap2 = new HashMap();
        hashMap2.put(FieldTag.class, eventClass2);
        reason = new FieldDescriptor("reason", ErrorLogger.immutableCopy(hashMap2));
    }

    @Override // unnamed.Accessor
    public final void encode(Object obj, Object obj2) throws IOException {
        DroppedEvent droppedEvent = (DroppedEvent) obj;
        ErrorHandler errorHandler = (ErrorHandler) obj2;
        errorHandler.addLong(eventsDroppedCount, droppedEvent.eventsDroppedCount);
        errorHandler.addValue(reason, droppedEvent.reason);
    }
}
