package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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
    /**
     * What a capture backend needs at this API level: nothing below API 29 and nothing for root;
     * no backend asks for one to be chosen; any other backend needs what capabilitiesFor lists
     * for it without a grant route.
     */
    public static RequiredPermissions resolveCapabilities(CaptureBackend backend, int sdkInt) {
        if (1 <= sdkInt && sdkInt < 29) {
            return new RequiredPermissions(Collections.emptySet());
        }
        switch (backend) {
            case Unknown:
                return new RequiredPermissions(Collections.singleton(PermissionType.BackendSelected));
            case Root:
                return new RequiredPermissions(Collections.emptySet());
            default:
                return capabilitiesFor(new CaptureSetupCandidate(backend, null));
        }
    }

    /**
     * What a capture setup needs, in the order the user grants it. Logcat reading over wireless
     * debugging on the device first needs local network access; root asks for its setup to finish.
     */
    public static RequiredPermissions capabilitiesFor(CaptureSetupCandidate candidate) {
        Set<PermissionType> set = new LinkedHashSet<>();
        switch (candidate.backend) {
            case Unknown:
                set.add(PermissionType.BackendSelected);
                break;
            case LocalLogcat:
                if (candidate.host == PluginHost.OnDeviceWirelessAdb) {
                    set.add(PermissionType.LocalNetwork);
                }
                set.add(PermissionType.ReadLogs);
                set.add(PermissionType.Overlay);
                break;
            case Root:
                set.add(PermissionType.RootSetupCompleted);
                break;
            case Accessibility:
                set.add(PermissionType.Accessibility);
                set.add(PermissionType.Overlay);
                break;
            case ShizukuUserService:
                set.add(PermissionType.ShizukuUserService);
                set.add(PermissionType.Overlay);
                break;
            default:
                set.add(PermissionType.ShizukuUserService);
                break;
        }
        return new RequiredPermissions(set);
    }

    /** The backend's requirements at the running API level, with those the resolver does not hold. */
    public static MissingPermissions filterCapabilities(CaptureBackend backend, PermissionResolver resolver) {
        RequiredPermissions required = resolveCapabilities(backend, android.os.Build.VERSION.SDK_INT);
        Set<PermissionType> missing = new LinkedHashSet<>();
        for (PermissionType type : required.permissions) {
            if (!resolver.accepts(type)) {
                missing.add(type);
            }
        }
        return new MissingPermissions(required, missing);
    }
}
