/*
 * Serializes, sizes, parses, merges, compares and hashes messages in protobuf's message set wire
 * form, where each payload sits in a group that carries a type id and a bytes field. Parsed
 * payloads are kept in the message's unknown fields, keyed by type id with a length-delimited wire
 * type. writeTo emits them back in the same form, and serializedSize caches their size in the
 * unknown fields' memoizedSize. Extensions enter merging, hashing, equality and size only when the
 * default instance is extendable, which the constructor records once.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MessageSetCodec implements MessageCodec {
    public final UnknownFieldsHandler unknownFieldsHandler;
    public final boolean hasExtensions;
    public final LiteMessage defaultInstance;

    public MessageSetCodec(UnknownFieldsHandler unknownFieldsHandler, LiteMessage defaultInstance) {
        this.unknownFieldsHandler = unknownFieldsHandler;
        // Decided once from the default instance's type, this flag gates extension handling in
        // merge, hash, size and equality.
        hasExtensions = defaultInstance instanceof ExtendableLite;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public final Object newInstance() {
        LiteMessage prototype = this.defaultInstance;
        if (prototype instanceof GeneratedLite) {
            return (GeneratedLite) ((GeneratedLite) prototype).dispatch(4, null);
        }
        return ((LiteBuilder) ((GeneratedLite) prototype).dispatch(5, null)).buildPartial();
    }

    @Override
    public final boolean isInitialized(Object message) {
        // Initialization is decided by the extension set alone; unknown fields are not checked.
        return ((ExtendableLite) message).extensions.isInitialized();
    }

    @Override
    public final void makeImmutable(Object message) {
        UnknownFields unknownFields = ((GeneratedLite) message).unknownFields;
        // Both halves are frozen: the unknown fields by clearing their mutable flag, then the
        // extension set by its own call.
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        ((ExtendableLite) message).extensions.makeImmutable();
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        // Unknown fields are always merged; extensions are merged only for extendable types.
        SchemaUtil.mergeUnknownFields(message, other);
        if (hasExtensions) {
            SchemaUtil.mergeExtensions(message, other);
        }
    }

    @Override
    public final int computeHash(GeneratedLite message) {
        int hashCode = message.unknownFields.hashCode();
        if (hasExtensions) {
            // Combines the two hashes, for example unknown-field hash 2 and extension hash 5 give
            // 5 + 2 * 53 = 111.
            return ((ExtendableLite) message).extensions.fields.hashCode() + hashCode * 53;
        }
        return hashCode;
    }

    @Override
    public final void writeTo(Object message, WriterAdapter writer) {
        Iterator iterator = ((ExtendableLite) message).extensions.iterator();
        if (iterator.hasNext()) {
            ((ExtensionDescriptor) ((Map.Entry) iterator.next()).getKey()).getClass();
            throw null;
        }
        UnknownFields unknownFields = ((GeneratedLite) message).unknownFields;
        for (int i = 0; i < unknownFields.count; i++) {
            // Stored tags hold the type id above the three wire-type bits, so shifting right by 3
            // recovers it; tag 42 gives type id 5.
            int typeId = unknownFields.tags[i] >>> 3;
            Object value = unknownFields.values[i];
            boolean isBytes = value instanceof ByteStr;
            CodedOut output = (CodedOut) writer.output;
            // Each entry is written as a message set item group
            if (isBytes) {
                ByteStr bytes = (ByteStr) value;
                // 11 and 12 are the start-group and end-group tags of field 1, which frame field 2
                // (the type id varint) and field 3 (the payload).
                output.writeVarint32(11);
                output.writeUInt32(2, typeId);
                output.writeBytes(3, bytes);
                output.writeVarint32(12);
            } else {
                LiteMessage nested = (LiteMessage) value;
                output.writeVarint32(11);
                output.writeUInt32(2, typeId);
                // 26 is the tag of field 3 with length-delimited wire type, written by hand so
                // that the nested message's size prefix and body can follow it.
                output.writeVarint32(26);
                GeneratedLite generated = (GeneratedLite) nested;
                output.writeVarint32(generated.getSerializedSize());
                generated.writeTo(output);
                output.writeVarint32(12);
            }
        }
    }

    @Override
    public final int serializedSize(GeneratedLite message) {
        UnknownFields unknownFields = message.unknownFields;
        // A value of -1 means the size has not been computed yet. The loop result is stored back,
        // so later calls skip the loop.
        int size = unknownFields.memoizedSize;
        int i = 0;
        if (size == -1) {
            size = 0;
            for (int index = 0; index < unknownFields.count; index++) {
                int typeId = unknownFields.tags[index] >>> 3;
                ByteStr bytes = (ByteStr) unknownFields.values[index];
                // Tag sizes come from the field number shifted by 3 (8, 16 and 24 for fields 1, 2
                // and 3). The low wire-type bits cannot change the size of these one-byte varints,
                // and the group tag is counted twice, once for the start and once for the end.
                int groupTagsSize = CodedOut.varintSize(8) << 1;
                int typeIdTagSize = CodedOut.varintSize(16);
                int typeIdSize = CodedOut.varintSize(typeId) + typeIdTagSize;
                int messageTagSize = CodedOut.varintSize(24);
                int length = bytes.size();
                // For type id 5, groupTagsSize is 2 and typeIdSize is 2, before the payload term
                // is added.
                size += groupTagsSize + typeIdSize + SizeMath.lengthDelimitedSize(length, length, messageTagSize);
            }
            unknownFields.memoizedSize = size;
        }
        if (hasExtensions) {
            SmallSortedMap fields = ((ExtendableLite) message).extensions.fields;
            int arrayCount = fields.arrayCount;
            int extensionsSize = 0;
            // i is still 0 from its declaration. Extension entries live partly in the map's array
            // slots and partly in its overflow entries, and both parts are summed. Unlike the
            // unknown-field part, this sum is not memoized.
            for (; i < arrayCount; i++) {
                extensionsSize += ExtensionSet.messageSetEntrySize(fields.entryAt(i));
            }
            Iterator iterator = fields.overflowEntries().iterator();
            while (iterator.hasNext()) {
                extensionsSize += ExtensionSet.messageSetEntrySize((Map.Entry) iterator.next());
            }
            size += extensionsSize;
        }
        return size;
    }

    @Override
    public final boolean messagesEqual(GeneratedLite message, GeneratedLite other) {
        // Unknown fields are compared first; extension sets are compared only for extendable
        // types.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        if (hasExtensions) {
            return ((ExtendableLite) message).extensions.equals(((ExtendableLite) other).extensions);
        }
        return true;
    }

    @Override
    public final void parseFrom(Object message, byte[] data, int offset, int limit, ParseRegisters registers) throws zzer {
        GeneratedLite generated = (GeneratedLite) message;
        UnknownFields unknownFields = generated.unknownFields;
        // The shared DEFAULT unknown-fields object must not be written into, so a fresh one is
        // installed before any entry is stored.
        if (unknownFields == UnknownFields.DEFAULT) {
            unknownFields = UnknownFields.create();
            generated.unknownFields = unknownFields;
        }
        ExtendableLite extendable = (ExtendableLite) message;
        ExtensionSet extensions = extendable.extensions;
        // A frozen extension set is replaced by a copy before parsing begins.
        if (extensions.immutable) {
            extendable.extensions = extensions.clone();
        }
        // decodeVarint32 returns the offset after the varint and leaves its value in
        // registers.intValue.
        while (offset < limit) {
            offset = WireDecoding.decodeVarint32(data, offset, registers);
            int tag = registers.intValue;
            LiteMessage prototype = this.defaultInstance;
            // Tag 11 opens a message set item. Other length-delimited fields are kept as unknown
            // fields under their own tag, and any other field is skipped.
            if (tag != 11) {
                if ((tag & 7) == 2) {
                    ExtensionKey key = new ExtensionKey(prototype, tag >>> 3);
                    GeneratedExtension extension = (GeneratedExtension) Collections.EMPTY_MAP.get(key);
                    offset = WireDecoding.decodeUnknownField(tag, data, offset, limit, unknownFields, registers);
                    continue;
                }
                offset = WireDecoding.skipField(tag, data, offset, limit, registers);
                continue;
            }
            // Inside a message set item group
            ByteStr payload = null;
            int typeId = 0;
            // Inside the group, field 2 read as a varint sets the type id and field 3 read as
            // bytes sets the payload. Tag 12 ends the group and any other field is skipped. When a
            // field repeats, its last value wins.
            while (offset < limit) {
                offset = WireDecoding.decodeVarint32(data, offset, registers);
                int itemTag = registers.intValue;
                int fieldNumber = itemTag >>> 3;
                int wireType = itemTag & 7;
                if (fieldNumber != 2) {
                    if (fieldNumber == 3 && wireType == 2) {
                        offset = WireDecoding.decodeBytes(data, offset, registers);
                        payload = (ByteStr) registers.objectValue;
                        continue;
                    }
                } else if (wireType == 0) {
                    offset = WireDecoding.decodeVarint32(data, offset, registers);
                    typeId = registers.intValue;
                    ExtensionKey key = new ExtensionKey(prototype, typeId);
                    GeneratedExtension extension = (GeneratedExtension) Collections.EMPTY_MAP.get(key);
                    continue;
                }
                if (itemTag == 12) {
                    break;
                }
                offset = WireDecoding.skipField(itemTag, data, offset, limit, registers);
            }
            // An item without a payload is dropped. An item with one is stored under typeId << 3 |
            // 2, so type id 5 gives 42, which writeTo turns back into 5. A group with no type id
            // field stores its payload under type id 0.
            if (payload != null) {
                unknownFields.store(typeId << 3 | 2, payload);
            }
        }
        // Parsing must end exactly at limit; an offset past limit reaches the failure below.
        if (offset == limit) {
            return;
        }
        ParseErrors.fail("Failed to parse the message.");
    }
}
