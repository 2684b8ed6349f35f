package unnamed;

import java.util.Set;

/** A backend's requirements together with those not held (empty when all are held). */
public final class MissingPermissions {
    public final RequiredPermissions required;
    public final Set<PermissionType> missing;

    public MissingPermissions(RequiredPermissions required, Set<PermissionType> missing) {
        this.required = required;
        this.missing = missing;
    }
}
