/*
 * Protobuf-lite message with three int fields and one string field. The static block creates and
 * registers the shared default instance, and dynamicMethod serves the runtime's requests by
 * MethodToInvoke ordinal.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage10 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessage10 DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private int zzd;
    private int zze;
    private int zzf;
    /**
     * The string field starts non-null.
     */
    private String zzg = "";

    static {
        ProtoMessage10 schemaSetting2 = new ProtoMessage10();
        DEFAULT_INSTANCE = schemaSetting2;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage10.class, schemaSetting2);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object schema, Object schema2) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                // Ordinal 1 stores nothing and returns null.
                return null;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", EnumVerifiers.INSTANCE, ""});
            case 3:
                return new ProtoMessage10();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Unlisted ordinals, including the parser request, return null.
                return null;
        }
    }
}
