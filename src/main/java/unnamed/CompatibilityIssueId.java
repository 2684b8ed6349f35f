package unnamed;

/**
 * The known device compatibility issues of the local ADB grant, in the order the grant screen
 * switches on. The id names the issue in the log; the anchor is the issue's section on the
 * compatibility help page.
 */
public enum CompatibilityIssueId {
    ColorOsPermissionMonitoring("coloros-permission-monitoring"),
    MiuiUsbDebugSecurity("miui-usb-debug-security"),
    MiuiNotificationStyle("miui-notification-style"),
    FlymePaymentProtection("flyme-payment-protection"),
    EmuiChargeOnlyAdb("emui-charge-only-adb"),
    VivoReadLogsRestriction("vivo-read-logs-restriction");

    public final String id;
    public final String anchor;

    CompatibilityIssueId(String id) {
        this.id = id;
        this.anchor = id;
    }
}
