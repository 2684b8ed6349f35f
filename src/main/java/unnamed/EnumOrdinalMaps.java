/*
 * Builds a 14-entry case table once, at class load. The array is sized from
 * PairingErrorCode.values(), and each listed slot gets a case number from 1 to 14; any slot left
 * unset stays 0, which matches no case.
 */
package unnamed;

// Ordinal lookup tables used by switch statements over enums.
public abstract class EnumOrdinalMaps {
    /**
     * Indexed by enum ordinal; for example, ordinal 9 gives case 1, ordinal 0 gives case 6 and
     * ordinal 13 gives case 14.
     */
    public static final int[] $SwitchMap$unnamed$ModeKind;

    static {
        int[] eventKinds = new int[PairingErrorCode.values().length];
        // Each assignment sits in its own try, so a NoSuchFieldError skips only that entry and
        // leaves the rest filled.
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
    }
}
