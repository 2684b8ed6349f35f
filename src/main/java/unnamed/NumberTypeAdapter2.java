/*
 * A Gson adapter that reads JSON numbers as longs and writes any Number as a quoted string,
 * passing JSON null through in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public class NumberTypeAdapter2 extends TypeAdapter {

    @Override
    public final Object read(JsonReader jr) throws IOException {
        if (jr.peek() == JsonToken.NULL) {
            jr.nextNull();
            return null;
        }
        // nextLong also accepts quoted numeric strings, so values written below read back. A
        // fractional value such as 1.5 throws NumberFormatException.
        return jr.nextLong();
    }

    @Override
    public final void write(JsonWriter jw, Object obj) throws IOException {
        Number num = (Number) obj;
        if (num == null) {
            jw.nullValue();
        } else {
            jw.value(num.toString());
        }
    }
}
