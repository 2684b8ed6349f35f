/*
 * Maps each LicenseSessionStatus ordinal to a case number from 1 to 9, so switch statements over
 * the enum can dispatch on small fixed integers. Any slot that is not assigned stays 0.
 */
package unnamed;

import app.welrizo.sdk.LicenseSessionStatus;

public abstract class LicenseSessionStatusMap {
	public static final int[] $SwitchMap$app$welrizo$sdk$LicenseSessionStatus;

	static {
		// The array is sized from the enum as loaded at run time, so its length follows the actual
		// constant count.
		int[] ordinals = new int[LicenseSessionStatus.values().length];
		// Each assignment is guarded separately: a constant absent at run time raises
		// NoSuchFieldError, which is swallowed so the remaining constants still get their numbers.
		try {
			ordinals[LicenseSessionStatus.ACTIVE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LicenseSessionStatus.EXPIRED.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LicenseSessionStatus.NEEDS_REFRESH.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LicenseSessionStatus.REVOKED.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LicenseSessionStatus.DEVICE_DEACTIVATED.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LicenseSessionStatus.LICENSE_EXPIRED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LicenseSessionStatus.POLICY_BLOCKED.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LicenseSessionStatus.APP_VERSION_NOT_ALLOWED.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[LicenseSessionStatus.INACTIVE.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		// The table is published to the static field only after every entry has been attempted.
		$SwitchMap$app$welrizo$sdk$LicenseSessionStatus = ordinals;
	}
}
