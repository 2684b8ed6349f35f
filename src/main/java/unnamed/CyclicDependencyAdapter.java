package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Stands in for a type that refers to itself. The delegate is set once the real adapter exists,
 * and every call forwards to it.
 */
public class CyclicDependencyAdapter extends DelegatingTypeAdapter {
    public TypeAdapter delegate = null;

    @Override
    public final Object b(JsonReader jsonReader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter != null) {
            return typeAdapter.b(jsonReader);
        }
        // Reading, writing or asking for the delegate before it is set is reported as an illegal
        // state.
        WindowHelper.throwIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }

    @Override
    public final void c(JsonWriter jsonWriter, Object obj) throws IOException {
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter != null) {
            typeAdapter.c(jsonWriter, obj);
        } else {
            WindowHelper.throwIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override
    public final TypeAdapter getDelegate() {
        TypeAdapter typeAdapter = delegate;
        if (typeAdapter != null) {
            return typeAdapter;
        }
        WindowHelper.throwIllegalState("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        return null;
    }
}
