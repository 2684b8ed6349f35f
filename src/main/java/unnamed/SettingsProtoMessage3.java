/*
 * Another protobuf-lite message whose runtime operations are all answered by dynamicMethod. The
 * default instance registered at class load is the starting point for builders, schema info and
 * lookups.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

public final class SettingsProtoMessage3 extends GeneratedMessageLite {

    private static final SettingsProtoMessage3 DEFAULT_INSTANCE = new SettingsProtoMessage3();
    private int zbd;
    private Internal.ProtobufList zbe = emptyProtobufList();

    static { GeneratedMessageLite.registerDefaultInstance(SettingsProtoMessage3.class, DEFAULT_INSTANCE); }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument2) {
        // Dispatch uses MethodToInvoke ordinals. 0 says the message is always initialized, 2
        // builds schema info from two empty entries, 3 makes a new instance, 4 makes a builder and
        // 5 returns the default. Anything else yields null.
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }

            case 2: {
                Object[] objects = {"", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3: {
                return new SettingsProtoMessage3();
            }

            case 4: {
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            }

            case 5: {
                return DEFAULT_INSTANCE;
            }
        }

    }
}
