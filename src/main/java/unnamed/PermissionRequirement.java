/*
 * Three levels of need for a permission: none, required or optional.
 */
package unnamed;

public enum PermissionRequirement {
   NONE,
   REQUIRED,
   OPTIONAL;
}
