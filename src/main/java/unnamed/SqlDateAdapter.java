/*
 * Gson adapter that reads and writes java.sql.Date as text in the pattern MMM d, yyyy, and is
 * offered to Gson through FACTORY. Both read and write lock on the adapter because they share one
 * SimpleDateFormat, which holds mutable parse state.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override // unnamed.TypeAdapterFactoryValue
        public final TypeAdapter create(Gson gsonContext, TypeToken typeToken) {
            // Only an exact java.sql.Date raw type gets this adapter; returning null lets Gson try
            // other factories.
            if (typeToken.getRawType() == Date.class) {
                return new SqlDateAdapter(0);
            }
            return null;
        }
    };
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    @Override // unnamed.TypeAdapter
    public final Object read(JsonReader jsonReader) throws IOException {
        // A JSON null token is consumed and read as a null date.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        String value = jsonReader.nextString();
        synchronized (this) {
            // The format's time zone is saved and restored in finally, so a parse cannot leave it
            // changed for later calls.
            TimeZone timeZone = this.format.getTimeZone();
            try {
                java.util.Date parse = this.format.parse(value);
                return new java.sql.Date(parse.getTime());
            } catch (ParseException e) {
                // A parse failure becomes a JsonSyntaxException naming the input and the reader's
                // previous path.
                throw new JsonSyntaxException("Failed parsing '" + value + "' as SQL Date; at path " + jsonReader.getPreviousPath(), e);
            } finally {
                this.format.setTimeZone(timeZone);
            }
        }
    }

    @Override // unnamed.TypeAdapter
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        String format;
        java.sql.Date date = (java.sql.Date) obj;
        if (date == null) {
            jsonWriter.nullValue();
            return;
        }
        synchronized (this) {
            format = this.format.format(date);
        }
        jsonWriter.value(format);
    }

    private SqlDateAdapter() {
    }

    public SqlDateAdapter(int i) {
        // The int argument is ignored.
        this();
    }
}
