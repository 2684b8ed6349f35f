/*
 * A lite protobuf message with an int version, three string fields and a payload object. The
 * static block creates and registers the shared default instance before dynamicMethod can return
 * it. dynamicMethod dispatches framework requests by the ordinal of the requested operation.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage9 extends GeneratedMessageLite {
    private static final ProtoMessage9 DEFAULT_INSTANCE;

    static {
        ProtoMessage9 defaultInstance = new ProtoMessage9();
        registerDefaultInstance(ProtoMessage9.class, defaultInstance);
        DEFAULT_INSTANCE = defaultInstance;
    }

    private int version;
    private String title;
    private String subtitle;
    private String link;
    private Object payload;

    /**
     * Fields start at protobuf defaults: zero and empty strings, with payload left null.
     */
    public ProtoMessage9() {
        this.version = 0;
        this.title = "";
        this.subtitle = "";
        this.link = "";
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        // Ordinals follow MethodToInvoke order. 0 reports the message as initialized, 1 stores
        // nothing, 2 builds the schema info, 3 makes a new mutable instance, 4 a builder around
        // the default, and 5 returns the default. Any other ordinal yields null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        "",
                        "",
                        ""
                });
            case 3:
                return new ProtoMessage9();
            case 4:
                return new ProtoMessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
