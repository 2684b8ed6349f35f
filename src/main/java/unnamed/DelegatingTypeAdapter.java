/*
 * A Gson-style adapter that, unless a flag short-circuits it, resolves a delegate TypeAdapter for
 * typeToken on first use, caches it and forwards read and write to it. The resolution first picks
 * the factory to skip past: the given factory, or the constructorRegistry when the given one is
 * the dummy or is the factory registered or annotated for the raw class. It then takes the first
 * factory after it in gson.factories that returns an adapter. read and write hold identical copies
 * of this resolution, and whichever runs first fills the shared delegate field.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class DelegatingTypeAdapter extends TypeAdapter {
    /**
     * Null until the first read or write resolves it. It is volatile so that a delegate stored by
     * one thread is seen by others; concurrent first calls may each resolve it, and the last
     * assignment stays.
     */
    public volatile TypeAdapter delegate;
    public final TypeAdapterFactory factory;
    /**
     * When true, read skips the current JSON value and returns null without resolving a delegate.
     */
    public final boolean nullSafeRead;
    /**
     * When true, write emits a JSON null whatever obj is, without resolving a delegate.
     */
    public final boolean nullSafeWrite;
    public final GsonContext gson;
    public final TypeToken2 typeToken;

    public DelegatingTypeAdapter(TypeAdapterFactory typeAdapterFactory, boolean z, boolean z2, GsonContext gsonContext, TypeToken2 typeToken2) {
        this.factory = typeAdapterFactory;
        this.nullSafeRead = z;
        this.nullSafeWrite = z2;
        this.gson = gsonContext;
        this.typeToken = typeToken2;
    }

    @Override
    public final Object read(JsonReader reader) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        if (this.nullSafeRead) {
            reader.skipValue();
            return null;
        }
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter == null) {
            GsonContext gsonContext = this.gson;
            Object skipPast = this.factory;
            TypeToken2 typeToken2 = this.typeToken;
            ConstructorRegistry constructorRegistry = gsonContext.constructorRegistry;
            ConcurrentHashMap concurrentHashMap = constructorRegistry.adapterFactories;
            // The dummy factory is never looked up; the search skips past the registry instead
            // (branch below).
            if (skipPast != ConstructorRegistry.DUMMY_FACTORY) {
                Class cls = typeToken2.rawType;
                // adapterFactories caches one factory per raw class; if the given factory is that
                // cached one, the search skips past the registry entry in the factory list
                // instead.
                TypeAdapterFactoryValue registered = (TypeAdapterFactoryValue) concurrentHashMap.get(cls);
                if (registered != null) {
                    if (registered == skipPast) {
                        skipPast = constructorRegistry;
                    }
                } else {
                    // With nothing cached, the class's TypeAdapterAnnotation is read, and a
                    // TypeAdapterFactoryValue class named in it is constructed through the
                    // registry's constructors.
                    TypeAdapterAnnotation typeAdapterAnnotation = (TypeAdapterAnnotation) cls.getAnnotation(TypeAdapterAnnotation.class);
                    if (typeAdapterAnnotation != null) {
                        Class value = typeAdapterAnnotation.value();
                        if (TypeAdapterFactoryValue.class.isAssignableFrom(value)) {
                            TypeAdapterFactoryValue created = (TypeAdapterFactoryValue) constructorRegistry.constructors.get(new TypeToken2<>(value), true).construct();
                            // putIfAbsent keeps any factory another call stored first, so the
                            // comparison uses whichever instance the map really holds.
                            TypeAdapterFactoryValue existing = (TypeAdapterFactoryValue) concurrentHashMap.putIfAbsent(cls, created);
                            if ((existing != null ? existing : created) == skipPast) {
                                skipPast = constructorRegistry;
                            }
                        }
                    }
                }
            } else {
                skipPast = constructorRegistry;
            }
            // Use the first factory after skipPast that can handle the type
            Iterator iterator = gsonContext.factories.iterator();
            boolean skipPastFound = false;
            while (true) {
                if (iterator.hasNext()) {
                    TypeAdapterFactoryValue candidate = (TypeAdapterFactoryValue) iterator.next();
                    // Every factory up to and including skipPast is passed over; with factories
                    // [A, skipPast, B, C] where B returns null, the adapter comes from C.
                    if (!skipPastFound) {
                        if (candidate == skipPast) {
                            skipPastFound = true;
                        }
                        continue;
                    }
                    typeAdapter = candidate.create(gsonContext, typeToken2);
                    if (typeAdapter == null) {
                        continue;
                    }
                } else {
                    // skipPast was found but no later factory could create an adapter, so an
                    // IllegalArgumentException naming the type is thrown.
                    if (skipPastFound) {
                        WindowHelper.throwIllegalArgumentWithSingle(typeToken2, "GSON cannot serialize or deserialize ");
                        return null;
                    }
                    // skipPast is not in the factory list at all, so the full lookup through
                    // gson.getAdapter is used instead.
                    typeAdapter = gsonContext.getAdapter(typeToken2);
                }
                // Caching the delegate means later calls skip the whole search.
                this.delegate = typeAdapter;
                break;
            }
        }
        return typeAdapter.read(reader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        if (this.nullSafeWrite) {
            jsonWriter.nullValue();
            return;
        }
        TypeAdapter typeAdapter = this.delegate;
        // Same resolution as in read; the two copies must be changed together or reads and writes
        // could pick different delegates.
        if (typeAdapter == null) {
            GsonContext gsonContext = this.gson;
            Object skipPast = this.factory;
            TypeToken2 typeToken2 = this.typeToken;
            ConstructorRegistry constructorRegistry = gsonContext.constructorRegistry;
            ConcurrentHashMap concurrentHashMap = constructorRegistry.adapterFactories;
            if (skipPast != ConstructorRegistry.DUMMY_FACTORY) {
                Class cls = typeToken2.rawType;
                TypeAdapterFactoryValue registered = (TypeAdapterFactoryValue) concurrentHashMap.get(cls);
                if (registered != null) {
                    if (registered == skipPast) {
                        skipPast = constructorRegistry;
                    }
                } else {
                    TypeAdapterAnnotation typeAdapterAnnotation = (TypeAdapterAnnotation) cls.getAnnotation(TypeAdapterAnnotation.class);
                    if (typeAdapterAnnotation != null) {
                        Class value = typeAdapterAnnotation.value();
                        if (TypeAdapterFactoryValue.class.isAssignableFrom(value)) {
                            TypeAdapterFactoryValue created = (TypeAdapterFactoryValue) constructorRegistry.constructors.get(new TypeToken2<>(value), true).construct();
                            TypeAdapterFactoryValue existing = (TypeAdapterFactoryValue) concurrentHashMap.putIfAbsent(cls, created);
                            if ((existing != null ? existing : created) == skipPast) {
                                skipPast = constructorRegistry;
                            }
                        }
                    }
                }
            } else {
                skipPast = constructorRegistry;
            }
            // Use the first factory after skipPast that can handle the type
            Iterator iterator = gsonContext.factories.iterator();
            boolean skipPastFound = false;
            while (true) {
                if (iterator.hasNext()) {
                    TypeAdapterFactoryValue candidate = (TypeAdapterFactoryValue) iterator.next();
                    if (!skipPastFound) {
                        if (candidate == skipPast) {
                            skipPastFound = true;
                        }
                        continue;
                    }
                    typeAdapter = candidate.create(gsonContext, typeToken2);
                    if (typeAdapter == null) {
                        continue;
                    }
                } else {
                    if (skipPastFound) {
                        WindowHelper.throwIllegalArgumentWithSingle(typeToken2, "GSON cannot serialize or deserialize ");
                        return;
                    }
                    typeAdapter = gsonContext.getAdapter(typeToken2);
                }
                this.delegate = typeAdapter;
                break;
            }
        }
        typeAdapter.write(jsonWriter, obj);
    }
}
