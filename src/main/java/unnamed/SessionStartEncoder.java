/*
 * Encodes a session start event as three fields: a constant event type, then the event's two
 * fields a and b as session data and application info.
 */
package unnamed;

import java.io.IOException;

public final class SessionStartEncoder implements Encoder {

    public static final SessionStartEncoder INSTANCE;
    public static final FieldDescriptor2 EVENT_TYPE;
    public static final FieldDescriptor2 SESSION_DATA;
    public static final FieldDescriptor2 APPLICATION_INFO;

    static {
        INSTANCE = new SessionStartEncoder();
        EVENT_TYPE = FieldDescriptor2.of("eventType");
        SESSION_DATA = FieldDescriptor2.of("sessionData");
        APPLICATION_INFO = FieldDescriptor2.of("applicationInfo");
    }

    @Override
    public void encode(Object object, Object objectEncoderContext) throws IOException {
        ej5 event = (ej5)object;
        ObjectEncoderContext context = (ObjectEncoderContext)objectEncoderContext;
        // A null event throws NullPointerException before anything is written to the context.
        event.getClass();
        // The event type is a constant rather than read from the event, so every encoded event is
        // labelled SESSION_START.
        t62 eventType = t62.SESSION_START;
        context.add(EVENT_TYPE, eventType);
        context.add(SESSION_DATA, event.a);
        context.add(APPLICATION_INFO, event.b);
    }
}
