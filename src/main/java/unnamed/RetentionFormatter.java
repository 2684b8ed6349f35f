/*
 * Builds the user-facing label and description for a CleanupMode by switching on its ordinal.
 * Ordinal 0 means off, 1 means by time and 2 means by count. When no limit is given, a description
 * uses a fixed default of 604800 seconds or 50 items.
 */
package unnamed;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.os.Trace;

import app.welrizo.sdk.CleanupMode;
import app.welrizo.v1.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

public abstract class RetentionFormatter {

    public static String getRetentionModeLabel(Context context, CleanupMode cleanupMode) {
        switch (cleanupMode.ordinal()) {
            case 0:
                return context.getString(R.string.data_manager_retention_off);
            case 1:
                return context.getString(R.string.data_manager_retention_by_time);
            case 2:
                return context.getString(R.string.data_manager_retention_by_count);
            default:
                // Any ordinal beyond 2 calls Unreachable.fail; null is returned only if that call
                // returns normally.
                Unreachable.fail();
                return null;
        }
    }

    public static String getRetentionDescription(Context context, CleanupMode cleanupMode, UnsignedLong limit) {
        switch (cleanupMode.ordinal()) {
            case 0:
                return "";
            case 1: {
                long seconds;
                if (limit != null) {
                    // The limit is treated as unsigned seconds, so the division below must be
                    // unsigned too.
                    seconds = limit.value;
                } else {
                    // Reading the field loads the settings class first.
                    ArrayList entries = AutoCleanupViewModel.timeOptions;
                    // 604800 seconds is 7 days.
                    seconds = 604800L;
                }
                // The division truncates, so 90000 seconds gives 1 day and 604800 gives 7.
                int days = (int) Long.divideUnsigned(seconds, 86400L);
                // A single day is formatted by ICU MeasureFormat in the configuration's first
                // locale at WIDE width; every other count goes through the plural-free string
                // resource.
                if (days == 1) {
                    return MeasureFormat.getInstance(context.getResources().getConfiguration().getLocales().get(0), MeasureFormat.FormatWidth.WIDE).format(new Measure(Integer.valueOf(days), MeasureUnit.DAY));
                }
                return context.getString(R.string.data_manager_retention_days, Integer.valueOf(days));
            }
            case 2: {
                long count;
                if (limit != null) {
                    count = limit.value;
                } else {
                    // Reading the field loads the settings class first.
                    ArrayList entries = AutoCleanupViewModel.timeOptions;
                    count = 50L;
                }
                // The count is narrowed to int, so a limit above Integer.MAX_VALUE would show a
                // wrapped number.
                return context.getString(R.string.data_manager_retention_count, Integer.valueOf((int) count));
            }
            default:
                Unreachable.fail();
                return null;
        }
    }
}
