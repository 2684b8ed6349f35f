package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage25 extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoMessage25 DEFAULT_INSTANCE;
    // Field names are looked up by the protobuf runtime, so they keep their stored names
    private int zzd;
    private int zze;
    private FirstNestedMessage zzf;
    private SecondNestedMessage zzg;
    private ThirdNestedMessage zzh;
    private FourthNestedMessage zzi;
    private FifthNestedMessage zzj;
    private SixthNestedMessage zzk;
    private SeventhNestedMessage zzl;
    private EighthNestedMessage zzm;
    private NinthNestedMessage zzn;
    private ListMessage zzo;
    private ListMessage zzp;
    private ListMessage zzq;
    private boolean zzr;
    private TenthNestedMessage zzs;
    private boolean zzu;
    private EleventhNestedMessage zzv;
    private TwelfthNestedMessage zzw;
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
        ProtoMessage25 protoMessage25 = new ProtoMessage25();
        DEFAULT_INSTANCE = protoMessage25;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage25.class, protoMessage25);
    }
}
