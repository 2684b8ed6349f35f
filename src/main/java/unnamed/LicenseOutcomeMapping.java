/*
 * Builds a lookup table once, at class initialization, that maps each
 * LicenseIapRestoreActivationOutcomeKind ordinal to a case number from 1 to 6, so code can switch
 * on that int instead of on the enum.
 */
package unnamed;

import app.welrizo.sdk.LicenseIapRestoreActivationOutcomeKind;

// Switch indices for the LicenseIapRestoreActivationOutcomeKind constants.
public abstract class LicenseOutcomeMapping {
    public static final int[] $SwitchMap$app$welrizo$sdk$LicenseIapRestoreActivationOutcomeKind;

    static {
        // The table is sized from the enum's values at run time; any slot not assigned below stays
        // 0, which matches none of the case numbers.
        int[] mapping = new int[LicenseIapRestoreActivationOutcomeKind.values().length];
        // Each entry has its own try so that a constant missing at run time raises
        // NoSuchFieldError for that entry alone; its slot stays 0 and the remaining entries are
        // still filled.
        try {
            mapping[LicenseIapRestoreActivationOutcomeKind.ACTIVATED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseIapRestoreActivationOutcomeKind.NEEDS_EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseIapRestoreActivationOutcomeKind.NEEDS_LICENSE_SELECTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseIapRestoreActivationOutcomeKind.NO_ACTIVATION_CANDIDATE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseIapRestoreActivationOutcomeKind.PARTIALLY_INGESTED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LicenseIapRestoreActivationOutcomeKind.ACTIVATION_DENIED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$welrizo$sdk$LicenseIapRestoreActivationOutcomeKind = mapping;
    }
}
