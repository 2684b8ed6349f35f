package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

// Skips incoming values and always writes null.
public final class NullTypeAdapter extends JsonValueAdapter {

    @Override
    public final Object read(JsonInput in) throws MalformedJsonException {
        in.skipValue();
        return null;
    }

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        out.nullValue();
    }

    @Override
    public final String toString() {
        return "AnonymousOrNonStaticLocalClassAdapter";
    }
}
