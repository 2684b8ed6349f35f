/*
 * Gson adapter that maps JSON null to Java null and reads any other value as text parsed into a
 * BigDecimal; BigDecimal values are written back as JSON numbers.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if(token == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // Gson's nextString also accepts a number token, so both 1.50 and "1.50" arrive here as
        // the text 1.50.
        String s = reader.nextString();
        try {
            return new BigDecimal(s);
        }
        catch(NumberFormatException e) {
            // Text such as "abc" becomes a JsonSyntaxException naming the text and the path of the
            // value just read.
            throw new JsonSyntaxException(Logger2.builderOf("Failed parsing \'", s, "\' as BigDecimal; at path ") + reader.getPreviousPath(), e);
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        writer.value(((BigDecimal)value));
    }
}
