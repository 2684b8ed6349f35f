/*
 * Gson adapter that reads JSON null as null, a boolean as "true" or "false", and any other token
 * through nextString. Writing casts the value to String, so a value of any other type fails with
 * ClassCastException.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class StringTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken token = jsonReader.peek();
        if (token == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        return token == JsonToken.BOOLEAN ? Boolean.toString(jsonReader.nextBoolean()) : jsonReader.nextString();
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value((String) obj);
    }
}
