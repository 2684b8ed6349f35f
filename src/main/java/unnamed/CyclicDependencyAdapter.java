/*
 * Gson TypeAdapter for a type whose adapter refers back to itself. It starts with no delegate, and
 * read, write and getSerializationDelegate forward to delegate once it has been assigned. Until
 * then, each of the three calls goes to WindowHelper.throwIllegalState with the same message, so
 * delegate must be set before first use.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CyclicDependencyAdapter extends SerializationDelegatingTypeAdapter {
    /**
     * Public and mutable; null means unresolved. Each method reads it on every call, so a late
     * assignment takes effect immediately.
     */
    public TypeAdapter delegate = null;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter != null) {
            return typeAdapter.read(jsonReader);
        }
        WindowHelper.throwIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter != null) {
            typeAdapter.write(jsonWriter, obj);
        } else {
            WindowHelper.throwIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    /**
     * Returns the resolved adapter to code that looks through this wrapper. It applies the same
     * unresolved check as read and write.
     */
    @Override
    public final TypeAdapter getSerializationDelegate() {
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter != null) {
            return typeAdapter;
        }
        WindowHelper.throwIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }
}
