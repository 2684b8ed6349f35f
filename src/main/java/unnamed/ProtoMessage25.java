/*
 * Protobuf-lite message whose dynamicMethod switches on the ordinal of MethodToInvoke. Ordinal 0
 * returns 1, ordinal 2 builds the message info from DEFAULT_INSTANCE and a field table, 3 returns
 * a new empty message, 4 returns a DescriptorBuilderImpl over the default instance, and 5 returns
 * the default instance. Ordinal 1 and any other value return null. The static initializer creates
 * and registers DEFAULT_INSTANCE, which the ordinal 2, 4 and 5 cases depend on.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage25 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessage25 DEFAULT_INSTANCE;
    // Field names are looked up by the protobuf runtime, so they keep their stored names
    private int zzd;
    private int zze;
    private GeneratedMessageLite zzf;
    private GeneratedMessageLite zzg;
    private GeneratedMessageLite zzh;
    private GeneratedMessageLite zzi;
    private GeneratedMessageLite zzj;
    private GeneratedMessageLite zzk;
    private GeneratedMessageLite zzl;
    private GeneratedMessageLite zzm;
    private GeneratedMessageLite zzn;
    private GeneratedMessageLite zzo;
    private GeneratedMessageLite zzp;
    private GeneratedMessageLite zzq;
    private boolean zzr;
    private GeneratedMessageLite zzs;
    private boolean zzu;
    private GeneratedMessageLite zzv;
    private GeneratedMessageLite zzw;
    private int zzt = -1;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                // newMessageInfo reads this object array by position, so the entries have to keep
                // their order.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumVerifiers.INSTANCE, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new ProtoMessage25();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        // Registering the instance lets the protobuf runtime find the default message by its
        // class.
        ProtoMessage25 protoMessage25 = new ProtoMessage25();
        DEFAULT_INSTANCE = protoMessage25;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage25.class, protoMessage25);
    }
}
