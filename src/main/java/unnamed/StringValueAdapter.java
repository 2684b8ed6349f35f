/*
 * Gson TypeAdapter that reads a JSON value as a LazilyParsedNumber holding the token's text, and
 * writes it back through JsonWriter's Number overload.
 */
package unnamed;

import com.google.gson.internal.LazilyParsedNumber;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class StringValueAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // JSON null is consumed and read as null. nextString also accepts number tokens, so 12.50
        // keeps its exact text.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return new LazilyParsedNumber(jsonReader.nextString());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        // The cast expects a LazilyParsedNumber; any other type throws ClassCastException.
        jsonWriter.value((LazilyParsedNumber) obj);
    }
}
