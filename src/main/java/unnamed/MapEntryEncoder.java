/*
 * Encoder whose behavior is chosen by a mode byte. Modes 0, 2 and 4 write a Map.Entry as two
 * fields, key then value, under ProtobufDataEncoder's key and value descriptors. Modes 1 and 3,
 * and any value outside 0 to 4, throw EncodingException naming the value's class. ENTRY_ENCODER
 * and FAILING_ENCODER are shared instances for modes 0 and 1.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements Encoder {
    public static final MapEntryEncoder ENTRY_ENCODER;
    public static final MapEntryEncoder FAILING_ENCODER;
    public final byte mode;

    static {
        ENTRY_ENCODER = new MapEntryEncoder((byte)0);
        FAILING_ENCODER = new MapEntryEncoder((byte)1);
    }

    public MapEntryEncoder(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(final Object value, final Object encoderContext) throws IOException {
        // The default branch covers negative values and 5 and above, and fails the same way as
        // modes 1 and 3.
        switch (this.mode) {
            default: {
                final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
                final StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
                // value must be non-null for getClass; for example, an Integer gives "Couldn't
                // find encoder for type java.lang.Integer".
                sb.append(value.getClass().getCanonicalName());
                throw new EncodingException(sb.toString());
            }
            case 4: {
                // value must be a Map.Entry or the cast throws ClassCastException. The key is
                // always added before the value.
                final Map.Entry entry = (Map.Entry)value;
                final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
                context.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
                context.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
            case 3: {
                final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
                final StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
                sb.append(value.getClass().getCanonicalName());
                throw new EncodingException(sb.toString());
            }
            case 2: {
                // Same entry encoding as modes 0 and 4.
                final Map.Entry entry = (Map.Entry)value;
                final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
                context.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
                context.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
            case 1: {
                final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
                final StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
                sb.append(value.getClass().getCanonicalName());
                throw new EncodingException(sb.toString());
            }
            case 0: {
                final Map.Entry entry = (Map.Entry)value;
                final ObjectEncoderContext context = (ObjectEncoderContext)encoderContext;
                context.add(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
                context.add(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
        }
    }
}
