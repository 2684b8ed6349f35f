package unnamed;

import app.welrizo.sdk.LicenseFeatureIconRenderMode;

// Ordinal lookup table used by the switch over LicenseFeatureIconRenderMode in
// SuspendTaskCoroutine: TEMPLATE maps to 1 and ORIGINAL to 2; a constant the enum does not have
// leaves its slot at 0, which that switch treats as an unknown mode.
public abstract class WhenMappings {
    public static final int[] $SwitchMap$app$welrizo$sdk$LicenseFeatureIconRenderMode;

    static {
        int[] renderModeMap = new int[LicenseFeatureIconRenderMode.values().length];
        try {
            renderModeMap[LicenseFeatureIconRenderMode.valueOf("TEMPLATE").ordinal()] = 1;
        } catch (IllegalArgumentException e) {}
        try {
            renderModeMap[LicenseFeatureIconRenderMode.valueOf("ORIGINAL").ordinal()] = 2;
        } catch (IllegalArgumentException e) {}
        $SwitchMap$app$welrizo$sdk$LicenseFeatureIconRenderMode = renderModeMap;
    }
}
