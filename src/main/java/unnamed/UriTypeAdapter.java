/*
 * Gson adapter that reads JSON strings as java.net.URI values and writes them back as ASCII
 * strings.
 */
package unnamed;

import com.google.gson.stream.JsonToken;

import com.google.gson.TypeAdapter;

import com.google.gson.stream.JsonWriter;

import com.google.gson.stream.JsonReader;

import com.google.gson.JsonIOException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

public class UriTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            try {
                String nextString = in.nextString();
                // The literal string null is read as a null URI, the same as a JSON null.
                if (nextString.equals("null")) {
                    return null;
                }
                return new URI(nextString);
            } catch (URISyntaxException e) {
                // A malformed URI string surfaces as a JsonIOException wrapping the syntax error.
                throw new JsonIOException(e);
            }
        }
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        URI uri = (URI) value;
        // A null URI is written as JSON null; otherwise toASCIIString percent-encodes any
        // non-ASCII characters.
        out.value(uri == null ? null : uri.toASCIIString());
    }
}
