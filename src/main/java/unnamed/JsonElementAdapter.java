package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;

/**
 * Converts between JSON tokens and JsonElement trees. It is a singleton with a private
 * constructor.
 */
public class JsonElementAdapter extends TypeAdapter {
    public static final JsonElementAdapter INSTANCE = new JsonElementAdapter();

    private JsonElementAdapter() {
    }

    /**
     * Iterative with an explicit stack, so nesting depth does not grow the Java call stack. Kind 0
     * opens an array and kind 2 an object. Any other kind is read as a single terminal.
     */
    public static JsonElement parse(JsonReader jsonReader) throws MalformedJsonException {
        JsonElement current;
        int peek = jsonReader.peek();
        int kind = Logger2.ordinal(peek);
        if (kind == 0) {
            jsonReader.beginArray();
            current = new JsonArray();
        } else {
            if (kind != 2) {
                current = null;
            } else {
                jsonReader.beginObject();
                current = new JsonObject2();
            }
        }
        if (current == null) {
            return readTerminal(peek, jsonReader);
        }
        // Containers still being filled, innermost last
        ArrayDeque arrayDeque = new ArrayDeque();
        while (true) {
            if (jsonReader.hasNext()) {
                String name;
                // Only objects carry member names. Array elements pass a null name.
                if (current instanceof JsonObject2) {
                    name = jsonReader.nextName();
                } else {
                    name = null;
                }
                int childPeek = jsonReader.peek();
                int childKind = Logger2.ordinal(childPeek);
                JsonElement child;
                if (childKind == 0) {
                    jsonReader.beginArray();
                    child = new JsonArray();
                } else if (childKind != 2) {
                    child = null;
                } else {
                    jsonReader.beginObject();
                    child = new JsonObject2();
                }
                boolean isContainer;
                if (child != null) {
                    isContainer = true;
                } else {
                    child = readTerminal(childPeek, jsonReader);
                    isContainer = false;
                }
                // The child is attached before descending into it, so empty containers still
                // appear in the tree.
                if (current instanceof JsonArray) {
                    ((JsonArray) current).add(child);
                } else {
                    ((JsonObject2) current).add(name, child);
                }
                // Descend: the parent is pushed and the new container becomes current.
                if (isContainer) {
                    arrayDeque.addLast(current);
                    current = child;
                }
            } else {
                // The close matches current's type. An empty stack means the root is complete, and
                // nothing after it is read.
                if (current instanceof JsonArray) {
                    jsonReader.endArray();
                } else {
                    jsonReader.endObject();
                }
                if (arrayDeque.isEmpty()) {
                    return current;
                }
                current = (JsonElement) arrayDeque.removeLast();
            }
        }
    }

    /**
     * Kind 5 is a string, 6 a number, 7 a boolean and 8 a null. Any other kind throws.
     */
    public static JsonElement readTerminal(int i, JsonReader jsonReader) {
        int kind = Logger2.ordinal(i);
        if (kind != 5) {
            if (kind != 6) {
                if (kind == 7) {
                    return new JsonPrimitive(Boolean.valueOf(jsonReader.nextBoolean()));
                }
                if (kind != 8) {
                    WindowHelper.throwIllegalState("Unexpected token: ".concat(Formats.describeToken(i)));
                    return null;
                }
                jsonReader.nextNull();
                // JSON null becomes the shared NoneValue, not a Java null.
                return NoneValue.INSTANCE;
            }
            String number = jsonReader.nextString();
            // The number is kept as its literal text, so nothing is converted at parse time.
            return new JsonPrimitive(new LenientString(number));
        }
        String text = jsonReader.nextString();
        return new JsonPrimitive(text);
    }

    /**
     * Recursive, so very deep trees are bounded by the call stack.
     */
    public static void writeTree(JsonWriter jsonWriter, JsonElement jsonElement) throws IOException {
        // Both Java null and NoneValue are written as JSON null.
        if (jsonElement != null && !(jsonElement instanceof NoneValue)) {
            if (jsonElement instanceof JsonPrimitive) {
                JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
                Serializable value = jsonPrimitive.value;
                // The stored value picks the form: Number and Boolean as themselves, everything
                // else as a string.
                if (value instanceof Number) {
                    jsonWriter.numberValue(jsonPrimitive.getAsNumber());
                    return;
                } else if (value instanceof Boolean) {
                    jsonWriter.booleanValue(jsonPrimitive.getAsBoolean());
                    return;
                } else {
                    jsonWriter.stringValue(jsonPrimitive.getAsString());
                    return;
                }
            }
            if (jsonElement instanceof JsonArray) {
                jsonWriter.beginArray();
                Iterator iterator = ((JsonArray) jsonElement).elements.iterator();
                while (iterator.hasNext()) {
                    writeTree(jsonWriter, (JsonElement) iterator.next());
                }
                jsonWriter.endArray();
                return;
            }
            if (jsonElement instanceof JsonObject2) {
                jsonWriter.beginObject();
                Iterator entries = ((EntrySet) jsonElement.asObject().members.entrySet()).iterator();
                while (((EntryIterator) entries).hasNext()) {
                    Map.Entry entry = ((EntryIterator) entries).nextEntry();
                    jsonWriter.name((String) entry.getKey());
                    writeTree(jsonWriter, (JsonElement) entry.getValue());
                }
                jsonWriter.endObject();
                return;
            }
            // Any element other than a primitive, array, object or null throws.
            WindowHelper.throwIllegalArgumentWithSuffix(jsonElement.getClass(), "Couldn't write ");
            return;
        }
        jsonWriter.nullValue();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws MalformedJsonException {
        return parse(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        writeTree(jsonWriter, (JsonElement) obj);
    }
}
