/*
 * Formats a start and end time in milliseconds as short, locale-aware date strings, dropping the
 * year where the context makes it clear. formatRange handles missing bounds through formatDate and
 * compares years using UTC calendars. It then picks between the month-day skeleton and the
 * year-month-day skeleton.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateRangeFormatter {
    /**
     * Returns a Pair3 of start and end text, with null in the slot of any missing bound. A lone
     * bound is formatted by itself and drops the year only if it falls in the current year.
     */
    public static Pair3 formatRange(Long start, Long end) {
        String startText;
        String endText;
        if (start == null) {
            if (end == null) {
                return new Pair3(null, null);
            }
            return new Pair3(null, formatDate(end.longValue()));
        }
        if (end == null) {
            return new Pair3(formatDate(start.longValue()), null);
        }
        Calendar today = UtcCalendars.today();
        Calendar startCalendar = UtcCalendars.utcCalendarOf(null);
        startCalendar.setTimeInMillis(start.longValue());
        Calendar endCalendar = UtcCalendars.utcCalendarOf(null);
        endCalendar.setTimeInMillis(end.longValue());
        // get(1) reads Calendar.YEAR. If both ends share the current year, both drop the year. If
        // they share any other year, only the end shows it, and if the years differ, both show it.
        // A range wholly inside the current year therefore prints as two month-day strings.
        if (startCalendar.get(1) == endCalendar.get(1)) {
            if (startCalendar.get(1) == today.get(1)) {
                startText = formatMonthDay(start.longValue(), Locale.getDefault());
                endText = formatMonthDay(end.longValue(), Locale.getDefault());
            } else {
                startText = formatMonthDay(start.longValue(), Locale.getDefault());
                endText = formatYearMonthDay(end.longValue(), Locale.getDefault());
            }
        } else {
            startText = formatYearMonthDay(start.longValue(), Locale.getDefault());
            endText = formatYearMonthDay(end.longValue(), Locale.getDefault());
        }
        return new Pair3(startText, endText);
    }

    /**
     * Applies the same rule as a lone bound in formatRange: the year appears only when the time
     * falls outside the current UTC year.
     */
    public static String formatDate(long j) {
        Calendar today = UtcCalendars.today();
        Calendar calendar = UtcCalendars.utcCalendarOf(null);
        calendar.setTimeInMillis(j);
        return today.get(1) == calendar.get(1) ? formatMonthDay(j, Locale.getDefault()) : formatYearMonthDay(j, Locale.getDefault());
    }

    /**
     * Both formatters build from a skeleton through UtcCalendars.skeletonFormat, so field order
     * and month names follow the given locale.
     */
    public static String formatMonthDay(long j, Locale locale) {
        return UtcCalendars.skeletonFormat("MMMd", locale).format(new Date(j));
    }

    public static String formatYearMonthDay(long j, Locale locale) {
        return UtcCalendars.skeletonFormat("yMMMd", locale).format(new Date(j));
    }
}
