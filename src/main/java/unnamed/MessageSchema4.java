/*
 * Parses, compares, hashes, sizes and writes a message whose data is held in its unknown-field
 * store and, when the default instance is extendable, its extension set. Input is read in the
 * message-set wire layout: each item is a group opened by tag 11 and closed by tag 12, holding a
 * varint type id in field 2 and a byte payload in field 3. A payload that is present is stored
 * under the key typeId << 3 | 2. serializedSize and writeTo turn those keys back into the same
 * group layout. mergeFrom, makeImmutable, writeTo and isInitialized require the message to be an
 * ExtendableMessage2.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuq;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MessageSchema4 implements ParseSchema {
    public final ConfigFlag reader;
    /**
     * True when the default instance is an ExtendableMessage2; it decides whether equality,
     * hashing, sizing and merging look at extensions.
     */
    public final boolean hasExtensions;
    public final MessageInstance defaultInstance;

    public MessageSchema4(ConfigFlag configFlag, MessageInstance instance) {
        FlagValueType flagType = FlagValueTypes.DEFAULT_TYPE;
        this.reader = configFlag;
        this.hasExtensions = instance instanceof ExtendableMessage2;
        this.defaultInstance = instance;
    }

    @Override
    public final boolean messagesEqual(GeneratedMessageBase message, GeneratedMessageBase other) {
        // Unknown fields are compared first, so two non-extendable messages are equal exactly when
        // their unknown fields are equal.
        if (!message.unknownFields.equals(other.unknownFields)) {
            return false;
        }
        if (this.hasExtensions) {
            return ((ExtendableMessage2)message).extensions.equals(((ExtendableMessage2)other).extensions);
        }
        return true;
    }

    @Override
    public final void mergeFrom(Object o, byte[] array, int i, int i2, ChunkState context) throws zbuq {
        GeneratedMessageBase message = (GeneratedMessageBase)o;
        UnknownFieldStore unknownFields = message.unknownFields;
        // EMPTY is a static shared store, so a fresh mutable store is put in place before parsing
        // writes into it.
        if (unknownFields == UnknownFieldStore.EMPTY) {
            unknownFields = UnknownFieldStore.createMutable();
            message.unknownFields = unknownFields;
        }
        ExtendableMessage2 extendable = (ExtendableMessage2)o;
        ExtensionFieldSet extensions = extendable.extensions;
        // An extension set marked immutable is swapped for its clone instead of being changed in
        // place.
        if (extensions.immutable) {
            extendable.extensions = extensions.clone();
        }
        // Each pass reads one tag. decodeVarint32 leaves the decoded value in context.state and
        // returns the next offset.
        while (i < i2) {
            i = WireDecoder.decodeVarint32(array, i, context);
            int tag = context.state;
            SharedInstance registry = (SharedInstance)context.source;
            MessageInstance instance = this.defaultInstance;
            // Tag 11 starts a message-set item group
            if (tag == 11) {
                // typeId stays 0 if the group has no field 2, and payload stays null if it has no
                // field 3.
                int typeId = 0;
                ByteString2 payload = null;
                while (i < i2) {
                    i = WireDecoder.decodeVarint32(array, i, context);
                    int value = context.state;
                    // A tag packs the field number above the low three bits and the wire type in
                    // them. For example, 26 is field 3 with wire type 2.
                    int fieldNumber = value >>> 3;
                    int wireType = value & 7;
                    // Only field 2 as a varint and field 3 as length-delimited bytes are kept. Any
                    // other field is checked against the end-group tag and otherwise skipped.
                    if (fieldNumber != 2) {
                        if (fieldNumber == 3 && wireType == 2) {
                            i = WireDecoder.decodeBytes(array, i, context);
                            payload = (ByteString2)context.cachedValue;
                            continue;
                        }
                    } else if (wireType == 0) {
                        i = WireDecoder.decodeVarint32(array, i, context);
                        typeId = context.state;
                        registry.getClass();
                        final ExtensionKey key = new ExtensionKey(instance, typeId);
                        final RegisteredExtension extension = (RegisteredExtension)Collections.EMPTY_MAP.get(key);
                        continue;
                    }
                    // 12 is 1 << 3 | 4, the end-group tag for field 1, and it closes the item.
                    if (value == 12) {
                        break;
                    }
                    i = WireDecoder.skipField(value, array, i, i2, context);
                }
                // An item with no payload is dropped. A kept one is keyed by its type id with wire
                // type 2, so type id 5 gives key 42.
                if (payload != null) {
                    unknownFields.store(typeId << 3 | 0x2, payload);
                }
            }
            else if ((tag & 0x7) == 0x2) {
                registry.getClass();
                final ExtensionKey key = new ExtensionKey(instance, tag >>> 3);
                final RegisteredExtension extension = (RegisteredExtension)Collections.EMPTY_MAP.get(key);
                // A top-level length-delimited field outside any group is decoded straight into
                // the unknown-field store; other wire types are skipped.
                i = WireDecoder.decodeUnknownField(tag, array, i, i2, unknownFields, context);
            }
            else {
                i = WireDecoder.skipField(tag, array, i, i2, context);
            }
        }
        // Decoding must stop exactly at i2. An offset past it means a field ran beyond the range,
        // and that is reported as a parse failure.
        if (i == i2) {
            return;
        }
        ParseErrors.report("Failed to parse the message.");
    }

    @Override
    public final int hashOf(GeneratedMessageBase message) {
        final int hashCode = message.unknownFields.hashCode();
        if (this.hasExtensions) {
            // For extendable types the extension fields are folded into the hash with the
            // multiplier 53.
            return hashCode * 53 + ((ExtendableMessage2)message).extensions.fields.hashCode();
        }
        return hashCode;
    }

    @Override
    public final int serializedSize(GeneratedMessageBase message) {
        final UnknownFieldStore unknownFields = message.unknownFields;
        int memoizedSize = unknownFields.memoizedSize;
        // -1 means the size has not been computed yet; the sum is cached back into memoizedSize
        // below.
        if (memoizedSize == -1) {
            memoizedSize = 0;
            for (int i = 0; i < unknownFields.count; ++i) {
                int typeId = unknownFields.tags[i] >>> 3;
                final ByteString2 payload = (ByteString2)unknownFields.values[i];
                // Each entry is sized as a full item: two group tags (varintSize(8) doubled), the
                // field-2 tag plus the type id, and the field-3 tag with the delimited payload.
                // Type id 100 gives 2 + (1 + 1) bytes before the payload part, since 16 and 100
                // each fit in one varint byte.
                int groupTagsSize = CodedOutput2.varintSize(8) << 1;
                int typeIdTagSize = CodedOutput2.varintSize(16);
                int typeIdSize = CodedOutput2.varintSize(typeId) + typeIdTagSize;
                int payloadTagSize = CodedOutput2.varintSize(24);
                int payloadSize = payload.size();
                memoizedSize += groupTagsSize + typeIdSize + SharedHelpers.delimitedSize(payloadSize, payloadSize, payloadTagSize);
            }
            unknownFields.memoizedSize = memoizedSize;
        }
        if (this.hasExtensions) {
            final SortedFieldMap fields = ((ExtendableMessage2)message).extensions.fields;
            if (fields.arraySize > 0) {
                ExtensionFieldSet.entrySize(fields.entryAt(0));
                throw null;
            }
            final Iterator iterator = fields.overflowEntries().iterator();
            if (iterator.hasNext()) {
                ExtensionFieldSet.entrySize((Map.Entry)iterator.next());
                throw null;
            }
        }
        return memoizedSize;
    }

    @Override
    public final void merge(Object o, Object o2) {
        // Unknown fields are always merged, and extensions only for extendable types.
        SchemaHelpers.mergeUnknownFields(o, o2);
        if (this.hasExtensions) {
            final FlagValueType flagType = FlagValueTypes.DEFAULT_TYPE;
            SchemaHelpers.mergeExtensions(o, o2);
        }
    }

    @Override
    public final void makeImmutable(Object o) {
        this.reader.getClass();
        final UnknownFieldStore unknownFields = ((GeneratedMessageBase)o).unknownFields;
        // Clears the store's mutable flag, then freezes the extension set as well.
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
        final FlagValueType flagType = FlagValueTypes.DEFAULT_TYPE;
        ((ExtendableMessage2)o).extensions.makeImmutable();
    }

    @Override
    public final void writeTo(Object o, CompositeDelegate delegate) {
        final Iterator iterator = ((ExtendableMessage2)o).extensions.entryIterator();
        if (iterator.hasNext()) {
            final ExtensionFieldInfo key = (ExtensionFieldInfo)((Map.Entry)iterator.next()).getKey();
            throw null;
        }
        final UnknownFieldStore unknownFields = ((GeneratedMessageBase)o).unknownFields;
        int i = 0;
        // Each entry is written back as a group: start tag 11, the type id as field 2, tag 26
        // (field 3, length-delimited), the payload, then end tag 12.
        while (i < unknownFields.count) {
            final int typeId = unknownFields.tags[i] >>> 3;
            final Object value = unknownFields.values[i];
            final boolean isBytes = value instanceof ByteString2;
            final CodedOutput2 output = (CodedOutput2)delegate.target;
            if (isBytes) {
                final ByteString2 payload = (ByteString2)value;
                output.writeVarint(11);
                output.writeUInt32(2, typeId);
                output.writeVarint(26);
                output.writeBytes(payload);
                output.writeVarint(12);
            }
            else {
                final MessageInstance instance = (MessageInstance)value;
                output.writeVarint(11);
                output.writeUInt32(2, typeId);
                output.writeVarint(26);
                final GeneratedMessageBase nested = (GeneratedMessageBase)instance;
                // A stored message is written as its serialized size followed by its bytes, so
                // field 3 stays length-delimited.
                output.writeVarint(nested.serializedSize());
                nested.writeTo(output);
                output.writeVarint(12);
            }
            ++i;
        }
    }

    @Override
    public final boolean isInitialized(Object o) {
        // Initialization depends only on the extension set.
        return ((ExtendableMessage2)o).extensions.isInitialized();
    }

    @Override
    public final Object newInstance() {
        final MessageInstance defaultInstance = this.defaultInstance;
        if (defaultInstance instanceof GeneratedMessageBase) {
            final GeneratedMessageBase message = (GeneratedMessageBase)((GeneratedMessageBase)defaultInstance).dynamicMethod(4, null);
            return message;
        }
        return ((MessageBuilder5)((GeneratedMessageBase)defaultInstance).dynamicMethod(5, null)).build();
    }
}
