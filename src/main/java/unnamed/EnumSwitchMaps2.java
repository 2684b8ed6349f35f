/*
 * Class initialization fills ordinal-indexed lookup tables for six enums, where the entry at each
 * ordinal holds ordinal + 1, the case number a switch on that enum uses. Each table is sized by
 * the enum's values().length. Each store sits in its own try that ignores NoSuchFieldError.
 */
package unnamed;

public abstract class EnumSwitchMaps2 {
    /**
     * Read as $SwitchMap$unnamed$BinaryState[value.ordinal()]: ordinal 0 gives 1, ordinal 1 gives
     * 2, and any slot beyond the two filled ones stays 0.
     */
    public static final int[] $SwitchMap$unnamed$BinaryState;

    static {
        int[] binaryStateMap = new int[BinaryState.values().length];
        try {
            binaryStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            binaryStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BinaryState = binaryStateMap;
        // The four-entry tables follow the same rule, mapping ordinals 0 to 3 onto 1 to 4.
        int[] fourStateKindMap = new int[FourStateKind.values().length];
        try {
            fourStateKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourStateKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourStateKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourStateKindMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        int[] fourStateModeMap = new int[FourStateMode.values().length];
        try {
            fourStateModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            fourStateModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            fourStateModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            fourStateModeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The three-entry tables map ordinals 0 to 2 onto 1 to 3, and the two-entry one maps 0 and
        // 1 onto 1 and 2.
        int[] triStateKindMap = new int[TriStateKind.values().length];
        try {
            triStateKindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triStateKindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triStateKindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] binaryModeMap = new int[BinaryMode.values().length];
        try {
            binaryModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            binaryModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] triStateModeMap = new int[TriStateMode.values().length];
        try {
            triStateModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triStateModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triStateModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
