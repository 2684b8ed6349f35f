package unnamed;

/** How a missing local-network permission can be got: ask for it, or only in the system settings. */
public enum PermissionState {
    REQUEST_PERMISSION,
    OPEN_SETTINGS
}
