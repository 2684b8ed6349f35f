package unnamed;

import android.content.Context;

import java.util.List;

import app.welrizo.v1.R;

/**
 * A singleton that several classes keep as their companion or serializer object; kind tells which
 * one (the number each owner passes).
 */
public final class PreferencesSerializer {
    public final int kind;

    public PreferencesSerializer(byte kind) {
        this.kind = kind;
    }

    /**
     * The known device-compatibility issue for granting READ_LOGS over the given routes on this
     * maker's devices, with the device-compatibility help page, or null when none is known. The
     * ColorOS hint has a recovery wording after a failed grant.
     */
    public static ShizukuDiagnostic createCompatibilityReport(Context context, String manufacturer, List routes, CompatibilityTrigger trigger) {
        int messageRes;
        switch (manufacturer) {
            case "oppo":
            case "realme":
            case "oneplus":
                messageRes = trigger == CompatibilityTrigger.GrantOrVerificationFailure ? R.string.local_adb_compat_coloros_permission_monitoring_recovery : R.string.local_adb_compat_coloros_permission_monitoring;
                break;
            case "xiaomi":
            case "redmi":
            case "poco":
                messageRes = R.string.local_adb_compat_miui_usb_debug_security;
                break;
            case "meizu":
                messageRes = R.string.local_adb_compat_flyme_payment_protection;
                break;
            case "huawei":
            case "honor":
                messageRes = R.string.local_adb_compat_emui_charge_only_adb;
                break;
            case "vivo":
            case "iqoo":
                messageRes = R.string.local_adb_compat_vivo_read_logs_restriction;
                break;
            default:
                return null;
        }
        return new ShizukuDiagnostic(context.getString(messageRes), SurfaceResults.buildUrl(context, "/features/source/background-monitoring/android/device-compatibility/", true));
    }
}
