/*
 * Gson adapter that writes java.time values as JSON objects made of two parts, each part handled
 * by one of the two injected adapters. Variant 0 maps LocalDateTime to date and time keys, and any
 * other variant maps OffsetTime to time and offset keys. Reading accepts the keys in any order and
 * skips unknown keys, then checks both parts before combining them, so write and read must be
 * given the same adapters in the same slots.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetTime;
import java.time.ZoneOffset;

public final class TimeAdapter extends TypeAdapter {
    public final byte variant;
    /**
     * For variant 0 this reads and writes the LocalDate part; for other variants it handles the
     * LocalTime part.
     */
    public final TypeAdapter firstAdapter;
    /**
     * For variant 0 this handles the LocalTime part; for other variants it handles the ZoneOffset
     * part.
     */
    public final TypeAdapter secondAdapter;

    public TimeAdapter(TypeAdapter firstAdapter, TypeAdapter secondAdapter, byte variant) {
        super();
        this.variant = variant;
        this.firstAdapter = firstAdapter;
        this.secondAdapter = secondAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        LocalTime localTime = null;
        LocalDate localDate = null;
        switch (this.variant) {
            case 0:
                // Key order does not matter; if a key repeats, the later value overwrites the
                // earlier one.
                jsonReader.beginObject();
                // Read fields until the end of the object
                while (jsonReader.peek() != JsonToken.END_OBJECT) {
                    String name = jsonReader.nextName();
                    if (name.equals("date")) {
                        localDate = (LocalDate) this.firstAdapter.read(jsonReader);
                    } else if (name.equals("time")) {
                        localTime = (LocalTime) this.secondAdapter.read(jsonReader);
                    } else {
                        // Unknown keys are skipped whole, so an input such as {"date":…, "time":…,
                        // "zone":1} still reads fine.
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Both parts are checked with requireField after the object is closed, before
                // LocalDateTime.of runs, so a missing key never reaches the factory as null.
                JsonNulls.requireField(localDate, "date", jsonReader);
                JsonNulls.requireField(localTime, "time", jsonReader);
                return LocalDateTime.of(localDate, localTime);
            default:
                jsonReader.beginObject();
                ZoneOffset zoneOffset = null;
                // Read fields until the end of the object
                while (jsonReader.peek() != JsonToken.END_OBJECT) {
                    String name = jsonReader.nextName();
                    if (name.equals("offset")) {
                        // Note the swap: in this branch the offset comes from secondAdapter and
                        // the time from firstAdapter.
                        zoneOffset = (ZoneOffset) this.secondAdapter.read(jsonReader);
                    } else if (name.equals("time")) {
                        localTime = (LocalTime) this.firstAdapter.read(jsonReader);
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                // Time is checked before offset, so an object missing both reports time.
                JsonNulls.requireField(localTime, "time", jsonReader);
                JsonNulls.requireField(zoneOffset, "offset", jsonReader);
                return OffsetTime.of(localTime, zoneOffset);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        switch (this.variant) {
            case 0:
                LocalDateTime localDateTime = (LocalDateTime) obj;
                // Keys are written as date then time, the same names read accepts.
                jsonWriter.beginObject();
                jsonWriter.name("date");
                this.firstAdapter.write(jsonWriter, localDateTime.toLocalDate());
                jsonWriter.name("time");
                this.secondAdapter.write(jsonWriter, localDateTime.toLocalTime());
                jsonWriter.endObject();
                return;
            default:
                OffsetTime offsetTime = (OffsetTime) obj;
                jsonWriter.beginObject();
                // Writes time then offset, using the same adapter slots that read uses for these
                // keys.
                jsonWriter.name("time");
                this.firstAdapter.write(jsonWriter, offsetTime.toLocalTime());
                jsonWriter.name("offset");
                this.secondAdapter.write(jsonWriter, offsetTime.getOffset());
                jsonWriter.endObject();
                return;
        }
    }
}
