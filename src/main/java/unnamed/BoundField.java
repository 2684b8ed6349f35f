/*
 * Binds one JSON property name to a Java field, which may be read through a getter method,
 * together with the Gson adapters for each direction. write fetches the value from source and
 * streams it as a name/value pair through the serialize adapter.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundField {
    /**
     * When non-null, the getter is used instead of reading the field directly.
     */
    public final Method getter;
    public final Field field;
    public final TypeAdapter deserializeAdapter;
    public final boolean deserialized;
    /**
     * The Java field's own name, while name holds the JSON property name that is written out.
     */
    public final String fieldName;
    public final String name;
    public final boolean serialized;
    public final TypeAdapter serializeAdapter;

    public BoundField(String name, Field field, Method getter, TypeAdapter serializeAdapter, TypeAdapter deserializeAdapter, boolean serialized, boolean deserialized) {
        this.getter = getter;
        this.serializeAdapter = serializeAdapter;
        this.deserializeAdapter = deserializeAdapter;
        this.serialized = serialized;
        this.deserialized = deserialized;
        this.name = name;
        this.field = field;
        this.fieldName = field.getName();
    }

    public final void write(JsonWriter writer, Object source) throws IOException, IllegalAccessException {
        Object value;
        Method getter = this.getter;
        if(getter != null) {
            try {
                // A null argument array makes invoke call the getter with no arguments.
                value = getter.invoke(source, null);
            }
            catch(InvocationTargetException exception) {
                // An exception thrown inside the getter is rethrown as JsonIOException, carrying
                // the original cause and a description of the accessor.
                throw new JsonIOException(SharedHelpers.concatThree("Accessor ", ReflectionHelper.getAccessibleObjectDescription(getter, false), " threw exception"), exception.getCause());
            }
        }
        else {
            // Can throw IllegalAccessException, which write declares rather than wraps.
            value = this.field.get(source);
        }

        // a value that refers back to its own object is not written, to avoid endless recursion
        if(value != source) {
            writer.name(this.name);
            this.serializeAdapter.write(writer, value);
        }
    }
}
