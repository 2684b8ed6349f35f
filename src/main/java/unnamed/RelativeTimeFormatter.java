/*
 * Turns an epoch-millisecond timestamp into a short relative phrase from string resources,
 * stepping from just now through minutes, hours, days, weeks, months and years. Future times and
 * those 1095 days old or more fall back to a yyyy-MM-dd date. forContext keeps one shared instance
 * built from the application context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import app.welrizo.v1.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class RelativeTimeFormatter {
    public static final ClipHelpers lock;
    public static volatile RelativeTimeFormatter instance;
    public final SimpleDateFormat dateFormat;
    public final Resources resources;

    static {
        lock = new ClipHelpers();
    }

    /** The one formatter of the app, made on first use from the application context. */
    public static RelativeTimeFormatter forContext(Context context) {
        // Lock-free read first; the recheck under the lock ensures only one instance is ever
        // created.
        RelativeTimeFormatter current = instance;
        if (current != null) {
            return current;
        }
        synchronized (lock) {
            if (instance == null) {
                // The application context is kept, so the singleton holds no shorter-lived
                // context.
                instance = new RelativeTimeFormatter(context.getApplicationContext());
            }
            return instance;
        }
    }

    public RelativeTimeFormatter(Context context) {
        this.resources = context.getResources();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    public final String format(long epochMillis) {
        // Zero means no timestamp and yields null, not a phrase.
        if(epochMillis == 0L) {
            return null;
        }
        // Drops the sub-second part: 1234567 becomes 1234 seconds, so the date is 1234000 ms.
        long seconds = Long.divideUnsigned(epochMillis, 1000L);
        Date date = new Date(seconds * 1000L);
        Date now = new Date();
        Calendar calendar = Calendar.getInstance();
        if(date.after(now)) {
            return this.dateFormat.format(date);
        }
        long elapsed = (long)(((double)(now.getTime() - date.getTime())) / 1000.0);
        Resources res = this.resources;
        // Anything under 60 seconds, including 0, reads as just now.
        if(elapsed <= 0L) {
            return res.getString(R.string.time_just_now);
        }
        if(elapsed < 60L) {
            return res.getString(R.string.time_just_now);
        }
        if(elapsed < 3600L) {
            // Floor division, e.g. 150 s gives 2 minutes; the later branches work the same way,
            // e.g. 5000 s gives 1 hour.
            int minutes = (int)Math.max(1L, elapsed / 60L);
            return res.getString(R.string.time_minutes_ago, new Object[]{minutes});
        }
        if(elapsed < 86400L) {
            int hours = (int)Math.max(1L, elapsed / 3600L);
            return res.getString(R.string.time_hours_ago, new Object[]{hours});
        }
        long days = Math.max(1L, elapsed / 86400L);
        if(days < 7L) {
            int dayCount = (int)days;
            return res.getString(R.string.time_days_ago, new Object[]{dayCount});
        }
        if(days < 28L) {
            // 20 days gives 2 weeks; 27 days gives 3 weeks.
            int weeks = (int)Math.max(1L, days / 7L);
            return res.getString(R.string.time_weeks_ago, new Object[]{weeks});
        }
        if(days < 365L) {
            // Months count calendar-month boundaries, not 30-day blocks: from the 30th of one
            // month to the 2nd of the month after next is 33 days but reads as 2 months.
            Calendar start = (Calendar)calendar.clone();
            Calendar end = (Calendar)calendar.clone();
            start.setTime(date);
            end.setTime(now);
            // Fields 1 and 2 are YEAR and MONTH
            int months = Math.max(1, (end.get(1) - start.get(1)) * 12 + (end.get(2) - start.get(2)));
            return res.getString(R.string.time_months_ago, new Object[]{months});
        }
        if(days < 1095L) {
            Calendar start = (Calendar)calendar.clone();
            Calendar end = (Calendar)calendar.clone();
            start.setTime(date);
            end.setTime(now);
            int years = end.get(1) - start.get(1);
            // Subtract a year if the anniversary (MONTH, DAY_OF_MONTH) has not been reached yet
            return res.getString(R.string.time_years_ago, new Object[]{Math.max(1, (end.get(2) < start.get(2) || end.get(2) == start.get(2) && end.get(5) < start.get(5) ? years - 1 : years))});
        }
        // 1095 days or more shows the absolute date.
        return this.dateFormat.format(date);
    }
}
