/*
 * Builds a table from LicenseCoverageLabel ordinals to switch case numbers. FEATURE_COVERAGE maps
 * to 1, NO_COVERAGE maps to 2, and any other label stays 0.
 */
package unnamed;

import app.welrizo.sdk.LicenseCoverageLabel;

public abstract class LicenseCoverageSwitchMap
{
	public static final int[] $SwitchMap$app$welrizo$sdk$LicenseCoverageLabel;

	static
	{
		int[] ordinals = new int[ LicenseCoverageLabel.values().length ];
		// Each entry is set in its own try, so a constant absent at runtime leaves only its own
		// slot at 0.
		try
		{
			ordinals[ LicenseCoverageLabel.FEATURE_COVERAGE.ordinal() ] = 1;
		}
		catch( NoSuchFieldError e )
		{
			// constant missing at runtime
		}
		try
		{
			ordinals[ LicenseCoverageLabel.NO_COVERAGE.ordinal() ] = 2;
		}
		catch( NoSuchFieldError e )
		{
			// constant missing at runtime
		}
		$SwitchMap$app$welrizo$sdk$LicenseCoverageLabel = ordinals;
	}
}
