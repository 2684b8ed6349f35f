/*
 * Gson adapter that reads and writes Timestamp values. It delegates to an existing Date adapter
 * and converts between the two types.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
    public static final TimestampTypeAdapterFactory FACTORY = new TimestampTypeAdapterFactory();
    public final TypeAdapter dateAdapter;

    public TimestampAdapter(TypeAdapter typeAdapter) {
        this.dateAdapter = typeAdapter;
    }

    @Override
    public final Object read(JsonReader m) throws IOException {
        Date date;
        // The delegate consumes the JSON; a null result is passed through as null.
        date = (Date) this.dateAdapter.read(m);
        if (date != null) {
            // Only the millisecond time is carried over, so any nanos come from that value alone.
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public final void write(JsonWriter m, Object m2) throws IOException {
        Timestamp timestamp = (Timestamp) m2;
        // A Timestamp is a Date, so it goes to the delegate unchanged; a value that is not a
        // Timestamp fails the cast above.
        this.dateAdapter.write(m, timestamp);
    }
}
