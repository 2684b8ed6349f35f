/*
 * Converts JSON arrays to Java arrays of one fixed component type and back, handing each element
 * to a wrapped element adapter. read collects the elements in an ArrayList, because the count is
 * only known at endArray, and then copies them into an array of the exact type. write walks any
 * array reflectively. A JSON null and a Java null map to each other in both directions.
 */
package unnamed;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.lang.reflect.Array;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.ArrayList;

public final class ArrayTypeAdapter extends TypeAdapter {
    public static final GenericArrayTypeAdapterFactory FACTORY = new GenericArrayTypeAdapterFactory();
    public final ElementTypeAdapter elementAdapter;
    public final Class componentType;

    public ArrayTypeAdapter(GsonContext context, TypeAdapter componentTypeAdapter, Class componentType) {
        this.elementAdapter = new ElementTypeAdapter(context, componentTypeAdapter, componentType, (byte) 2);
        this.componentType = componentType;
    }

    @Override
    public final Object read(JsonReader in) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        // 9 is the null token
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        ArrayList list = new ArrayList();
        in.beginArray();
        while (in.hasNext()) {
            // Reading goes straight to the wrapper's delegate, while write goes through the
            // ElementTypeAdapter wrapper itself.
            list.add(this.elementAdapter.delegate.read(in));
        }
        in.endArray();
        int size = list.size();
        Class componentType = this.componentType;
        // A primitive array cannot be cast to Object[], so each boxed element is stored with
        // Array.set, which unboxes it. A null element here makes Array.set throw
        // IllegalArgumentException.
        if (componentType.isPrimitive()) {
            Object array = Array.newInstance(componentType, size);
            int i = 0;
            while (i < size) {
                Array.set(array, i, list.get(i));
                i++;
            }
            return array;
        }
        Object[] array2 = (Object[]) Array.newInstance(componentType, size);
        // The array passed to toArray is exactly the list's size, so toArray fills and returns it.
        // Three strings therefore come back as a String[3], not an Object[].
        return list.toArray(array2);
    }

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        int i = 0;
        int length = Array.getLength(value);
        while (i < length) {
            Object obj = Array.get(value, i);
            this.elementAdapter.write(out, obj);
            i++;
        }
        out.endArray();
    }
}
