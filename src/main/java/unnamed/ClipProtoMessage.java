/*
 * A protobuf-lite message whose behaviour runs entirely through dynamicMethod, which the runtime
 * calls with a MethodToInvoke value. Its default instance is registered when the class loads, so
 * the runtime can find it by class.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.GeneratedMessageLite;

public final class ClipProtoMessage extends GeneratedMessageLite  {

    private static final ClipProtoMessage DEFAULT_INSTANCE = new ClipProtoMessage();
    private String zbd = "";
    private Internal.ProtobufList zbe = emptyProtobufList();

    static { GeneratedMessageLite.registerDefaultInstance(ClipProtoMessage.class, DEFAULT_INSTANCE); }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object argument, Object argument2) {
        // Cases follow MethodToInvoke ordinals. 0 reports the message as always initialized, 2
        // builds its schema info, 3 makes a fresh instance, 4 makes a builder over the default,
        // and 5 returns the default. Any other ordinal, such as 1 or 6, returns null.
        switch (method.ordinal()) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = {"", "", vz6.class};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }

            case 3: {
                return new ClipProtoMessage();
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
