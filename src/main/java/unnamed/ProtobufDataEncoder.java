/*
 * Writes objects to an output stream in protobuf wire format. encodeValue dispatches on the
 * value's runtime type: strings, bytes, numbers and booleans are written directly, collections and
 * maps are expanded, and other objects go to encoders registered by class. Field numbers and
 * integer formats come from the ConfigKey property of each FieldDescriptor2. Nested messages are
 * encoded twice, first into a counting stream to learn their length and then for real, so the out
 * field is swapped during the first pass. The four public encode methods drop zero values.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtobufDataEncoder implements ObjectEncoderContext {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * The key (tag 1) and value (tag 2) descriptors and MAP_ENTRY_ENCODER are used when a Map
     * value is written as repeated entry messages.
     */
    public static final FieldDescriptor2 KEY_DESCRIPTOR;
    public static final FieldDescriptor2 VALUE_DESCRIPTOR;
    public static final MapEntryEncoder MAP_ENTRY_ENCODER;
    /**
     * Not final, because encodeNested points it at a counting stream while it measures and
     * restores it afterwards.
     */
    public OutputStream out;
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * A single context is reused for every value-writer call, so encodeValue resets its fields
     * before each use and it holds the state of only one call at a time.
     */
    public final ValueEncoderContext reusableContext = new ValueEncoderContext(this, (byte) 3);

    static {
        HashMap map = SchemaBuilder.mapOf(ConfigKey.class, new ProtobufAnnotation(1));
        KEY_DESCRIPTOR = new FieldDescriptor2("key", Logger2.wrap(map));
        HashMap map1 = SchemaBuilder.mapOf(ConfigKey.class, new ProtobufAnnotation(2));
        VALUE_DESCRIPTOR = new FieldDescriptor2("value", Logger2.wrap(map1));
        MAP_ENTRY_ENCODER = new MapEntryEncoder((byte) 4);
    }

    public ProtobufDataEncoder(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    /**
     * Throws EncodingException when the field has no ConfigKey, so every field written needs one.
     */
    public static int fieldNumber(FieldDescriptor2 field) {
        ConfigKey t = (ConfigKey) field.getProperty(ConfigKey.class);
        if (t != null) {
            return t.getTag();
        } else {
            throw new EncodingException("Field has no @Protobuf config");
        }
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor2 field, Object value) throws IOException {
        this.encodeValue(field, value, true);
        return this;
    }

    /**
     * With skipDefault, 0.0 is not written; -0.0 == 0.0 is true in Java, so negative zero is
     * dropped too. For field 2 the key is 2 << 3 | 1 = 17 (0x11), followed by 8 little-endian
     * bytes.
     */
    public final void doubleField(FieldDescriptor2 field, double value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0.0D) {
            return;
        }

        // wire type 1: 64-bit
        this.writeVarInt32(fieldNumber(field) << 3 | 1);
        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
    }

    /**
     * A null value writes nothing, whatever skipDefault is.
     */
    public final void encodeValue(FieldDescriptor2 field, Object value, boolean skipDefault) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof CharSequence) {
            CharSequence str = (CharSequence) value;
            if (skipDefault && str.length() == 0) {
                return;
            }
            // wire type 2: length-delimited
            this.writeVarInt32(fieldNumber(field) << 3 | 2);
            byte[] bytes = str.toString().getBytes(UTF_8);
            this.writeVarInt32(bytes.length);
            this.out.write(bytes);
        } else if (value instanceof Collection) {
            // Each element is written with skipDefault false under the same field key, so empty
            // strings and zeros inside a list are kept.
            Iterator it = ((Collection) value).iterator();
            while (it.hasNext()) {
                this.encodeValue(field, it.next(), false);
            }
        } else if (value instanceof Map) {
            // Each entry becomes its own nested message under this field, encoded by
            // MAP_ENTRY_ENCODER.
            Iterator it2 = ((Map) value).entrySet().iterator();
            while (it2.hasNext()) {
                this.encodeNested(MAP_ENTRY_ENCODER, field, (Map.Entry) it2.next(), false);
            }
        } else if (value instanceof Double) {
            this.doubleField(field, (Double) value, skipDefault);
        } else if (value instanceof Float) {
            float v = (Float) value;
            if (skipDefault && v == 0.0f) {
                return;
            }
            // wire type 5: 32-bit
            this.writeVarInt32(fieldNumber(field) << 3 | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(v).array());
        } else if (value instanceof Number) {
            this.encodeInt64Field(field, ((Number) value).longValue(), skipDefault);
        } else if (value instanceof Boolean) {
            this.encodeInt32Field(field, (Boolean) value ? 1 : 0, skipDefault);
        } else if (value instanceof byte[]) {
            byte[] val = (byte[]) value;
            if (skipDefault && val.length == 0) {
                return;
            }

            this.writeVarInt32(fieldNumber(field) << 3 | 2);
            this.writeVarInt32(val.length);
            this.out.write(val);
        } else {
            // The lookups use the exact runtime class, so a subclass does not match an encoder
            // registered for its superclass.
            Encoder encoder = (Encoder) this.objectEncoders.get(value.getClass());
            if (encoder != null) {
                this.encodeNested(encoder, field, value, skipDefault);
                return;
            }
            ValueWriter3 writer = (ValueWriter3) this.valueEncoders.get(value.getClass());
            if (writer != null) {
                ValueEncoderContext context = this.reusableContext;
                // The shared context is reset here with this field and skip flag before the writer
                // runs.
                context.valueWritten = false;
                context.field = field;
                context.inlineValue = skipDefault;
                writer.write(value, context);
            } else if (value instanceof ProtoEnum) {
                this.encodeInt32Field(field, ((ProtoEnum) value).getNumber(), true);
            } else if (value instanceof Enum) {
                this.encodeInt32Field(field, ((Enum) value).ordinal(), true);
            } else {
                // Anything left over is passed to MapEntryEncoder.FAILING_ENCODER as a nested
                // message.
                this.encodeNested(MapEntryEncoder.FAILING_ENCODER, field, value, skipDefault);
            }
        }
    }

    /**
     * The public methods all pass skipDefault true, so a false, 0 or 0.0 value writes nothing.
     */
    @Override
    public final ObjectEncoderContext encodeBoolean(FieldDescriptor2 field, boolean value) throws IOException {
        this.encodeInt32Field(field, value ? 1 : 0, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext encodeInt32(FieldDescriptor2 field, int value) throws IOException {
        this.encodeInt32Field(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext encodeDouble(FieldDescriptor2 field, double value) throws IOException {
        this.doubleField(field, value, true);
        return this;
    }

    @Override
    public final ObjectEncoderContext encodeInt64(FieldDescriptor2 field, long value) throws IOException {
        this.encodeInt64Field(field, value, true);
        return this;
    }

    /**
     * The format ordinal picks plain varint (0), zigzag varint (1) or fixed 32-bit (2); any other
     * format writes nothing. A negative plain int goes through writeVarInt32 and takes 5 bytes,
     * for example -1.
     */
    public final void encodeInt32Field(FieldDescriptor2 field, int val, boolean skipDefault) throws IOException {
        if (!skipDefault || val != 0) {
            ConfigKey c = (ConfigKey) field.getProperty(ConfigKey.class);
            if (c != null) {
                switch (c.getFormat().ordinal()) {
                    case 0:
                        this.writeVarInt32(c.getTag() << 3);
                        this.writeVarInt32(val);
                        return;
                    case 1:
                        // zigzag encoding
                        this.writeVarInt32(c.getTag() << 3);
                        // Zigzag maps small magnitudes to small codes: 0 to 0, -1 to 1, 1 to 2, -2
                        // to 3.
                        this.writeVarInt32(val << 1 ^ val >> 31);
                        return;
                    case 2:
                        // Fixed 32-bit uses wire type 5 and 4 little-endian bytes.
                        this.writeVarInt32(c.getTag() << 3 | 5);
                        this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(val).array());
                        return;
                    default:
                        return;
                }
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
    }

    /**
     * Same scheme as encodeInt32Field, with 64-bit varints and a fixed 8-byte form under wire type
     * 1; an unknown format writes nothing.
     */
    public final void encodeInt64Field(FieldDescriptor2 field, long val, boolean skipDefault) throws IOException {
        if (!skipDefault || val != 0L) {
            ConfigKey c = (ConfigKey) field.getProperty(ConfigKey.class);
            if (c != null) {
                switch (c.getFormat().ordinal()) {
                    case 0:
                        this.writeVarInt32(c.getTag() << 3);
                        this.writeVarInt64(val);
                        break;
                    case 1:
                        // zigzag encoding
                        this.writeVarInt32(c.getTag() << 3);
                        // Zigzag for longs: -3 becomes 5 and 3 becomes 6.
                        this.writeVarInt64(val << 1 ^ val >> 63);
                        break;
                    case 2:
                        this.writeVarInt32(c.getTag() << 3 | 1);
                        this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(val).array());
                        break;
                }
            } else {
                throw new EncodingException("Field has no @Protobuf config");
            }
        }
    }

    /**
     * The encoder runs twice on the same value, so it must write the same bytes each time for the
     * length prefix to match.
     */
    public final void encodeNested(Encoder encoder, FieldDescriptor2 field, Object value, boolean skipDefault) throws IOException {
        // First pass only measures the encoded length of the nested message.
        CountingOutputStream outputStream = new CountingOutputStream((byte) 3);
        outputStream.count = 0L;
        long len;

        try {
            OutputStream previous = this.out;
            this.out = outputStream;

            try {
                encoder.encode(value, this);
            } finally {
                // The finally block puts the real stream back even when the measuring pass throws,
                // so later writes do not go to the counter.
                this.out = previous;
            }
            len = outputStream.count;
        } catch (Throwable e) {
            try {
                outputStream.close();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        outputStream.close();

        // An empty nested message is dropped under skipDefault; otherwise it gets key (tag << 3 |
        // 2), its measured length, then the second encoding pass.
        if (!skipDefault || len != 0L) {
            this.writeVarInt32(fieldNumber(field) << 3 | 2);
            this.writeVarInt64(len);
            encoder.encode(value, this);
        }
    }

    /**
     * Writes seven bits at a time from the low end, setting 0x80 on every byte but the last: 300
     * becomes 0xAC 0x02. The unsigned shift means a negative value stops after 5 bytes.
     */
    public final void writeVarInt32(int value) throws IOException {
        while (true) {
            int bits = value & 127;
            value >>>= 7;
            if (value != 0L) {
                this.out.write(bits | 128);
            } else {
                this.out.write(bits);
                return;
            }
        }
    }

    /**
     * Same scheme for longs: up to 10 bytes, and -1 takes all 10.
     */
    public final void writeVarInt64(long value) throws IOException {
        while (true) {
            int bits = (int) value & 127;
            value >>>= 7;
            if (value != 0L) {
                this.out.write(bits | 128);
            } else {
                this.out.write(bits);
                return;
            }
        }
    }
}
