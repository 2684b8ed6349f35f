/*
 * Gson TypeAdapter that stores a java.time value or a Calendar as a JSON object of named long
 * fields. Each adapter handles one type, picked by kind. write copies the value's parts into an
 * array in a fixed order and pairs each part with the field name at the same index. read fills the
 * same array by finding each JSON name in fieldNames, then rebuilds the value. So the names given
 * to the constructor must list one name per part, in the order the switches use.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Period;
import java.time.Year;
import java.time.YearMonth;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public final class TimeTypeAdapter extends TypeAdapter {

    /**
     * 0 Year, 1 YearMonth, 2 Duration, 3 Instant, 4 LocalDate, 5 LocalTime, 6 MonthDay, 7 Period;
     * any other value means Calendar.
     */
    public final byte kind;
    /**
     * Index i in this list names slot i of the parts array; for LocalDate, for example, the first
     * name labels the year and the third the day.
     */
    public final List fieldNames;

    public TimeTypeAdapter(String[] names, byte kind) {
        this.kind = kind;
        this.fieldNames = Arrays.asList(names);
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null is consumed and read as a null value.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        jsonReader.beginObject();
        final List list = this.fieldNames;
        // Slots start at 0, so a field missing from the JSON reads as 0. LocalDate.of, for
        // example, rejects a month or day of 0 with DateTimeException.
        long[] array = new long[list.size()];
        while (jsonReader.peek() != JsonToken.END_OBJECT) {
            // Names not in fieldNames have their values skipped. A repeated name overwrites its
            // slot with the later value, and nextLong throws if the value cannot be read as a
            // long.
            int index = list.indexOf(jsonReader.nextName());
            if (index >= 0) {
                array[index] = jsonReader.nextLong();
            } else {
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        switch (this.kind) {
            case 0:
                // Math.toIntExact throws ArithmeticException when a stored long does not fit in an
                // int, instead of truncating it.
                return Year.of(Math.toIntExact(array[0]));
            case 1:
                return YearMonth.of(Math.toIntExact(array[0]), Math.toIntExact(array[1]));
            case 2:
                // Duration and Instant take whole seconds plus a nanosecond adjustment: 90 and
                // 500000000 give 90.5 seconds.
                return Duration.ofSeconds(array[0], array[1]);
            case 3:
                return Instant.ofEpochSecond(array[0], array[1]);
            case 4:
                return LocalDate.of(Math.toIntExact(array[0]), Math.toIntExact(array[1]), Math.toIntExact(array[2]));
            case 5:
                return LocalTime.of(Math.toIntExact(array[0]), Math.toIntExact(array[1]), Math.toIntExact(array[2]), Math.toIntExact(array[3]));
            case 6:
                return MonthDay.of(Math.toIntExact(array[0]), Math.toIntExact(array[1]));
            case 7:
                return Period.of(Math.toIntExact(array[0]), Math.toIntExact(array[1]), Math.toIntExact(array[2]));
            default:
                // The six slots go through NumberValidator.toInt into the year, month, day, hour,
                // minute and second arguments of GregorianCalendar, with the month zero-based as
                // Calendar uses it.
                return new GregorianCalendar(NumberValidator.toInt(array[0]), NumberValidator.toInt(array[1]), NumberValidator.toInt(array[2]), NumberValidator.toInt(array[3]), NumberValidator.toInt(array[4]), NumberValidator.toInt(array[5]));
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (obj == null) {
            jsonWriter.nullValue();
            return;
        }
        jsonWriter.beginObject();
        long[] array;
        switch (this.kind) {
            case 0:
                array = new long[]{((Year) obj).getValue()};
                break;
            case 1:
                array = new long[]{((YearMonth) obj).getYear(), ((YearMonth) obj).getMonthValue()};
                break;
            case 2:
                // getNano is always 0 to 999999999 past the whole seconds. A negative duration
                // keeps a negative seconds part with a positive nano part, which read rebuilds
                // exactly.
                array = new long[]{((Duration) obj).getSeconds(), ((Duration) obj).getNano()};
                break;
            case 3:
                array = new long[]{((Instant) obj).getEpochSecond(), ((Instant) obj).getNano()};
                break;
            case 4:
                array = new long[]{((LocalDate) obj).getYear(), ((LocalDate) obj).getMonthValue(), ((LocalDate) obj).getDayOfMonth()};
                break;
            case 5:
                array = new long[]{((LocalTime) obj).getHour(), ((LocalTime) obj).getMinute(), ((LocalTime) obj).getSecond(), ((LocalTime) obj).getNano()};
                break;
            case 6:
                array = new long[]{((MonthDay) obj).getMonthValue(), ((MonthDay) obj).getDayOfMonth()};
                break;
            case 7:
                array = new long[]{((Period) obj).getYears(), ((Period) obj).getMonths(), ((Period) obj).getDays()};
                break;
            default:
                // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH, DAY_OF_MONTH,
                // HOUR_OF_DAY, MINUTE and SECOND, the order read passes to the constructor.
                // Milliseconds and time zone are not written.
                array = new long[]{((Calendar) obj).get(1), ((Calendar) obj).get(2), ((Calendar) obj).get(5), ((Calendar) obj).get(11), ((Calendar) obj).get(12), ((Calendar) obj).get(13)};
                break;
        }
        int i = 0;
        // Writes one name and value pair per field name. Fewer names than parts drops the extra
        // parts, and more names than parts throws ArrayIndexOutOfBoundsException after the object
        // has been opened.
        while (true) {
            final List list = this.fieldNames;
            if (i >= list.size()) {
                jsonWriter.endObject();
                return;
            } else {
                jsonWriter.name((String) list.get(i));
                jsonWriter.value(array[i]);
                i++;
            }
        }
    }
}
