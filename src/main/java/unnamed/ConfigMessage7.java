package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

public final class ConfigMessage7 extends GeneratedMessageLite {
    private static final ConfigMessage7 zbb;
    private byte zbt = 2;
    private int zbd;
    private int zbh;
    private int zbi;
    private long zbe;
    private String zbf = "";
    private String zbg = "";
    private String zbk = "";
    private String zbo = "";
    private String zbs = "";
    private SourceInfoMessage zbl;
    private EventInfoMessage zbn;
    private Internal.ProtobufList zbj = emptyProtobufList();
    private ByteString zbm;
    private Internal.ProtobufList zbp;
    private Internal.ProtobufList zbq;
    private ByteString zbr;

    static {
        ConfigMessage7 instance = new ConfigMessage7();
        zbb = instance;
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage7.class, instance);
    }

    {
        this.zbm = ByteString.EMPTY;
        this.zbp = this.zbj;
        this.zbq = this.zbp;
        this.zbr = this.zbm;
    }

    public ConfigMessage7() {
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object other, Object other2) {
        Object result;
        int step = method.ordinal();
        if(step != 0) {
            if(step != 2) {
                if(step != 3) {
                    if(step != 4) {
                        if(step != 5) {
                            this.zbt = other == null ? ((byte)0) : ((byte)1);
                            return null;
                        }

                        return ConfigMessage7.zbb;
                    }

                    result = new DescriptorBuilderImpl(ConfigMessage7.zbb);
                    return result;
                }

                result = new ConfigMessage7();
                return result;
            }

            Object[] objects = new Object[]{"", "", "", EntryMessage.class, "", "", "", "", "", "", "", "", "", "", "", "", "", SyncRequest2.class};
            return newMessageInfo(ConfigMessage7.zbb, "", objects);
        }

        return Byte.valueOf(this.zbt);
    }
}
