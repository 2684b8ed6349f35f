/*
 * Serves as the schema for a message type whose content is held only in its unknown-field set.
 * Equality, hashing and serialized size all come from GeneratedMessageBase.unknownFields, and
 * merging is handed to SchemaMerger. finishBuilder produces a finished instance from the held
 * message, either directly or through a builder whose instance it makes immutable first.
 */
package unnamed;

public final class MessageSchema3 implements SchemaSource {
    public final MessageLite2 message;

    public MessageSchema3(FlagDefinition flagDefinition, MessageLite2 messageLite2) {
        this.message = messageLite2;
    }

    @Override // unnamed.SchemaSource
    public final boolean equalsContent(GeneratedMessageBase generatedMessageBase, GeneratedMessageBase generatedMessageBase2) {
        if (!generatedMessageBase.unknownFields.equals(generatedMessageBase2.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override // unnamed.SchemaSource
    public final int computeHashCode(GeneratedMessageBase generatedMessageBase) {
        return generatedMessageBase.unknownFields.hashCode();
    }

    @Override // unnamed.SchemaSource
    public final int computeSerializedSize(GeneratedMessageBase generatedMessageBase) {
        UnknownFieldSet3 unknownFieldSet3 = generatedMessageBase.unknownFields;
        // Once stored in memoizedSerializedSize, the size is returned on every later call, even if
        // the fields change afterwards.
        int i3 = unknownFieldSet3.memoizedSerializedSize;
        // -1 marks a size that has not been computed yet
        if (i3 == -1) {
            int size = 0;
            for (int i2 = 0; i2 < unknownFieldSet3.count; i2++) {
                // Shifting right by 3 drops the wire-type bits of the tag, leaving the field
                // number.
                int i5 = unknownFieldSet3.tags[i2] >>> 3;
                FieldCodec fieldCodec = (FieldCodec) unknownFieldSet3.objects[i2];
                // Each entry adds twice varintSize(8), plus varintSize(16), varintSize of the
                // field number and the length-delimited size of the codec payload. For field 5
                // with a 10-byte payload, each small value fits in one varint byte, so the entry
                // adds 2 + 1 + 1 = 4 plus lengthDelimitedSize(10, 10, 1).
                int iM = VarintUtil.varintSize(8) << 1;
                int i4 = VarintUtil.varintSize(16);
                int i6 = VarintUtil.varintSize(i5) + i4;
                int i7 = VarintUtil.varintSize(24);
                int iC = fieldCodec.size();
                size += iM + i6 + SchemaBuilder.lengthDelimitedSize(iC, iC, i7);
            }
            unknownFieldSet3.memoizedSerializedSize = size;
            return size;
        }
        return i3;
    }

    @Override // unnamed.SchemaSource
    public final GeneratedMessageBase finishBuilder() {
        MessageLite2 messageLite2 = this.message;
        if (messageLite2 instanceof GeneratedMessageBase) {
            // A held GeneratedMessageBase yields the result of its dynamicMethod call with 4
            // directly.
            return (GeneratedMessageBase) ((GeneratedMessageBase) messageLite2).dynamicMethod(4);
        }
        MessageBuilder2 messageBuilder2 = (MessageBuilder2) ((GeneratedMessageBase) messageLite2).dynamicMethod(5);
        boolean zH = messageBuilder2.instance.isMutable();
        GeneratedMessageBase generatedMessageBase = messageBuilder2.instance;
        // An instance that is no longer mutable is returned as is. A mutable one is frozen by its
        // registered schema and then marked immutable before it is returned.
        if (!zH) {
            return generatedMessageBase;
        }
        generatedMessageBase.getClass();
        SchemaRegistry2.INSTANCE.schemaFor(generatedMessageBase.getClass()).makeImmutable(generatedMessageBase);
        generatedMessageBase.markImmutable();
        return messageBuilder2.instance;
    }

    @Override // unnamed.SchemaSource
    public final boolean isInitialized(Object obj) {
        obj.getClass();
        throw new ClassCastException();
    }

    @Override // unnamed.SchemaSource
    public final void makeImmutable(Object obj) {
        UnknownFieldSet3 unknownFieldSet3 = ((GeneratedMessageBase) obj).unknownFields;
        if (unknownFieldSet3.isMutable) {
            unknownFieldSet3.isMutable = false;
        }
        obj.getClass();
        throw new ClassCastException();
    }

    @Override // unnamed.SchemaSource
    public final void mergeFrom(Object obj, Object obj2) {
        SchemaMerger.mergeUnknownFields(obj, obj2);
    }

    @Override // unnamed.SchemaSource
    public final void parseFrom(Object obj, byte[] bArr, int i, int i2, MessageBuilder4 messageBuilder4) {
        GeneratedMessageBase generatedMessageBase = (GeneratedMessageBase) obj;
        // A message still sharing the DEFAULT_INSTANCE set gets a new set of its own first, so
        // parsing never writes into the shared default.
        if (generatedMessageBase.unknownFields == UnknownFieldSet3.DEFAULT_INSTANCE) {
            generatedMessageBase.unknownFields = UnknownFieldSet3.newInstance();
        }
        obj.getClass();
        throw new ClassCastException();
    }

    @Override // unnamed.SchemaSource
    public final void writeTo(Object obj, VariantHolder variantHolder) {
        obj.getClass();
        throw new ClassCastException();
    }
}
