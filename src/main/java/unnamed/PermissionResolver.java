package unnamed;

/** Tells which of a capture backend's requirements are held now (SharedHandlers.filterCapabilities). */
public interface PermissionResolver {
    boolean accepts(PermissionType type);
}
