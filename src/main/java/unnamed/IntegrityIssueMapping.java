/*
 * Builds switch lookup tables that map enum ordinals to case numbers. Each store is wrapped in a
 * NoSuchFieldError catch, so a missing constant only leaves its slot at 0, the value that falls to
 * a switch's default. Only the IntegrityIssueKind table is published.
 */
package unnamed;

import app.welrizo.sdk.IntegrityIssueKind;

public abstract class IntegrityIssueMapping {
    /**
     * Indexed by IntegrityIssueKind ordinal. ORPHAN_BUNDLE through CLOUD_MISSING map to 1 through
     * 6 in the order listed, and any other constant maps to 0.
     */
    public static final int[] $SwitchMap$unnamed$IssueGroup;

    static {
        int[] groups = new int[IssueGroup.values().length];
        try {
            groups[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            groups[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            groups[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The array is sized by the number of constants, so every ordinal of the enum is a valid
        // index.
        int[] kinds = new int[IntegrityIssueKind.values().length];
        try {
            kinds[IntegrityIssueKind.ORPHAN_BUNDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[IntegrityIssueKind.DANGLING_ROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[IntegrityIssueKind.ORPHAN_ICON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[IntegrityIssueKind.CORRUPT_BUNDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[IntegrityIssueKind.CLOUD_ORPHAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            kinds[IntegrityIssueKind.CLOUD_MISSING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$IssueGroup = kinds;
    }
}
