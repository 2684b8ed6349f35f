package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;

/**
 * Bodies of MultiTypeAdapter kind 0 (the collection adapter), which no code constructs, moved here
 * line for line from the switches of read and write in MultiTypeAdapter. They name
 * ElementTypeAdapter, which exists nowhere in this code; kept out of the build.
 */
final class MultiTypeAdapterUncalledKinds {
    public Object delegate;
    public Object value;

    final Object readKind0(JsonReader in) throws IOException {
        switch (0) {
            case 0:
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                // Each read gets a new collection from the supplier, so results are never shared.
                Collection collection = (Collection) ((ValueProvider) this.value).get();
                in.beginArray();
                while (in.hasNext()) {
                    collection.add(((ElementTypeAdapter) this.delegate).elementTypeAdapter.read(in));
                }
                in.endArray();
                return collection;
        }
    }

    final void writeKind0(JsonWriter out, Object obj) throws IOException {
        switch (0) {
            case 0:
                Collection collection = (Collection) obj;
                if (collection == null) {
                    out.nullValue();
                    return;
                } else {
                    out.beginArray();
                    Iterator it = collection.iterator();
                    while (it.hasNext()) {
                        ((ElementTypeAdapter) this.delegate).write(out, it.next());
                    }
                    out.endArray();
                    return;
                }
        }
    }
}
