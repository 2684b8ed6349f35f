package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The known device-compatibility issues of a grant route on this maker's devices, in the order
 * the grant screen checks them (the first is shown). Each issue names the makers it is seen on
 * and the routes it concerns; the ColorOS one has its own wording after a failed grant, which the
 * screen picks from the trigger.
 */
public final class PluginItemBuilder {
    private PluginItemBuilder() {
    }

    private static final List<PluginHost> ALL_ROUTES = Arrays.asList(PluginHost.OnDeviceWirelessAdb, PluginHost.PcWirelessAdb, PluginHost.PcUsbAdb, PluginHost.Shizuku);

    public static List<CompatibilityIssue> build(String manufacturer, PluginHost route, CompatibilityTrigger trigger) {
        ArrayList<CompatibilityIssue> issues = new ArrayList<>();
        add(issues, manufacturer, route, CompatibilityIssueId.ColorOsPermissionMonitoring, Arrays.asList("oppo", "oneplus", "realme"), ALL_ROUTES);
        add(issues, manufacturer, route, CompatibilityIssueId.MiuiUsbDebugSecurity, Arrays.asList("xiaomi", "redmi", "poco"), ALL_ROUTES);
        add(issues, manufacturer, route, CompatibilityIssueId.MiuiNotificationStyle, Arrays.asList("xiaomi", "redmi", "poco"), Arrays.asList(PluginHost.OnDeviceWirelessAdb));
        add(issues, manufacturer, route, CompatibilityIssueId.FlymePaymentProtection, Arrays.asList("meizu"), ALL_ROUTES);
        add(issues, manufacturer, route, CompatibilityIssueId.EmuiChargeOnlyAdb, Arrays.asList("huawei", "honor"), Arrays.asList(PluginHost.PcUsbAdb));
        add(issues, manufacturer, route, CompatibilityIssueId.VivoReadLogsRestriction, Arrays.asList("vivo", "iqoo"), ALL_ROUTES);
        return issues;
    }

    private static void add(List<CompatibilityIssue> issues, String manufacturer, PluginHost route, CompatibilityIssueId id, List<String> makers, List<PluginHost> routes) {
        if (makers.contains(manufacturer) && routes.contains(route)) {
            issues.add(new CompatibilityIssue(id, VerificationStatus.CommunityReported));
        }
    }
}
