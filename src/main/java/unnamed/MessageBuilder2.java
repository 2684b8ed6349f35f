/*
 * Wraps a FieldSet3 for a protobuf-style message. makeImmutable freezes the nested message values
 * it finds and then the field set's overflow maps. clone, equals and hashCode all go through the
 * field set. The static writeField writes one field value to a CodedOutput, with its tag and an
 * encoding chosen by the field type. The static block sets DEFAULT_FLAGS to 0 and builds one
 * instance at class load, which runs makeImmutable on an empty field set.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MessageBuilder2 {
    static {
        DEFAULT_FLAGS = 0;
        new MessageBuilder2(0);
    }

    public static final int DEFAULT_FLAGS;
    public final FieldSet3 fields;
    public boolean immutable;

    /**
     * flags is not read; the second makeImmutable call returns at once, because the first one has
     * set immutable on an empty field set.
     */
    public MessageBuilder2(int flags) {
        super();
        FieldSet3 fields = FieldSet3.create();
        this.fields = fields;
        this.makeImmutable();
        this.makeImmutable();
    }

    public MessageBuilder2() {
        super();
        FieldSet3 fields = FieldSet3.create();
        this.fields = fields;
    }

    public final void makeImmutable() {
        // Makes repeated calls a no-op once the builder has been frozen.
        if (this.immutable) return;

        FieldSet3 fields = this.fields;
        int i = 0;
        // Only the entries in entryList are visited here. Each value of the protobuf e type is
        // frozen through the schema that SchemaRegistry holds for its class, and h() is then
        // called on it.
        for (int size = fields.entryList.size(); i < size; ++i) {
            java.util.Map.Entry entry = fields.entryAt(i);
            if (entry.getValue() instanceof androidx.datastore.preferences.protobuf.e) {
                androidx.datastore.preferences.protobuf.e messageLite = (androidx.datastore.preferences.protobuf.e) entry.getValue();
                messageLite.getClass();
                SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
                schemaRegistry.getClass();
                schemaRegistry.schemaFor(messageLite.getClass()).makeImmutable(messageLite);
                messageLite.h();
            }
        }
        // While the field set is still mutable, any entry in either the list or the overflow has
        // its key null-checked through getClass. Control then passes to
        // WindowHelper.throwClassCast, and the method returns before either immutable flag is set.
        if (!fields.immutable) {
            if (fields.entryList.size() > 0) {
                Map.Entry firstEntry = fields.entryAt(0);
                Object key = firstEntry.getKey();
                key.getClass();
                WindowHelper.throwClassCast();
                return;
            }
            Iterator iterator = fields.overflowEntries().iterator();
            if (iterator.hasNext()) {
                Object entry = iterator.next();
                Map.Entry entry2 = (Map.Entry) entry;
                entry2.getKey().getClass();
                WindowHelper.throwClassCast();
                return;
            }
        }

        if (!fields.immutable) {
            // Empty maps are swapped for the shared emptyMap and the others are wrapped
            // unmodifiable. Either way, later writes through these fields throw
            // UnsupportedOperationException.
            fields.overflow = fields.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fields.overflow);
            fields.overflowView = fields.overflowView.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(fields.overflowView);
            fields.immutable = true;
        }
        // The builder's flag is set only after the field set's flag, so a builder is never marked
        // frozen while its fields are not.
        this.immutable = true;
    }

    @Override
    public final Object clone() {
        // The new builder starts empty and is returned only when the source has no entries at all.
        // A null key ends in a NullPointerException from throw null; any other key goes to
        // WindowHelper.throwClassCast, after which the method returns null.
        MessageBuilder2 builder = new MessageBuilder2();
        FieldSet3 sourceFields = this.fields;
        if (sourceFields.entryList.size() > 0) {
            Map.Entry firstEntry = sourceFields.entryAt(0);
            if (firstEntry.getKey() == null) {
                firstEntry.getValue();
                throw null;
            }
            WindowHelper.throwClassCast();
            return null;
        }

        Iterator iterator = sourceFields.overflowEntries().iterator();
        if (iterator.hasNext()) {
            Map.Entry firstEntry = (Map.Entry) iterator.next();
            if (firstEntry.getKey() == null) {
                firstEntry.getValue();
                throw null;
            }
            WindowHelper.throwClassCast();
            return null;
        }

        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MessageBuilder2)) {
            return false;
        } else {
            MessageBuilder2 otherMessageBuilder = (MessageBuilder2) obj;
            // Equality and hashCode both depend only on the field set, so they stay consistent
            // with each other.
            return this.fields.equals(otherMessageBuilder.fields);
        }
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    public static void writeField(CodedOutput codedOutput, FieldType4 type, int number, Object value) {
        // Groups use protobuf group framing: a start tag with wire type 3, then the message body,
        // then an end tag with wire type 4 under the same field number, and no length prefix.
        if (type == FieldType4.GROUP) {
            androidx.datastore.preferences.protobuf.a messageLite = (androidx.datastore.preferences.protobuf.a) value;
            codedOutput.writeTag(number, 3);
            messageLite.b(codedOutput);
            codedOutput.writeTag(number, 4);
            return;
        }
            codedOutput.writeTag(number, type.wireType);
            // The cases follow the enum's ordinal, so reordering FieldType4 would silently change
            // the encoding; an ordinal outside 0..17 writes only the tag.
            switch (type.ordinal()) {
                case 0:
                    // Floating-point values are written as their raw IEEE bits in fixed 64 or 32
                    // bits, so NaN payloads are kept as they are.
                    double d = (Double) value;
                    codedOutput.writeFixed64(Double.doubleToRawLongBits(d));
                    break;
                case 1:
                    float f = (Float) value;
                    codedOutput.writeFixed32(Float.floatToRawIntBits(f));
                    break;
                case 2:
                    // Ordinals 2 and 3 share the same 64-bit varint write.
                    codedOutput.writeUInt64((Long) value);
                    break;
                case 3:
                    codedOutput.writeUInt64((Long) value);
                    break;
                case 4:
                    codedOutput.writeInt32((Integer) value);
                    break;
                case 5:
                    Long num = (Long) value;
                    codedOutput.writeFixed64(num);
                    break;
                case 6:
                    codedOutput.writeFixed32((Integer) value);
                    break;
                case 7:
                    boolean z = (Boolean) value;
                    // A boolean takes exactly one byte, 1 for true and 0 for false.
                    codedOutput.writeRawByte((byte) (z ? 1 : 0));
                    break;
                case 8:
                    if (value instanceof BinaryValue) {
                        codedOutput.writeBytes((BinaryValue) value);
                    } else {
                        codedOutput.writeString((String) value);
                    }
                    break;
                case 9:
                    androidx.datastore.preferences.protobuf.a messageLite2 = (androidx.datastore.preferences.protobuf.a) value;
                    messageLite2.b(codedOutput);
                    break;
                case 10:
                    androidx.datastore.preferences.protobuf.a member = (androidx.datastore.preferences.protobuf.a) value;
                    // The length from a(null) is written before the body so a reader knows where
                    // the nested message ends.
                    codedOutput.writeUInt32(((androidx.datastore.preferences.protobuf.e) member).a(null));
                    member.b(codedOutput);
                    break;
                case 11:
                    if (value instanceof BinaryValue) {
                        codedOutput.writeBytes((BinaryValue) value);
                    } else {
                        // Plain byte arrays get the same length prefix as BinaryValue: a varint
                        // count followed by the raw bytes.
                        byte[] bytes = (byte[]) value;
                        int length = bytes.length;
                        codedOutput.writeUInt32(length);
                        codedOutput.writeRaw(bytes, 0, length);
                    }
                    break;
                case 12:
                    codedOutput.writeUInt32((Integer) value);
                    break;
                case 13:
                    codedOutput.writeInt32((Integer) value);
                    break;
                case 14:
                    codedOutput.writeFixed32((Integer) value);
                    break;
                case 15:
                    codedOutput.writeFixed64((Long) value);
                    break;
                case 16:
                    Integer num2 = (Integer) value;
                    // ZigZag encoding keeps small negative numbers short: -1 becomes (-2) ^ (-1) =
                    // 1, 1 becomes 2, and -2 becomes 3.
                    codedOutput.writeUInt32(num2 << 1 ^ num2 >> 31);
                    break;
                case 17:
                    Long num3 = (Long) value;
                    // This is the 64-bit form of the same ZigZag mapping; the arithmetic shift by
                    // 63 spreads the sign bit across the whole long.
                    codedOutput.writeUInt64(num3 << 1 ^ num3 >> 63);
                    break;
            }
    }
}
