/*
 * Gson adapter that discards data in both directions. read consumes the whole next JSON value, so
 * the reader is left after it, then yields null. write ignores its value.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

// Skips incoming values and always writes null.
public final class NullTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader in) throws IOException {
        in.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        out.nullValue();
    }

    @Override
    public final String toString() {
        // This fixed name is all that describes the adapter when it is printed.
        return "AnonymousOrNonStaticLocalClassAdapter";
    }
}
