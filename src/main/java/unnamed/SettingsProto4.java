/*
 * Defines a protobuf-lite message holding one map field. The static block creates a single default
 * instance and registers it with GeneratedMessageLite before any lookup, and dynamicMethod serves
 * the runtime's requests for schema info, new instances, builders and that default.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsProto4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final SettingsProto4 DEFAULT_INSTANCE;
    private MapFieldLite fields;

    static {
        SettingsProto4 defaultInstance = new SettingsProto4();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsProto4.class, defaultInstance);
    }

    {
        // Every instance, the shared default included, starts with an empty map field rather than
        // null.
        this.fields = MapFieldLite.emptyMapField();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        // Dispatch by ordinal: 0 returns byte 1, 2 returns message info, 3 a new empty message, 4
        // a builder over the default instance, and 5 the default instance itself; every other
        // ordinal, 1 included, returns null.
        int cursorRead = method.ordinal();
        if (cursorRead != 0) {
            if (cursorRead != 2) {
                if (cursorRead != 3) {
                    if (cursorRead != 4) {
                        if (cursorRead == 5) {
                            return SettingsProto4.DEFAULT_INSTANCE;
                        }
                        return null;
                    }
                    return new DescriptorBuilderImpl(SettingsProto4.DEFAULT_INSTANCE);
                }
                return new SettingsProto4();
            }
            // The message info is built from the default instance, and its object list includes
            // ProtoRecordOne.class.
            return newMessageInfo(SettingsProto4.DEFAULT_INSTANCE, "", new Object[]{"", ProtoRecordOne.class});
        }
        return (byte) 1;
    }
}
