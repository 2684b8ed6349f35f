package unnamed;

import java.util.ArrayList;

/** What an update changes against the installed version (PluginInstallSupport.buildPreview). */
public final class PluginUpdateDiff {
    public final String fromVersion;
    public final String toVersion;
    public final ArrayList addedPermissions;
    public final ArrayList removedPermissions;
    public final ArrayList addedNetworkAccess;
    public final ArrayList removedNetworkAccess;

    public PluginUpdateDiff(String fromVersion, String toVersion, ArrayList addedPermissions, ArrayList removedPermissions, ArrayList addedNetworkAccess, ArrayList removedNetworkAccess) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
        this.addedPermissions = addedPermissions;
        this.removedPermissions = removedPermissions;
        this.addedNetworkAccess = addedNetworkAccess;
        this.removedNetworkAccess = removedNetworkAccess;
    }
}
