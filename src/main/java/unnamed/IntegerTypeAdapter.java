/*
 * Gson adapter that reads and writes JSON numbers as int, with JSON null mapped to Java null both
 * ways.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import com.google.gson.JsonSyntaxException;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        try {
            // A number nextInt cannot give exactly, such as 1.5 or one past the int range, throws
            // NumberFormatException, rethrown as JsonSyntaxException.
            return in.nextInt();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            out.nullValue();
        } else {
            // intValue truncates, so 2.9 is written as 2.
            out.value(number.intValue());
        }
    }
}
