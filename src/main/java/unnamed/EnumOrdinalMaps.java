package unnamed;

// Ordinal lookup tables used by switch statements over enums.
public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] modeKinds = new int[ModeKind.values().length];
        try {
            modeKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            modeKinds[6] = 7;
        } catch (NoSuchFieldError e) {}
        int[] binaryKinds = new int[BinaryKind.values().length];
        try {
            binaryKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            binaryKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] stepKinds = new int[StepKind.values().length];
        try {
            stepKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            stepKinds[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            stepKinds[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            stepKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            stepKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            stepKinds[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            stepKinds[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            stepKinds[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            stepKinds[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            stepKinds[9] = 10;
        } catch (NoSuchFieldError e) {}
        int[] eventKinds = new int[PairingErrorCode.values().length];
        try {
            eventKinds[9] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[8] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[10] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[11] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[12] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[0] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[1] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[2] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[3] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[4] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[5] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[6] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[7] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            eventKinds[13] = 14;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ModeKind = eventKinds;
        int[] styleKinds = new int[StyleKind.values().length];
        try {
            styleKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            styleKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            styleKinds[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            styleKinds[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            styleKinds[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            styleKinds[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
