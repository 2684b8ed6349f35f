package unnamed;

import java.util.Set;

/** The requirements a capture backend has, in the order the setup asks for them. */
public final class RequiredPermissions {
    public final Set<PermissionType> permissions;

    public RequiredPermissions(Set<PermissionType> permissions) {
        this.permissions = permissions;
    }
}
