/*
 * Protobuf-lite message with one repeated field, entries, which starts as an empty list. Its
 * static block registers a shared default instance with GeneratedMessageLite so the runtime can
 * find it by class.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoEntries extends GeneratedMessageLite {
    private static final ProtoEntries defaultInstance;
    private Internal.ProtobufList entries = emptyProtobufList();

    static {
        ProtoEntries protoEntries = new ProtoEntries();
        defaultInstance = protoEntries;
        GeneratedMessageLite.registerDefaultInstance(ProtoEntries.class, protoEntries);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object message, Object message2) {
        // Dispatches on the MethodToInvoke ordinal: 0 answers 1 (initialized), 2 builds the
        // message info, 3 makes a new instance, 4 a DescriptorBuilderImpl over the default, 5
        // returns the default itself, and any other ordinal returns null.
        int i2 = i.ordinal();
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return newMessageInfo(defaultInstance,
                    "",
                    new Object[]{"", GeneratedMessageLite.class});
        }
        if (i2 != 3) {
            if (i2 == 4) {
                return new DescriptorBuilderImpl(defaultInstance);
            }
            if (i2 != 5) {
                return null;
            }
            return defaultInstance;
        }
        return new ProtoEntries();
    }
}
