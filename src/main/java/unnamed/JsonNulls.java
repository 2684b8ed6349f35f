package unnamed;

import com.google.gson.JsonParseException;
import com.google.gson.stream.JsonReader;

/** Checks for the fields that a JSON object must have once it has been read. */
public final class JsonNulls {
    private JsonNulls() {
    }

    /** Fails when the field named {@code name} was missing (or null) in the object just read. */
    public static void requireField(Object value, String name, JsonReader reader) {
        if (value == null) {
            throw new JsonParseException("Missing " + name + " field; at path " + reader.getPreviousPath());
        }
    }

    /** The same check as {@link #requireField}. */
    public static void checkFieldNotNull(Object value, String name, JsonReader reader) {
        requireField(value, name, reader);
    }
}
