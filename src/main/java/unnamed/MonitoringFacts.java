/*
 * A value object holding 17 read-only facts: API level, manufacturer, current backend and grant
 * route, backend health, several permission and availability flags, local network access, root
 * state, and capability and self-test results. equals, hashCode and toString each cover every
 * field in constructor order. copyWithRootState produces a copy that differs only in rootState.
 */
package unnamed;

public final class MonitoringFacts {

    public final boolean accessibilityEnabled;

    public final int androidApi;

    public final boolean onDeviceAdbAvailable;

    public final CaptureBackend currentBackend;

    public final PluginHost currentGrantRoute;

    public final BackendHealth currentBackendHealth;

    public final ClipboardCapabilityFacts shizukuCapabilityFacts;

    public final TestStatus shizukuControlledSelfTest;

    public final boolean overlayGranted;

    public final PluginRunner manufacturer;

    public final boolean readLogsGranted;

    public final boolean shizukuInstalled;

    public final boolean shizukuPermissionGranted;

    public final boolean shizukuRunning;

    public final RootState rootState;

    public final LocalNetworkAccess localNetworkAccess;

    public final boolean wirelessDebuggingSupported;

    public MonitoringFacts(int androidApi, PluginRunner manufacturer, CaptureBackend currentBackend, PluginHost currentGrantRoute, BackendHealth currentBackendHealth, boolean readLogsGranted, boolean accessibilityEnabled, boolean overlayGranted, boolean shizukuInstalled, boolean shizukuRunning, boolean shizukuPermissionGranted, boolean onDeviceAdbAvailable, LocalNetworkAccess localNetworkAccess, boolean wirelessDebuggingSupported, RootState rootState, ClipboardCapabilityFacts shizukuCapabilityFacts, TestStatus shizukuControlledSelfTest) {
        // Only currentBackendHealth is null-checked. hashCode still dereferences manufacturer,
        // localNetworkAccess, rootState and shizukuControlledSelfTest, so they need to be non-null
        // too.
        currentBackendHealth.getClass();
        this.androidApi = androidApi;
        this.manufacturer = manufacturer;
        this.currentBackend = currentBackend;
        this.currentGrantRoute = currentGrantRoute;
        this.currentBackendHealth = currentBackendHealth;
        this.readLogsGranted = readLogsGranted;
        this.accessibilityEnabled = accessibilityEnabled;
        this.overlayGranted = overlayGranted;
        this.shizukuInstalled = shizukuInstalled;
        this.shizukuRunning = shizukuRunning;
        this.shizukuPermissionGranted = shizukuPermissionGranted;
        this.onDeviceAdbAvailable = onDeviceAdbAvailable;
        this.localNetworkAccess = localNetworkAccess;
        this.wirelessDebuggingSupported = wirelessDebuggingSupported;
        this.rootState = rootState;
        this.shizukuCapabilityFacts = shizukuCapabilityFacts;
        this.shizukuControlledSelfTest = shizukuControlledSelfTest;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MonitoringFacts)) {
            return false;
        }
        MonitoringFacts d = (MonitoringFacts) other;
        // Every reference field except shizukuCapabilityFacts is compared with ==, so two facts
        // are equal only when those fields hold the very same instances. shizukuCapabilityFacts is
        // the only field compared through areEqual.
        return this.androidApi == d.androidApi && this.manufacturer == d.manufacturer && this.currentBackend == d.currentBackend && this.currentGrantRoute == d.currentGrantRoute && this.currentBackendHealth == d.currentBackendHealth && this.readLogsGranted == d.readLogsGranted && this.accessibilityEnabled == d.accessibilityEnabled && this.overlayGranted == d.overlayGranted && this.shizukuInstalled == d.shizukuInstalled && this.shizukuRunning == d.shizukuRunning && this.shizukuPermissionGranted == d.shizukuPermissionGranted && this.onDeviceAdbAvailable == d.onDeviceAdbAvailable && this.localNetworkAccess == d.localNetworkAccess && this.wirelessDebuggingSupported == d.wirelessDebuggingSupported && this.rootState == d.rootState && ViewDragCallback.areEqual(this.shizukuCapabilityFacts, d.shizukuCapabilityFacts) && this.shizukuControlledSelfTest == d.shizukuControlledSelfTest;
    }

    public final int hashCode() {
        // A 31-multiplier chain in constructor order. currentBackend, currentGrantRoute and
        // shizukuCapabilityFacts add 0 when null; the other reference fields are dereferenced
        // directly.
        int result = Integer.hashCode(this.androidApi) * 31;
        result = (this.manufacturer.hashCode() + result) * 31;
        result = (result + (this.currentBackend == null ? 0 : this.currentBackend.hashCode())) * 31;
        result = (result + (this.currentGrantRoute == null ? 0 : this.currentGrantRoute.hashCode())) * 31;
        // The boolean flags are folded in through hashCombineBoolean in the same order equals
        // tests them. Any field added to equals has to be added here too, so that equal facts
        // still hash alike.
        int result2 = SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean(SharedHelpers.hashCombineBoolean((this.currentBackendHealth.hashCode() + result) * 31, 31, this.readLogsGranted), 31, this.accessibilityEnabled), 31, this.overlayGranted), 31, this.shizukuInstalled), 31, this.shizukuRunning), 31, this.shizukuPermissionGranted), 31, this.onDeviceAdbAvailable);
        int result3 = SharedHelpers.hashCombineBoolean((this.localNetworkAccess.hashCode() + result2) * 31, 31, this.wirelessDebuggingSupported);
        int result4 = (this.rootState.hashCode() + result3) * 31;
        int result5 = (result4 + (this.shizukuCapabilityFacts != null ? this.shizukuCapabilityFacts.hashCode() : 0)) * 31;
        return this.shizukuControlledSelfTest.hashCode() + result5;
    }

    public final String toString() {
        // The printed name is MonitoringRecommendationFacts, not the class name, so log searches
        // need that prefix.
        StringBuilder sb = new StringBuilder("MonitoringRecommendationFacts(androidApi=");
        sb.append(this.androidApi);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", currentBackend=");
        sb.append(this.currentBackend);
        sb.append(", currentGrantRoute=");
        sb.append(this.currentGrantRoute);
        sb.append(", currentBackendHealth=");
        sb.append(this.currentBackendHealth);
        sb.append(", readLogsGranted=");
        sb.append(this.readLogsGranted);
        sb.append(", accessibilityEnabled=");
        // The labels from overlayGranted through localNetworkAccess are passed into these three
        // calls; no separate append writes them here.
        TextAppender.appendFlagPair(sb, this.accessibilityEnabled, ", overlayGranted=", this.overlayGranted, ", shizukuInstalled=");
        TextAppender.appendFlagPair(sb, this.shizukuInstalled, ", shizukuRunning=", this.shizukuRunning, ", shizukuPermissionGranted=");
        TextAppender.appendFlagPair(sb, this.shizukuPermissionGranted, ", onDeviceAdbAvailable=", this.onDeviceAdbAvailable, ", localNetworkAccess=");
        sb.append(this.localNetworkAccess);
        sb.append(", wirelessDebuggingSupported=");
        sb.append(this.wirelessDebuggingSupported);
        sb.append(", rootState=");
        sb.append(this.rootState);
        sb.append(", shizukuCapabilityFacts=");
        sb.append(this.shizukuCapabilityFacts);
        sb.append(", shizukuControlledSelfTest=");
        sb.append(this.shizukuControlledSelfTest);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Copies the 16 other fields unchanged and takes rootState from the argument. It rebuilds
     * through the constructor, so the currentBackendHealth null check runs again.
     */
    public static MonitoringFacts copyWithRootState(MonitoringFacts source, RootState rootState) {
        int androidApi = source.androidApi;
        PluginRunner pluginRunner = source.manufacturer;
        CaptureBackend captureBackend = source.currentBackend;
        PluginHost pluginHost = source.currentGrantRoute;
        BackendHealth backendHealth = source.currentBackendHealth;
        boolean readLogsGranted = source.readLogsGranted;
        boolean accessibilityEnabled = source.accessibilityEnabled;
        boolean overlayGranted = source.overlayGranted;
        boolean shizukuInstalled = source.shizukuInstalled;
        boolean shizukuRunning = source.shizukuRunning;
        boolean shizukuPermissionGranted = source.shizukuPermissionGranted;
        boolean onDeviceAdbAvailable = source.onDeviceAdbAvailable;
        LocalNetworkAccess localNetworkAccess = source.localNetworkAccess;
        boolean wirelessDebuggingSupported = source.wirelessDebuggingSupported;
        ClipboardCapabilityFacts clipboardCapabilityFacts = source.shizukuCapabilityFacts;
        TestStatus testStatus = source.shizukuControlledSelfTest;
        backendHealth.getClass();
        return new MonitoringFacts(androidApi, pluginRunner, captureBackend, pluginHost, backendHealth, readLogsGranted, accessibilityEnabled, overlayGranted, shizukuInstalled, shizukuRunning, shizukuPermissionGranted, onDeviceAdbAvailable, localNetworkAccess, wirelessDebuggingSupported, rootState, clipboardCapabilityFacts, testStatus);
    }
}
