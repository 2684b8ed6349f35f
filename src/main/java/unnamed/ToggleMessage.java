/*
 * Protocol buffer lite message with one shared default instance, registered when the class loads.
 * dynamicMethod answers the runtime by MethodToInvoke ordinal: 0 reports the message as
 * initialized, 2 builds the message info from the schema string and objects, 3 creates an empty
 * instance, 4 returns a DescriptorBuilderImpl around the default instance, and 5 returns the
 * default instance.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ToggleMessage extends GeneratedMessageLite {
    // Field names are resolved reflectively through the message schema.
    private static final ToggleMessage zzb = new ToggleMessage();
    private int zzd;
    private boolean zzg;
    private GrowableList zze = emptyProtobufList();
    private String zzf = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(ToggleMessage.class, zzb);
    }

    public static ToggleMessage getDefaultInstance() {
        return zzb;
    }

    public static void setEnabled(ToggleMessage message, boolean value) {
        // The 2 bit in zzd marks the boolean as explicitly set, whether its value is true or
        // false.
        message.zzd |= 2;
        message.zzg = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg02) {
        int operation = i.ordinal();
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            throw null;
                        }
                        return ToggleMessage.zzb;
                    }
                    return new DescriptorBuilderImpl(ToggleMessage.zzb);
                }
                return new ToggleMessage();
            }
            Object[] objects = {"", "", ToggleEntry.class, "", ""};
            ToggleMessage defaultInstance = ToggleMessage.zzb;
            return newMessageInfo(defaultInstance,
                    "", objects);
        }
        return (byte) 1;
    }
}
