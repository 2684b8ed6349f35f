package unnamed;

/** A system permission a quick input feature needs before it can be turned on. */
public enum PermissionKind {
    Accessibility,
    Overlay;

    /** Overlay, under the name the permission rows use. */
    public static final PermissionKind OVERLAY = Overlay;
}
