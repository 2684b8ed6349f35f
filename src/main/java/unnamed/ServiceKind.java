/*
 * Enumerates two service kinds, Local and ShizukuUserService.
 */
package unnamed;

public enum ServiceKind {
    Local,
    ShizukuUserService;

    ServiceKind() {
    }
}
