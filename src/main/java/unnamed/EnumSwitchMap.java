/*
 * Builds tables from enum ordinals to switch case numbers for PermissionState and ModeType; any
 * slot not set stays 0.
 */
package unnamed;

public abstract class EnumSwitchMap {

    public static final int[] $SwitchMap$unnamed$PermissionState;

    static {
        int[] ordinals = new int[PermissionState.values().length];
        try {
            // PermissionState ordinal 2 maps to case 1 and ordinal 1 to case 2. Each write is
            // guarded by its own NoSuchFieldError handler.
            ordinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$unnamed$PermissionState = ordinals;
        int[] modeOrdinals = new int[ModeType.values().length];
        try {
            modeOrdinals[1] = 1;
        } catch (NoSuchFieldError e3) {
        }
        try {
            modeOrdinals[2] = 2;
        } catch (NoSuchFieldError e4) {
        }
    }
}
