package unnamed;

/**
 * The switch tables that EnumOrdinalMaps' static block built and never stored (over ModeKind,
 * BinaryKind, StepKind and StyleKind, enums that exist nowhere), moved here line for line; only
 * the PairingErrorCode table is kept in a field and read. Kept out of the build (listed in
 * build/excluded-sources.txt).
 */
final class EnumOrdinalMapsUncalledKinds {
    static void unusedTables() {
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
