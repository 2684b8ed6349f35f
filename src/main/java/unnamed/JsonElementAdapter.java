/*
 * Converts between a JsonReader/JsonWriter token stream and Gson JsonElement trees, through the
 * shared INSTANCE. parse builds the tree without recursion: it keeps open containers on an
 * ArrayDeque and hands scalar tokens to readTerminal. writeTree walks the tree recursively and
 * writes both Java null and NoneValue as JSON null. read and write only delegate to these two
 * static methods.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Map;

public class JsonElementAdapter extends TypeAdapter {
    /**
     * The only instance; the constructor is private.
     */
    public static final JsonElementAdapter INSTANCE = new JsonElementAdapter();

    private JsonElementAdapter() {
    }

    public static JsonElement parse(JsonReader jsonReader) throws IOException {
        JsonElement current;
        JsonToken peek = jsonReader.peek();
        // Ordinals follow Gson's JsonToken order: 0 is BEGIN_ARRAY and 2 is BEGIN_OBJECT; any
        // other token is read as a scalar.
        int kind = peek.ordinal();
        if (kind == 0) {
            jsonReader.beginArray();
            current = new JsonArray();
        } else {
            if (kind != 2) {
                current = null;
            } else {
                jsonReader.beginObject();
                current = new JsonObject();
            }
        }
        // A top-level scalar is returned directly, without the container stack.
        if (current == null) {
            return readTerminal(peek, jsonReader);
        }
        // Containers still being filled, innermost last
        ArrayDeque arrayDeque = new ArrayDeque();
        // Each pass reads one child of current, or closes current when it has no more. For
        // [1,[2]]: 1 is added to the outer array; the inner array is added, the outer one is
        // pushed and the inner becomes current; 2 is added; the inner closes and the outer is
        // popped; the outer closes with an empty stack and is returned.
        while (true) {
            if (jsonReader.hasNext()) {
                String name;
                if (current instanceof JsonObject) {
                    // Property names are read only inside objects; children of arrays have a null
                    // name.
                    name = jsonReader.nextName();
                } else {
                    name = null;
                }
                JsonToken childPeek = jsonReader.peek();
                int childKind = childPeek.ordinal();
                JsonElement child;
                if (childKind == 0) {
                    jsonReader.beginArray();
                    child = new JsonArray();
                } else if (childKind != 2) {
                    child = null;
                } else {
                    jsonReader.beginObject();
                    child = new JsonObject();
                }
                boolean isContainer;
                if (child != null) {
                    isContainer = true;
                } else {
                    child = readTerminal(childPeek, jsonReader);
                    isContainer = false;
                }
                // The child is linked to its parent before it is filled, so nested content is
                // added to an element already in the tree.
                if (current instanceof JsonArray) {
                    ((JsonArray) current).add(child);
                } else {
                    ((JsonObject) current).add(name, child);
                }
                // Only a new container becomes current and pushes its parent; a scalar is already
                // complete.
                if (isContainer) {
                    arrayDeque.addLast(current);
                    current = child;
                }
            } else {
                if (current instanceof JsonArray) {
                    jsonReader.endArray();
                } else {
                    jsonReader.endObject();
                }
                // An empty stack means the outermost container has just closed, and the tree is
                // complete.
                if (arrayDeque.isEmpty()) {
                    return current;
                }
                current = (JsonElement) arrayDeque.removeLast();
            }
        }
    }

    public static JsonElement readTerminal(JsonToken i, JsonReader jsonReader) throws IOException {
        int kind = i.ordinal();
        // Ordinals 5, 6, 7 and 8 are STRING, NUMBER, BOOLEAN and NULL; any other token raises an
        // IllegalStateException naming it.
        if (kind != 5) {
            if (kind != 6) {
                if (kind == 7) {
                    return new JsonPrimitive(Boolean.valueOf(jsonReader.nextBoolean()));
                }
                if (kind != 8) {
                    WindowHelper.throwIllegalState("Unexpected token: ".concat(i.toString()));
                    return null;
                }
                jsonReader.nextNull();
                // A JSON null becomes NoneValue.INSTANCE, not a Java null.
                return NoneValue.INSTANCE;
            }
            String number = jsonReader.nextString();
            // The number is kept as its text in a LazilyParsedNumber, so reading loses no
            // precision.
            return new JsonPrimitive(new LazilyParsedNumber(number));
        }
        String text = jsonReader.nextString();
        return new JsonPrimitive(text);
    }

    public static void writeTree(JsonWriter jsonWriter, JsonElement jsonElement) throws IOException {
        if (jsonElement != null && !(jsonElement instanceof NoneValue)) {
            if (jsonElement instanceof JsonPrimitive) {
                JsonPrimitive jsonPrimitive = (JsonPrimitive) jsonElement;
                // Number is tested before boolean, and any other primitive is written as its
                // string form.
                if (jsonPrimitive.isNumber()) {
                    jsonWriter.value(jsonPrimitive.getAsNumber());
                    return;
                } else if (jsonPrimitive.isBoolean()) {
                    jsonWriter.value(jsonPrimitive.getAsBoolean());
                    return;
                } else {
                    jsonWriter.value(jsonPrimitive.getAsString());
                    return;
                }
            }
            if (jsonElement instanceof JsonArray) {
                jsonWriter.beginArray();
                Iterator iterator = ((JsonArray) jsonElement).iterator();
                while (iterator.hasNext()) {
                    writeTree(jsonWriter, (JsonElement) iterator.next());
                }
                jsonWriter.endArray();
                return;
            }
            if (jsonElement instanceof JsonObject) {
                jsonWriter.beginObject();
                Iterator entries = jsonElement.getAsJsonObject().entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    jsonWriter.name((String) entry.getKey());
                    writeTree(jsonWriter, (JsonElement) entry.getValue());
                }
                jsonWriter.endObject();
                return;
            }
            // Any other JsonElement subclass raises an IllegalArgumentException naming its class.
            WindowHelper.throwIllegalArgumentWithSuffix(jsonElement.getClass(), "Couldn't write ");
            return;
        }
        jsonWriter.nullValue();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return parse(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        writeTree(jsonWriter, (JsonElement) obj);
    }
}
