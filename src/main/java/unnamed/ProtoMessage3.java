/*
 * Protocol Buffers lite message whose dynamicMethod answers runtime requests by MethodToInvoke
 * ordinal. It reports itself initialized, builds message info from the default instance, and
 * creates new instances and builders. It also hands out the shared default instance; any other
 * ordinal gets null.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage3 extends GeneratedMessageLite {
    /**
     * Shared default instance, registered with the runtime when the class loads and reused for
     * message info and builders.
     */
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    // Accessed reflectively through the message schema, so the names must stay as they are.
    private Object zbe;
    private float zbf;
    private int zbd = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg, Object arg2) {
        switch (method.ordinal()) {
            case 0:
                // Returning 1 for the memoized-initialization query marks every instance as
                // initialized.
                return (byte) 1;
            case 2:
                // Schema entries for the message info, with the class object passed to the runtime
                // alongside them.
                Object[] payload = {"", "", "", SettingsMessage8.class};
                ProtoMessage3 defaultInstance = ProtoMessage3.DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", payload);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new ProtoMessageBuilder(ProtoMessage3.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage3.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
