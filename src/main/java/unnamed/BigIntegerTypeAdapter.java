/*
 * Gson adapter that turns a JSON number, or a string holding one, into a BigInteger on read, and
 * writes a BigInteger back as a JSON number.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigInteger;

public class BigIntegerTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        Number number;
        // A JSON null is consumed so the reader moves past it, and it maps to a Java null.
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        }
        // Gson's nextString accepts number tokens as well as string tokens, so both 12 and "12"
        // reach the parser as text.
        String string = jsonReader.nextString();
        try {
            // A NumberFormatException from the check or from BigInteger becomes a
            // JsonSyntaxException naming the text and the JSON path.
            NumberValidator.validate(string);
            number = new BigInteger(string);
        }
        catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException("Failed parsing '" + string + "' as BigInteger; at path " + jsonReader.getPreviousPath(), numberFormatException);
        }
        return number;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // Any value other than a BigInteger or null fails this cast; null is written as JSON null.
        jsonWriter.value((BigInteger)object);
    }
}
