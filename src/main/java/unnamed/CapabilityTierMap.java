/*
 * Builds a lookup from CapabilityTier ordinal to a small case number (DEFAULT 1, STANDARD 2,
 * PRIVILEGED 3) for use in switch statements over that enum.
 */
package unnamed;

import app.welrizo.sdk.CapabilityTier;

public abstract class CapabilityTierMap {
	public static final int[] $SwitchMap$app$welrizo$sdk$CapabilityTier;

	static {
		int[] ordinals = new int[CapabilityTier.values().length];
		// Each entry has its own guard, so a constant missing at run time leaves its slot at 0
		// instead of failing class setup.
		try {
			ordinals[CapabilityTier.DEFAULT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[CapabilityTier.STANDARD.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			ordinals[CapabilityTier.PRIVILEGED.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$welrizo$sdk$CapabilityTier = ordinals;
	}
}
