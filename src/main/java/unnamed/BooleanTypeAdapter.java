/*
 * Gson adapter that reads and writes Boolean values as JSON strings, with JSON null mapped to a
 * null Boolean in both directions.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // 9 is the null token
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Boolean.valueOf yields true only for the text "true" in any letter case; any other text
        // reads as false.
        return Boolean.valueOf(jsonReader.nextString());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Boolean bool = (Boolean) obj;
        if (bool == null) {
            jsonWriter.nullValue();
        } else {
            // Writes the quoted string "true" or "false", not a bare JSON boolean.
            jsonWriter.value(bool.toString());
        }
    }
}
