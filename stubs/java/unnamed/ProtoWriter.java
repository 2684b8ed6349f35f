// Stand-in for a piece of Google's datatransport runtime (firebase-encoders-proto's protobuf writer,
// bundled by the app), which is not served here (Google's Maven only).
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;

/**
 * Writes fields in protobuf wire format: numbers and booleans as varints, doubles as fixed64,
 * strings and byte arrays length-delimited, collections as repeated fields, and any other value as
 * a nested message written by the encoder registered for its class (the fallback when none).
 * Each field's number is the tag of its protobuf annotation (ConfigKey). Null and default values
 * are left out.
 */
public final class ProtoWriter implements ObjectEncoderContext {
    public final OutputStream out;
    public final Map encoders;
    public final Encoder fallbackEncoder;

    public ProtoWriter(OutputStream out, Map encoders, Encoder fallbackEncoder) {
        this.out = out;
        this.encoders = encoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    private static int tag(FieldDescriptor2 field) {
        ConfigKey key = (ConfigKey) field.getProperty(ConfigKey.class);
        if (key == null) {
            throw new EncodingException("Field has no @Protobuf config");
        }
        return key.tag();
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    private void writeKey(FieldDescriptor2 field, int wireType) throws IOException {
        writeVarint(((long) tag(field) << 3) | wireType);
    }

    private void writeBytes(FieldDescriptor2 field, byte[] bytes) throws IOException {
        writeKey(field, 2);
        writeVarint(bytes.length);
        out.write(bytes);
    }

    @Override
    public ObjectEncoderContext add(FieldDescriptor2 field, Object value) throws IOException {
        if (value == null) {
            return this;
        }
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                add(field, element);
            }
        } else if (value instanceof Integer) {
            encodeInt32(field, (Integer) value);
        } else if (value instanceof Long) {
            encodeInt64(field, (Long) value);
        } else if (value instanceof Boolean) {
            encodeBoolean(field, (Boolean) value);
        } else if (value instanceof Double) {
            encodeDouble(field, (Double) value);
        } else if (value instanceof CharSequence) {
            if (((CharSequence) value).length() > 0) {
                writeBytes(field, value.toString().getBytes(Charset.forName("UTF-8")));
            }
        } else if (value instanceof byte[]) {
            if (((byte[]) value).length > 0) {
                writeBytes(field, (byte[]) value);
            }
        } else {
            Encoder encoder = (Encoder) encoders.get(value.getClass());
            ByteArrayOutputStream nested = new ByteArrayOutputStream();
            (encoder != null ? encoder : fallbackEncoder).encode(value, new ProtoWriter(nested, encoders, fallbackEncoder));
            writeBytes(field, nested.toByteArray());
        }
        return this;
    }

    @Override
    public ObjectEncoderContext encodeBoolean(FieldDescriptor2 field, boolean value) throws IOException {
        return encodeInt32(field, value ? 1 : 0);
    }

    @Override
    public ObjectEncoderContext encodeInt32(FieldDescriptor2 field, int value) throws IOException {
        return encodeInt64(field, value);
    }

    @Override
    public ObjectEncoderContext encodeDouble(FieldDescriptor2 field, double value) throws IOException {
        if (value != 0.0d) {
            writeKey(field, 1);
            long bits = Double.doubleToLongBits(value);
            for (int i = 0; i < 8; i++) {
                out.write((int) (bits >>> (8 * i)) & 0xFF);
            }
        }
        return this;
    }

    @Override
    public ObjectEncoderContext encodeInt64(FieldDescriptor2 field, long value) throws IOException {
        if (value != 0) {
            writeKey(field, 0);
            writeVarint(value);
        }
        return this;
    }
}
