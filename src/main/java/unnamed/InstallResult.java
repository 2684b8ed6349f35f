/*
 * Three outcomes of an install step, with no extra state.
 */
package unnamed;

public enum InstallResult {
   INSTALLED,
   KEPT_EXISTING,
   CONFIG_REMOVED;
   private InstallResult() {
   }
}
