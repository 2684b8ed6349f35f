/*
 * Encodes an entry by writing its identifier string under the "identifier" field of the encoder
 * context. The shared INSTANCE holds no state and serves every call.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements Encoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    /**
     * One descriptor built once and reused for every encode call.
     */
    public static final FieldDescriptor2 IDENTIFIER_KEY = FieldDescriptor2.of("identifier");

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) throws IOException {
        IdentifiableEntry jSONSerializable = (IdentifiableEntry) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) context;
        // The value must be a User; any other IdentifiableEntry throws ClassCastException.
        String str = ((User) jSONSerializable).identifier;
        objectEncoderContext.add(IDENTIFIER_KEY, str);
    }
}
