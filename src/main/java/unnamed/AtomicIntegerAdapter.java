/*
 * Gson adapter that writes an AtomicInteger as a plain JSON number and reads one back into a new
 * AtomicInteger.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter
extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        try {
            // A token that cannot be read as an int raises NumberFormatException. It is rewrapped
            // so callers see Gson's usual syntax error.
            return new AtomicInteger(jsonReader.nextInt());
        }
        catch (NumberFormatException numberFormatException) {
            throw new JsonSyntaxException(numberFormatException);
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // Writes the current value widened to long. A null value fails at the get call.
        jsonWriter.value((long)((AtomicInteger)value).get());
    }
}
