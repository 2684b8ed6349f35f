/*
 * Enumerates seven permission and setup kinds, among them overlay, accessibility and root setup.
 */
package unnamed;

public enum PermissionType {

    BackendSelected,
    LocalNetwork,
    ReadLogs,
    Overlay,
    Accessibility,
    ShizukuUserService,
    RootSetupCompleted;

    PermissionType() {
    }
}
