package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/** Calendars and date formats in UTC, as the date range texts compare and show days. */
public final class UtcCalendars {
    private UtcCalendars() {
    }

    /** Today at 00:00 UTC. */
    public static Calendar today() {
        Calendar now = utcCalendarOf(null);
        now.setTimeInMillis(System.currentTimeMillis());
        Calendar day = utcCalendarOf(null);
        day.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    /** A UTC calendar at the time of {@code calendar}, or cleared (the epoch) when it is null. */
    public static Calendar utcCalendarOf(Calendar calendar) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (calendar == null) {
            utc.clear();
        } else {
            utc.setTimeInMillis(calendar.getTimeInMillis());
        }
        return utc;
    }

    /** The locale's format for a date skeleton such as "MMMd", in UTC, capitalised to stand alone. */
    public static DateFormat skeletonFormat(String skeleton, Locale locale) {
        DateFormat format = DateFormat.getInstanceForSkeleton(skeleton, locale);
        format.setTimeZone(android.icu.util.TimeZone.getTimeZone("UTC"));
        format.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
        return format;
    }
}
