/*
 * A Gson TypeAdapter that maps an object to and from a JSON object field by field, using the
 * BoundField entries held in a CollectionHolder. Reading looks fields up by name in the holder's
 * map. Writing walks the holder's list in order. Subclasses supply createInstance and may override
 * postProcess to replace the instance after reading, and readField to change how one field is set.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Map;

public abstract class ReflectiveObjectAdapter extends TypeAdapter {
    
    public final CollectionHolder binding;
    
    public ReflectiveObjectAdapter(CollectionHolder binding) {
        this.binding = binding;
    }
    
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // A JSON null is consumed and returned as null, without creating an instance.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        Object instance = createInstance();
        Map map = binding.map;
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                // JSON names with no bound field are skipped along with their whole value, so
                // extra input keys are ignored.
                BoundField field = (BoundField) map.get(name);
                if (field == null) {
                    reader.skipValue();
                } else {
                    readField(instance, reader, field);
                }
            }
        } catch (IllegalStateException e) {
            // Reader state errors, such as a value that is not an object, are reported as
            // JsonSyntaxException.
            throw new JsonSyntaxException(e);
        } catch (IllegalAccessException e) {
            WindowHelper.throwRuntime("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
            return null;
        }
        // endObject runs only after every name has been consumed, and postProcess then sees the
        // fully filled instance.
        reader.endObject();
        return postProcess(instance);
    }
    
    public abstract Object createInstance();
    
    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.beginObject();
            try {
                // Each bound field writes its own name and value. Which fields appear is decided
                // by the list's contents and order.
                Iterator iterator = binding.list.iterator();
                while (iterator.hasNext()) {
                    BoundField field = (BoundField) iterator.next();
                    field.write(writer, value);
                }
            } catch (IllegalAccessException e) {
                WindowHelper.throwRuntime("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
                return;
            }
            writer.endObject();
        }
    }
    
    public Object postProcess(Object instance) {
        return instance;
    }
    
    public void readField(Object instance, JsonReader reader, BoundField field) throws IOException, IllegalAccessException {
        Object fieldInstance = field.field;
        Object fieldValue = field.deserializeAdapter.read(reader);
        // A null read value is left unset when the field's serialized flag is true, so the
        // instance keeps its initial value. Otherwise the value, even null, is assigned.
        if (fieldValue != null || !field.serialized) {
            // A field flagged this way is refused with JsonIOException rather than assigned, after
            // the value has already been consumed from the reader.
            if (field.deserialized) {
                String fieldName = ReflectionHelper.getAccessibleObjectDescription((Field) fieldInstance, false);
                throw new JsonIOException("Cannot set value of 'static final' ".concat(fieldName));
            }
            Field internalField = (Field) fieldInstance;
            internalField.set(instance, fieldValue);
        }
    }
}
