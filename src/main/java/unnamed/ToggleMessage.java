package unnamed;

public final class ToggleMessage extends GeneratedMessageBase {
    // Field names are resolved reflectively through the message schema.
    private static final ToggleMessage zzb = new ToggleMessage();
    private int zzd;
    private boolean zzg;
    private GrowableList zze = ProtoListDefaults.EMPTY;
    private String zzf = "";

    static {
        GeneratedMessageBase.registerDefaultInstance(ToggleMessage.class, zzb);
    }

    public static ToggleMessage getDefaultInstance() {
        return zzb;
    }

    public static void setEnabled(ToggleMessage message, boolean value) {
        message.zzd |= 2;
        message.zzg = value;
    }

    @Override
    public final Object dynamicMethod(int i) {
        int operation = i - 1;
        if (operation != 0) {
            if (operation != 2) {
                if (operation != 3) {
                    if (operation != 4) {
                        if (operation != 5) {
                            throw null;
                        }
                        return ToggleMessage.zzb;
                    }
                    return new ToggleMessageBuilder(ToggleMessage.zzb);
                }
                return new ToggleMessage();
            }
            Object[] objects = {"", "", ToggleEntry.class, "", ""};
            ToggleMessage defaultInstance = ToggleMessage.zzb;
            return new SchemaInfo(defaultInstance,
                    "", objects);
        }
        return (byte) 1;
    }
}
