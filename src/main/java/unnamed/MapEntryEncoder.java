package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ix3 {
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
    public final void a(final Object value, final Object encoderContext) throws IOException {
        switch (this.mode) {
            default: {
                final jx3 context = (jx3)encoderContext;
                final StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
                sb.append(value.getClass().getCanonicalName());
                throw new EncodingException(sb.toString());
            }
            case 4: {
                final Map.Entry entry = (Map.Entry)value;
                final jx3 context = (jx3)encoderContext;
                context.a(ProtobufDataEncoder.KEY_DESCRIPTOR, entry.getKey());
                context.a(ProtobufDataEncoder.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
            case 3: {
                final jx3 context = (jx3)encoderContext;
                final StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
                sb.append(value.getClass().getCanonicalName());
                throw new EncodingException(sb.toString());
            }
            case 2: {
                final Map.Entry entry = (Map.Entry)value;
                final jx3 context = (jx3)encoderContext;
                context.a(LegacyMapFieldDescriptors.KEY_DESCRIPTOR, entry.getKey());
                context.a(LegacyMapFieldDescriptors.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
            case 1: {
                final jx3 context = (jx3)encoderContext;
                final StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
                sb.append(value.getClass().getCanonicalName());
                throw new EncodingException(sb.toString());
            }
            case 0: {
                final Map.Entry entry = (Map.Entry)value;
                final jx3 context = (jx3)encoderContext;
                context.a(MapFieldDescriptors.KEY_DESCRIPTOR, entry.getKey());
                context.a(MapFieldDescriptors.VALUE_DESCRIPTOR, entry.getValue());
                return;
            }
        }
    }
}
