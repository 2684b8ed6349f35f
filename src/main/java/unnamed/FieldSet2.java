/*
 * Holds field values keyed by FieldSpec in a SortedFieldMap, which splits them into array entries
 * and overflow entries. It also supplies protobuf-style wire helpers that size and write one
 * element according to its FieldType. computeElementSize and writeElement must stay in step case
 * by case, so the bytes one counts, tag included, are the bytes the other emits. A set starts
 * mutable, and makeImmutable freezes nested message values, then the map, then sets the immutable
 * flag. equals and hashCode both defer to the map, so sets with equal maps compare and hash alike.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class FieldSet2 {
    /**
     * Shared empty set, built through the int constructor so it is already frozen when it is first
     * reachable.
     */
    public static final FieldSet2 EMPTY = new FieldSet2(0);
    /**
     * Only makeImmutable sets this flag in this class and nothing here clears it; once true, later
     * makeImmutable calls return at once.
     */
    public boolean immutable;
    public final SortedFieldMap fields;

    public FieldSet2() {
        fields = new SortedFieldMap();
    }

    // Builds an empty set that is immutable from the start.
    public FieldSet2(int unused) {
        SortedFieldMap map = new SortedFieldMap();
        fields = map;
        makeImmutable();
        // The second call finds immutable already true and returns without doing any work.
        makeImmutable();
    }

    public static int computeElementSize(FieldType type, int number, Object value) {
        // Tag size is the varint size of number << 3, because the wire-type bits fit in those low
        // three bits. For example, field 1 gives 8, which takes one byte, and field 16 gives 128,
        // which takes two bytes.
        int tagSize = CodedOutput2.computeVarint32Size(number << 3);
        if (type == FieldType.GROUP) {
            LiteMessage message = (LiteMessage) value;
            Charset charset = Charsets.DEFAULT_CHARSET;
            // groups carry both a start and an end tag
            tagSize <<= 1;
        }
        JavaType javaType = JavaType.INT;
        int ordinal = type.ordinal();
        // 4 is the default body size, which the 32-bit fixed-width cases 1, 6 and 14 leave in
        // place.
        int dataSize = 4;
        int length;
        int lengthSize;
        // The casts followed by getClass fail fast with ClassCastException or NullPointerException
        // when value does not match the field type.
        switch (ordinal) {
            case 0:
                {
                    ((Double) value).getClass();
                    dataSize = 8;
                    break;
                }
            case 1:
                {
                    ((Float) value).getClass();
                    break;
                }
            case 2:
                dataSize = CodedOutput2.computeVarint64Size((Long) value);
                break;
            case 3:
                dataSize = CodedOutput2.computeVarint64Size((Long) value);
                break;
            case 4:
                dataSize = CodedOutput2.computeInt32Size(((Integer) value).intValue());
                break;
            case 5:
                {
                    ((Long) value).getClass();
                    dataSize = 8;
                    break;
                }
            case 6:
                {
                    ((Integer) value).getClass();
                    break;
                }
            case 7:
                {
                    ((Boolean) value).getClass();
                    dataSize = 1;
                    break;
                }
            case 8:
                // A ByteSequence counts as its varint length prefix plus its bytes, and a String
                // is sized by computeStringSize. For example, a 300-byte sequence takes a 2-byte
                // prefix plus 300 bytes, 302 in all.
                if (value instanceof ByteSequence) {
                    length = ((ByteSequence) value).size();
                    lengthSize = CodedOutput2.computeVarint32Size(length);
                    dataSize = lengthSize + length;
                    break;
                }
                dataSize = CodedOutput2.computeStringSize((String) value);
                break;
            case 9:
                // Here the message body is counted with no length prefix, while case 10 adds a
                // varint length before it.
                dataSize = ((BaseMessage) (LiteMessage) value).getSerializedSize();
                break;
            case 10:
                length = ((BaseMessage) (LiteMessage) value).getSerializedSize();
                lengthSize = CodedOutput2.computeVarint32Size(length);
                dataSize = lengthSize + length;
                break;
            case 11:
                if (value instanceof ByteSequence) {
                    length = ((ByteSequence) value).size();
                    lengthSize = CodedOutput2.computeVarint32Size(length);
                    dataSize = lengthSize + length;
                    break;
                }
                // A byte array, like a ByteSequence, counts its length prefix plus its length, so
                // an empty array still costs the prefix for zero.
                length = ((byte[]) value).length;
                lengthSize = CodedOutput2.computeVarint32Size(length);
                dataSize = lengthSize + length;
                break;
            case 12:
                dataSize = CodedOutput2.computeVarint32Size((Integer) value);
                break;
            case 13:
                dataSize = CodedOutput2.computeInt32Size(((Integer) value).intValue());
                break;
            case 14:
                {
                    ((Integer) value).getClass();
                    break;
                }
            case 15:
                {
                    ((Long) value).getClass();
                    dataSize = 8;
                    break;
                }
            case 16:
                {
                    // Zigzag maps small magnitudes of either sign to small varints: -64 becomes
                    // 127, which takes one byte, while 64 becomes 128, which takes two.
                    int intValue = (Integer) value;
                    // zigzag encoding
                    dataSize = CodedOutput2.computeVarint32Size(intValue << 1 ^ intValue >> 31);
                    break;
                }
            case 17:
                {
                    // The 64-bit form uses a shift of 63 in the same way, so -1 maps to 1 and 1
                    // maps to 2.
                    long longValue = (Long) value;
                    dataSize = CodedOutput2.computeVarint64Size(longValue << 1 ^ longValue >> 63);
                    break;
                }
            default:
                // An ordinal without a case is reported through Failure.report and sized as 0.
                Failure.report("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        return tagSize + dataSize;
    }

    /**
     * Each case must emit exactly the bytes that computeElementSize counts for the same type.
     * Otherwise sizes computed ahead of time for length prefixes go out of step with the stream.
     */
    public static void writeElement(CodedOutput2 output, FieldType type, int number, Object value) {
        if (type != FieldType.GROUP) {
            // A non-group field starts with one tag that combines the field number with the type's
            // own wire type.
            output.writeTag(number, type.wireType);
            JavaType javaType = JavaType.INT;
            switch (type.ordinal()) {
                case 0:
                    // Floating values go out as their raw IEEE bit patterns in a fixed 8 or 4
                    // bytes, so NaN payloads are kept.
                    output.writeFixed64(Double.doubleToRawLongBits((Double) value));
                    return;
                case 1:
                    output.writeFixed32(Float.floatToRawIntBits((Float) value));
                    return;
                case 2:
                    output.writeVarint64((Long) value);
                    return;
                case 3:
                    output.writeVarint64((Long) value);
                    return;
                case 4:
                    output.writeInt32((Integer) value);
                    return;
                case 5:
                    output.writeFixed64((Long) value);
                    return;
                case 6:
                    output.writeFixed32((Integer) value);
                    return;
                case 7:
                    // A boolean is a single byte, 1 or 0, matching the dataSize of 1 counted
                    // above.
                    output.writeByte(((Boolean) value).booleanValue() ? (byte) 1 : (byte) 0);
                    return;
                case 8:
                    if (value instanceof ByteSequence) {
                        output.writeBytes((ByteSequence) value);
                        return;
                    }
                    output.writeString((String) value);
                    return;
                case 9:
                    ((BaseMessage) (LiteMessage) value).writeTo(output);
                    return;
                case 10:
                    {
                        BaseMessage message = (BaseMessage) (LiteMessage) value;
                        // The varint length is written before the body so a reader can bound the
                        // nested message.
                        output.writeVarint32(message.getSerializedSize());
                        message.writeTo(output);
                        return;
                    }
                case 11:
                    {
                        if (value instanceof ByteSequence) {
                            output.writeBytes((ByteSequence) value);
                            return;
                        }
                        byte[] bytes = (byte[]) value;
                        int length = bytes.length;
                        // A byte array is written as a varint length followed by the raw bytes,
                        // while a ByteSequence, here and in case 8, goes to writeBytes instead.
                        output.writeVarint32(length);
                        output.writeRawBytes(length, bytes);
                        return;
                    }
                case 12:
                    output.writeVarint32((Integer) value);
                    return;
                case 13:
                    output.writeInt32((Integer) value);
                    return;
                case 14:
                    output.writeFixed32((Integer) value);
                    return;
                case 15:
                    output.writeFixed64((Long) value);
                    return;
                case 16:
                    {
                        int intValue = (Integer) value;
                        // This uses the same zigzag mapping as computeElementSize, so the sized
                        // bytes and the written bytes agree.
                        output.writeVarint32(intValue << 1 ^ intValue >> 31);
                        return;
                    }
                case 17:
                    {
                        long longValue = (Long) value;
                        output.writeVarint64(longValue << 1 ^ longValue >> 63);
                        return;
                    }
                default:
                    return;
            }
        }
        // A group has no length prefix; its body sits between a start tag and an end tag that
        // carry the same field number.
        LiteMessage message = (LiteMessage) value;
        Charset charset = Charsets.DEFAULT_CHARSET;
        // wire type 3 starts a group, wire type 4 ends it
        output.writeTag(number, 3);
        ((BaseMessage) message).writeTo(output);
        output.writeTag(number, 4);
    }

    public static boolean isEntryInitialized(Map.Entry entry) {
        FieldSpec key = (FieldSpec) entry.getKey();
        throw null;
    }

    public static final int computeEntrySize(Map.Entry entry) {
        FieldSpec key = (FieldSpec) entry.getKey();
        entry.getValue();
        throw null;
    }

    @Override
    public final FieldSet2 clone() {
        FieldSet2 copy = new FieldSet2();
        SortedFieldMap fields = this.fields;
        if (fields.arrayEntryCount > 0) {
            ((FieldSpec) fields.getArrayEntryAt(0).key).getClass();
            throw null;
        }
        Iterator iterator = fields.getOverflowEntries().iterator();
        // With no array entries and no overflow entries, the result is a fresh mutable empty set,
        // even when this set is frozen.
        if (!iterator.hasNext()) {
            return copy;
        }
        Map.Entry entry = (Map.Entry) iterator.next();
        FieldSpec key = (FieldSpec) entry.getKey();
        entry.getValue();
        key.getClass();
        throw null;
    }

    public final Iterator iterator() {
        SortedFieldMap fields = this.fields;
        // An empty map yields the shared empty iterator rather than a view over the map.
        if (fields.isEmpty()) {
            return Collections.emptyIterator();
        }
        return ((EntrySetView) fields.entrySet()).iterator();
    }

    public final void makeImmutable() {
        // A set that is already frozen returns at once, so repeated calls cost nothing.
        if (immutable) {
            return;
        }
        SortedFieldMap fields = this.fields;
        int count = fields.arrayEntryCount;
        int index = 0;
        // Only array entries are scanned for message values, and each message found is frozen
        // through its schema and then marked immutable itself.
        for (int i = 0; i < count; i++) {
            Object value = fields.getArrayEntryAt(i).value;
            if (value instanceof BaseMessage) {
                BaseMessage message = (BaseMessage) value;
                message.getClass();
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
                message.markImmutable();
            }
        }
        // The key loops and the freezing of the map run only while the map is not frozen yet, so a
        // map frozen earlier is left as it is.
        if (!fields.isImmutable) {
            for (; index < fields.arrayEntryCount; index++) {
                ((FieldSpec) fields.getArrayEntryAt(index).key).getClass();
            }
            Iterator iterator = fields.getOverflowEntries().iterator();
            while (iterator.hasNext()) {
                ((FieldSpec) ((Map.Entry) iterator.next()).getKey()).getClass();
            }
        }
        if (!fields.isImmutable) {
            // An empty overflow map is replaced by the shared empty map and a non-empty one is
            // wrapped read-only, and the descending map is handled the same way.
            fields.overflowEntries = fields.overflowEntries.isEmpty() ? Collections.EMPTY_MAP
                    : Collections.unmodifiableMap(fields.overflowEntries);
            fields.descendingOverflowEntries = fields.descendingOverflowEntries.isEmpty() ? Collections.EMPTY_MAP
                    : Collections.unmodifiableMap(fields.descendingOverflowEntries);
            fields.isImmutable = true;
        }
        immutable = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FieldSet2)) {
            return false;
        }
        FieldSet2 otherSet = (FieldSet2) other;
        return fields.equals(otherSet.fields);
    }

    public final boolean isInitialized() {
        SortedFieldMap fields = this.fields;
        int count = fields.arrayEntryCount;
        // Array entries are checked first, then overflow entries. The do-while returns true once
        // the iterator runs out and false at the first entry that fails, so an empty set counts as
        // initialized.
        for (int i = 0; i < count; i++) {
            if (!isEntryInitialized(fields.getArrayEntryAt(i))) {
                return false;
            }
        }
        Iterator iterator = fields.getOverflowEntries().iterator();
        do {
            if (!iterator.hasNext()) {
                return true;
            }
        } while (isEntryInitialized((Map.Entry) iterator.next()));
        return false;
    }

    public final void checkEntry(Map.Entry entry) {
        FieldSpec key = (FieldSpec) entry.getKey();
        entry.getValue();
        key.getClass();
        throw null;
    }

    @Override
    public final int hashCode() {
        return fields.hashCode();
    }
}
