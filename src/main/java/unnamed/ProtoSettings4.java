/*
 * Protobuf-lite message whose default instance is created and registered when the class loads.
 * dynamicMethod answers the runtime's requests by the ordinal of MethodToInvoke, handing out
 * schema information, new instances, builders and the shared default.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoSettings4 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int zzd;

    private int zze = 4369;

    private String zzf = "";

    private static final ProtoSettings4 DEFAULT_INSTANCE;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke what, Object arg1, Object arg12) {
        // Ordinal 0 returns 1; ordinal 2 returns schema info built from the default instance; 3 a
        // new message; 4 a builder over the default; 5 the default itself. Ordinal 1, ordinals
        // above 5 and any other value return null.
        int idx = what.ordinal();
        if (idx == 0) {
            return Byte.valueOf((byte) 1);
        }
        if (idx == 2) {
            Object[] fields = {"", "", EnumVerifiers.INSTANCE, ""};
            String template = "";
            return newMessageInfo(DEFAULT_INSTANCE, template, fields);
        }
        if (idx == 3) {
            return new ProtoSettings4();
        }
        if (idx == 4) {
            return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
        }
        if (idx != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance is registered once per class load so the runtime can find it by
        // class; ordinal 5 of dynamicMethod returns this same object.
        ProtoSettings4 instance = new ProtoSettings4();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings4.class, instance);
    }
}
