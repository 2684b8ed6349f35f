/*
 * Lists the license actions offered: upgrade, bind a license, manage a license, or none.
 */
package unnamed;

public enum LicenseAction {
   Upgrade,
   BindLicense,
   ManageLicense,
   None;
}
