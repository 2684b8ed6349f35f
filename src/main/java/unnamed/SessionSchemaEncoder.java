/*
 * Writes a Session's twelve fields into an ObjectEncoderContext, one named FieldDescriptor2 per
 * field, calling the context in a fixed order. The encoder singleton and all descriptors are
 * created once, at class load.
 */
package unnamed;

import java.io.IOException;

public final class SessionSchemaEncoder implements Encoder {
    public static final SessionSchemaEncoder INSTANCE = new SessionSchemaEncoder();
    public static final FieldDescriptor2 generatorDescriptor = FieldDescriptor2.of("generator");
    public static final FieldDescriptor2 identifierDescriptor = FieldDescriptor2.of("identifier");
    public static final FieldDescriptor2 appQualitySessionIdDescriptor = FieldDescriptor2.of("appQualitySessionId");
    public static final FieldDescriptor2 startedAtDescriptor = FieldDescriptor2.of("startedAt");
    public static final FieldDescriptor2 endedAtDescriptor = FieldDescriptor2.of("endedAt");
    public static final FieldDescriptor2 crashedDescriptor = FieldDescriptor2.of("crashed");
    public static final FieldDescriptor2 appDescriptor = FieldDescriptor2.of("app");
    public static final FieldDescriptor2 userDescriptor = FieldDescriptor2.of("user");
    public static final FieldDescriptor2 osDescriptor = FieldDescriptor2.of("os");
    public static final FieldDescriptor2 deviceDescriptor = FieldDescriptor2.of("device");
    public static final FieldDescriptor2 eventsDescriptor = FieldDescriptor2.of("events");
    public static final FieldDescriptor2 generatorTypeDescriptor = FieldDescriptor2.of("generatorType");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The parameter is declared as AbstractSession, but every field read casts to Session, so
        // any other subclass raises ClassCastException.
        AbstractSession report = (AbstractSession) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        context.add(generatorDescriptor, ((Session) report).generator);
        // The identifier is written as UTF-8 bytes, not as a string; "ab", for example, becomes
        // the two bytes 0x61 and 0x62.
        context.add(identifierDescriptor, ((Session) report).identifier.getBytes(Charsets2.UTF8));
        context.add(appQualitySessionIdDescriptor, ((Session) report).appQualitySessionId);
        // startedAt uses the 64-bit form, crashed the boolean form and generatorType the 32-bit
        // form. All other fields go through the add overloads.
        context.encodeInt64(startedAtDescriptor, ((Session) report).startedAt);
        context.add(endedAtDescriptor, ((Session) report).endedAt);
        context.encodeBoolean(crashedDescriptor, ((Session) report).crashed);
        context.add(appDescriptor, ((Session) report).app);
        context.add(userDescriptor, ((Session) report).user);
        context.add(osDescriptor, ((Session) report).os);
        context.add(deviceDescriptor, ((Session) report).device);
        context.add(eventsDescriptor, ((Session) report).events);
        context.encodeInt32(generatorTypeDescriptor, ((Session) report).generatorType);
    }
}
