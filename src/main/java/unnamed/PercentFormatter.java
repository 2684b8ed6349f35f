/*
 * Formats min as a fraction of the screen height in dp, using the percent format of the first
 * configured locale.
 */
package unnamed;

import android.content.Context;

import java.text.NumberFormat;

public abstract class PercentFormatter {

    public static final String formatPercent(Context context, int min) {
        int h = context.getResources().getConfiguration().screenHeightDp;
        // Clamps the height to at least 1 so a zero height never reaches the division; min 200
        // over height 800 gives 0.25, formatted as 25%.
        if (h < 1) {
            h = 1;
        }
        NumberFormat percentInstance = NumberFormat.getPercentInstance(context.getResources().getConfiguration().getLocales().get(0));
        return percentInstance.format(((double) min) / ((double) h));
    }
}
