/*
 * A protobuf-lite message with a name string and a byte string, both starting empty, plus an int
 * bit field. dynamicMethod answers runtime requests by MethodToInvoke ordinal. Ordinal 0 gives
 * byte 1, 2 gives message info for the shared default instance, 3 a fresh instance, 4 a builder
 * over the default, and 5 the default itself; any other ordinal gives null. The static block
 * registers the default instance with GeneratedMessageLite when the class loads.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage15
    extends GeneratedMessageLite {
    
    private static final ProtoMessage15 DEFAULT_INSTANCE;
    private int bitField;
    private String name;
    private ByteString extensions;
    
    public ProtoMessage15() {
        name = "";
        extensions = ByteString.EMPTY;
    }
    
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object message, Object message2) {
        switch(methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    new Object[] {
                        "",
                        "",
                        "" });
            case 3:
                return new ProtoMessage15();
            case 4:
                return new ProtoMessageBuilder(
                    ProtoMessage15.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage15.DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
    
    static {
        // Registration runs once at class load, so the runtime can find DEFAULT_INSTANCE by class
        // before cases 2, 4 or 5 hand it out.
        ProtoMessage15 defaultInstance = new ProtoMessage15();
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage15.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }
}
