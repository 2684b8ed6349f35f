/*
 * Enum with two constants, INSTALL and REAPPROVE.
 */
package unnamed;

public enum InstallAction {
   INSTALL,
   REAPPROVE;
}
